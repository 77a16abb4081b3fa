/*
 * PingOutcome variant holding a double rate, compared and hashed by its exact bits.
 */
package app.diagnostics;

public final class Instant extends PingOutcome {
    public final double rate;

    public Instant(double rate) {
        super();
        this.rate = rate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Instant)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, consistent
        // with the bit-based hash.
        return Double.compare(rate, ((Instant) other).rate) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the 64 bits into 32 by XOR of the high and low halves.
        long bits = Double.doubleToLongBits(rate);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        return "Instant(rate=" + rate + ")";
    }
}
