/*
 * Client side of the mobile ads settings manager: each method packs its arguments into a parcel
 * from p0 and sends it with the code that MobileAdsSettingManagerStub's d4 handles for the same
 * method, for example 18 for setAppId and 1 for start. Only getAdapterStatuses goes through T1 and
 * reads a reply.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.xj;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends sa implements c1_2 {
    @Override
    public final void setRewardedVideoListener(wl listener) {
        Parcel data = p0();
        ua.e(data, listener);
        W2(data, 11);
    }

    @Override
    public final void setAppId(String str) {
        Parcel data = p0();
        data.writeString(str);
        W2(data, 18);
    }

    @Override
    public final void setRequestConfiguration(v2_2 requestConfiguration) {
        Parcel data = p0();
        ua.c(data, requestConfiguration);
        W2(data, 14);
    }

    @Override
    public final void initialize(r5.a_2 wrapper, String str) {
        Parcel data = p0();
        // A string slot is written before the wrapper binder because case 6 of the stub reads a
        // string and then a binder.
        data.writeString(null);
        ua.e(data, wrapper);
        W2(data, 6);
    }

    @Override
    public final List getAdapterStatuses() {
        Parcel reply = T1(p0(), 13);
        // The list is built from the reply before recycle, since a parcel must not be read after
        // it is recycled.
        ArrayList statuses = reply.createTypedArrayList(xj.CREATOR);
        reply.recycle();
        return statuses;
    }

    @Override
    public final void registerInitCallback(ck callback) {
        Parcel data = p0();
        ua.e(data, callback);
        W2(data, 12);
    }

    @Override
    public final void start() {
        W2(p0(), 1);
    }

    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
    }
}
