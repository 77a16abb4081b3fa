/*
 * Server side of the mobile ads settings manager, turning binder codes 1 to 18 into calls on the
 * abstract methods that subclasses supply. Each case reads its arguments in the order the sender
 * wrote them, makes the call, then writes writeNoException and any result. Getters such as codes
 * 7, 8, 9 and 13 put their value after the exception marker. An unknown code returns false and
 * writes nothing, and callback binders in codes 12 and 16 are turned into local objects or
 * wrapping proxies.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.wl;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends ta implements c1_2 {
    @Override
    public final boolean d4(int i, Parcel parcel, Parcel reply) {
        k1_2 closedListener;
        // z starts false and is set only by codes 4 and 17; each call runs one case, so its value
        // never carries over between them.
        boolean z = false;
        ck callback = null;
        switch (i) {
            case 1:
                start();
                reply.writeNoException();
                break;
            case 2:
                float readFloat = parcel.readFloat();
                ua.b(parcel);
                I0(readFloat);
                reply.writeNoException();
                break;
            case 3:
                String readString = parcel.readString();
                ua.b(parcel);
                u2(readString);
                reply.writeNoException();
                break;
            case 4:
                ClassLoader classLoader = ua.a;
                // A boolean arrives as an int: any non-zero value, not only 1, reads as true.
                if (parcel.readInt() != 0) {
                    z = true;
                }
                ua.b(parcel);
                a4(z);
                reply.writeNoException();
                break;
            case 5:
                // Code 5 reads the binder before the string, the reverse of code 6.
                r5.a_2 wrapper = r5.b_2.f0(parcel.readStrongBinder());
                String readString2 = parcel.readString();
                ua.b(parcel);
                c4(wrapper, readString2);
                reply.writeNoException();
                break;
            case 6:
                String readString3 = parcel.readString();
                r5.a_2 initWrapper = r5.b_2.f0(parcel.readStrongBinder());
                ua.b(parcel);
                initialize(initWrapper, readString3);
                reply.writeNoException();
                break;
            case 7:
                float floatValue = b();
                reply.writeNoException();
                reply.writeFloat(floatValue);
                break;
            case 8:
                boolean flag = A();
                reply.writeNoException();
                ClassLoader classLoader2 = ua.a;
                // The result is written as 1 or 0 to match how codes 4 and 17 read booleans.
                reply.writeInt(flag ? 1 : 0);
                break;
            case 9:
                String value = d();
                reply.writeNoException();
                reply.writeString(value);
                break;
            case 10:
                String readString4 = parcel.readString();
                ua.b(parcel);
                R0(readString4);
                reply.writeNoException();
                break;
            case 11:
                wl listener = vl.e4(parcel.readStrongBinder());
                ua.b(parcel);
                setRewardedVideoListener(listener);
                reply.writeNoException();
                break;
            case 12:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder leaves callback null, and registerInitCallback receives null.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    // If the binder lives in this process and already implements ck it is used
                    // directly; otherwise it is wrapped in an ak proxy bound to the same
                    // descriptor.
                    if (queryLocalInterface instanceof ck) {
                        callback = (ck) queryLocalInterface;
                    } else {
                        callback = new ak(readStrongBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
                    }
                }
                ua.b(parcel);
                registerInitCallback(callback);
                reply.writeNoException();
                break;
            case 13:
                List adapterStatuses = getAdapterStatuses();
                reply.writeNoException();
                // writeTypedList pairs with the createTypedArrayList(xj.CREATOR) read in
                // MobileAdsSettingManagerProxy.
                reply.writeTypedList(adapterStatuses);
                break;
            case 14:
                v2_2 requestConfiguration = (v2_2) ua.a(parcel, v2_2.CREATOR);
                ua.b(parcel);
                setRequestConfiguration(requestConfiguration);
                reply.writeNoException();
                break;
            case 15:
                w();
                reply.writeNoException();
                break;
            case 16:
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                // Same resolution as code 12: null stays null, a local k1_2 is used as is, and
                // anything else is wrapped in i1_2.
                if (readStrongBinder2 == null) {
                    closedListener = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (queryLocalInterface2 instanceof k1_2) {
                        closedListener = (k1_2) queryLocalInterface2;
                    } else {
                        closedListener = new i1_2(readStrongBinder2, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
                    }
                }
                ua.b(parcel);
                l1(closedListener);
                reply.writeNoException();
                break;
            case 17:
                ClassLoader classLoader3 = ua.a;
                if (parcel.readInt() != 0) {
                    z = true;
                }
                ua.b(parcel);
                k0(z);
                reply.writeNoException();
                break;
            case 18:
                String readString5 = parcel.readString();
                ua.b(parcel);
                setAppId(readString5);
                reply.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }

    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }
}
