/*
 * Holds an enabled flag, an app-event listener and a second binder, and writes them into a Parcel.
 * The constructor turns the raw app-event binder into a q0_2. A local object found under the
 * IAppEventListener descriptor is used as is; any other binder is wrapped in n0_2. writeToParcel
 * writes the listener's binder back out, so field 2 always carries a binder and never the wrapper.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

import ads.n0_2;
import ads.p0_2;
import ads.q0_2;

import z8.b_2;

public final class AppEventParcel extends m5.a_2 {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new a_2(16);
    public final boolean enabled;
    public final q0_2 listener;
    public final IBinder listenerBinder;

    public AppEventParcel(boolean enabled, IBinder appEventBinder, IBinder listenerBinder) {
        this.enabled = enabled;
        q0_2 listenerImpl = null;
        // A null app-event binder leaves listener null, and field 2 is then written as null.
        if (appEventBinder != null) {
            // reading the static field initializes the stub class
            int stubValue = p0_2.v;
            IInterface localInterface = appEventBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // A local object in the same process is cast directly; only a remote binder needs the
            // n0_2 wrapper.
            if (localInterface instanceof q0_2) {
                listenerImpl = (q0_2) localInterface;
            } else {
                listenerImpl = new n0_2(appEventBinder);
            }
        }
        this.listener = listenerImpl;
        this.listenerBinder = listenerBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The headerStart returned here is handed to K0 after the last field, so fields 1 to 3
        // must be written between these two calls.
        int headerStart = b_2.y0(parcel, 20293);
        b_2.P0(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        IInterface appEventListener = this.listener;
        // The binder is taken from the listener, so writing needs no null check beyond this.
        b_2.o0(parcel, 2, appEventListener == null ? null : appEventListener.asBinder());
        b_2.o0(parcel, 3, this.listenerBinder);
        b_2.K0(parcel, headerStart);
    }
}
