package app.sync;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import app.di2.z0_2;

/**
 * One gate should be shared by all listeners, so the requested flag limits ad initialization to
 * once.
 */
public final class ConsentGate {
    public final z0_2 consentInfo;
    public final AtomicBoolean requested;

    public ConsentGate(Context context) {
        this.consentInfo = (z0_2) x5.c_2.a(context).h.g();
        // Starts false. It is set by the first listener that sees consent.
        this.requested = new AtomicBoolean(false);
    }
}
