/*
 * Parcelable holding one int, written as field id 2 with a P0 header of 4 between the y0 and K0
 * calls; CREATOR is the matching entry point.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import m5.a_2;

public final class ParcelableInt extends a_2 {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new androidx.activity.result.a_2(18);
    public final int value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int y0 = z8.b_2.y0(parcel, 20293);
        z8.b_2.P0(parcel, 2, 4);
        parcel.writeInt(this.value);
        z8.b_2.K0(parcel, y0);
    }

    public ParcelableInt(int i) {
        this.value = i;
    }
}
