/*
 * Client side of the ad loader: requestAd writes the b3_2 request into a parcel from p0 and sends
 * it with code 1, which AdLoaderStub's d4 unpacks as requestAd.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.ua;

public final class AdLoaderProxy extends sa implements c0_2 {
    @Override
    public final void requestAd(b3_2 adRequest) {
        Parcel data = p0();
        ua.c(data, adRequest);
        W2(data, 1);
    }

    public AdLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
