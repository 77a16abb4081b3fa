/*
 * Handles consent form dismissal: logs any form error, then starts ad initialization if consent
 * now allows ad requests and no caller has started it yet.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentGate gate;
    public final Function0 initializeAds;

    public ConsentFormListener(ConsentGate consentGate, Function0 initializeAds) {
        this.gate = consentGate;
        this.initializeAds = initializeAds;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentGate consentGate = this.gate;
        Intrinsics.checkNotNullParameter(consentGate, "this$0");
        Function0 initializeMobileAdsSdk = this.initializeAds;
        Intrinsics.checkNotNullParameter(initializeMobileAdsSdk, "$initializeMobileAdsSdk");
        if (formError != null) {
            Timber.w("formError: %s: %s", formError.getErrorCode(), formError.getMessage());
        }
        // canRequestAds is checked first, so refused consent leaves the flag false for a later
        // dismissal; getAndSet then lets only the first caller sharing this gate run
        // initializeAds.
        if (consentGate.consentInformation.canRequestAds() && !consentGate.isMobileAdsInitializeCalled.getAndSet(true)) {
            initializeMobileAdsSdk.invoke();
        }
    }
}
