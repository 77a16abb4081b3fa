package app.sync;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * One gate should be shared by all listeners, so the requested flag limits ad initialization to
 * once.
 */
public final class ConsentGate {
    public final ConsentInformation consentInfo;
    public final AtomicBoolean requested;

    public ConsentGate(Context context) {
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
        // Starts false. It is set by the first listener that sees consent.
        this.requested = new AtomicBoolean(false);
    }

    // MainActivity reads the two fields under these names.
    public ConsentInformation getConsentInformation() {
        return consentInfo;
    }

    public AtomicBoolean getIsMobileAdsInitializeCalled() {
        return requested;
    }
}
