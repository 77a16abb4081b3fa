/*
 * Server side of the ad loader, dispatching binder codes to abstract methods that subclasses
 * implement. Codes 2, 3 and 4 write a result and return at once. Codes 1 and 5 fall through to the
 * shared writeNoException after their call, and any other code returns false.
 */
package ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.ua;

public abstract class AdLoaderStub extends ta implements c0_2 {
    @Override
    public final boolean d4(int i, Parcel parcel, Parcel reply) {
        boolean isReady;
        if (i == 1) {
            b3_2 adRequest = (b3_2) ua.a(parcel, b3_2.CREATOR);
            ua.b(parcel);
            requestAd(adRequest);
        } else if (i == 2) {
            String adapterClassName = getAdapterClassName();
            reply.writeNoException();
            reply.writeString(adapterClassName);
            return true;
        } else if (i == 3) {
            isReady = isReady();
            reply.writeNoException();
            ClassLoader classLoader = ua.a;
            // The boolean travels as an int, 1 for ready and 0 otherwise.
            reply.writeInt(isReady ? 1 : 0);
            return true;
        } else if (i == 4) {
            String loaderVersion = getLoaderVersion();
            reply.writeNoException();
            reply.writeString(loaderVersion);
            return true;
        } else if (i != 5) {
            return false;
        } else {
            // Arguments are read in the order they were written: the request first, then the int
            // count.
            b3_2 adRequest = (b3_2) ua.a(parcel, b3_2.CREATOR);
            int count = parcel.readInt();
            ua.b(parcel);
            h2(adRequest, count);
        }
        reply.writeNoException();
        return true;
    }

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }
}
