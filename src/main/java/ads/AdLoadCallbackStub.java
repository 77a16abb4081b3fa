/*
 * Receives ad-load results as binder transactions and forwards them to a q5.a_2 listener. d4 maps
 * code 1 to onLoadSucceeded, which hands the stored value to V, and code 2 to onLoadFailed, which
 * reads an f2_2 from the parcel and hands error.h() to U.
 */
package ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.ua;

public final class AdLoadCallbackStub extends ta implements z_2 {
    public final q5.a_2 listener;
    public final Object value;

    @Override
    public final void onLoadFailed(f2_2 error) {
        q5.a_2 callback = this.listener;
        // A null listener drops the failure silently.
        if (callback != null) {
            callback.U(error.h());
        }
    }

    @Override
    public final void onLoadSucceeded() {
        q5.a_2 callback = this.listener;
        if (callback != null) {
            Object obj = this.value;
            // Success is forwarded only when both the listener and the value given to the
            // constructor are non-null.
            if (obj != null) {
                callback.V(obj);
            }
        }
    }

    @Override
    public final boolean d4(int i, Parcel parcel, Parcel reply) {
        if (i == 1) {
            onLoadSucceeded();
        } else if (i == 2) {
            f2_2 error = (f2_2) ua.a(parcel, f2_2.CREATOR);
            ua.b(parcel);
            onLoadFailed(error);
        } else {
            // Unknown codes return false without writing a reply.
            return false;
        }
        reply.writeNoException();
        return true;
    }

    public AdLoadCallbackStub(q5.a_2 listener, Object obj) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.listener = listener;
        this.value = obj;
    }
}
