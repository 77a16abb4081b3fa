/*
 * Passes an IBinder, a descriptor string and an integer code unchanged to the sa superclass, and
 * exposes the result as a_2.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.sa;

import app.ads.client.a_2;

public final class RemoteEventProxy extends sa implements a_2 {
    public RemoteEventProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
