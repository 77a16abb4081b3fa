package consent;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * One gate should be shared by all listeners, so the isMobileAdsInitializeCalled flag limits ad
 * initialization to once.
 */
public final class ConsentGate {
    public final ConsentInformation consentInformation;
    public final AtomicBoolean isMobileAdsInitializeCalled;

    public ConsentGate(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
        // Starts false. It is set by the first listener that sees consent.
        this.isMobileAdsInitializeCalled = new AtomicBoolean(false);
    }
}
