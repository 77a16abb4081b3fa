/*
 * Carries a boolean and a binder, and writes them as fields 1 and 2 between the y0 and K0 calls
 * that share headerStart. The boolean is written as the int 1 or 0.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

import z8.b_2;

public final class BooleanBinderParcel extends m5.a_2 {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new a_2(15);
    public final IBinder binder;
    public final boolean enabled;

    public BooleanBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = b_2.y0(parcel, 20293);
        b_2.P0(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        b_2.o0(parcel, 2, this.binder);
        b_2.K0(parcel, headerStart);
    }
}
