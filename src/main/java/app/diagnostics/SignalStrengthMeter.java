/*
 * Immutable value pairing a meter image id with two integer lists, values and gap, compared field
 * by field and printed with all three.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SignalStrengthMeter {
    public final List<Integer> values;
    public final List<Integer> gap;
    public final int meterImage;

    /**
     * Arguments arrive as image, values, gap, which differs from the field order.
     */
    public SignalStrengthMeter(int meterImage, List values, List gap) {
        this.values = values;
        this.gap = gap;
        this.meterImage = meterImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SignalStrengthMeter))
            return false;
        SignalStrengthMeter signalStrengthMeter = (SignalStrengthMeter) other;
        return Intrinsics.areEqual(values, signalStrengthMeter.values)
                && Intrinsics.areEqual(gap, signalStrengthMeter.gap)
                && meterImage == signalStrengthMeter.meterImage;
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced here, so hashing requires values and gap to be non-null even
        // though equals accepts nulls.
        return ((values.hashCode() * 31 + gap.hashCode()) * 31) + meterImage;
    }

    @Override
    public final String toString() {
        // Produces text such as SignalStrengthMeter(values=[1, 2], gap=[3], meterImage=7).
        StringBuilder sb = new StringBuilder("SignalStrengthMeter(values=");
        sb.append(values);
        sb.append(", gap=");
        sb.append(gap);
        sb.append(", meterImage=");
        return sb.append(meterImage).append(")").toString();
    }
}
