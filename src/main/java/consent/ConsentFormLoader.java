/*
 * Runs once the UMP consent information has been updated, and sends both outcomes through one
 * ConsentFormListener built from the gate and the ads-start callback. If the stored consent
 * already lets ads be requested, no form is shown and the listener's dismissal handler is called
 * at once. Otherwise UMP loads and shows the form if one is required.
 */
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The consent step at start (kind 0): once the consent info is updated, ads start if consent
 * allows them, else the consent form is shown first.
 */
public final class ConsentFormLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Activity activity;
    public final ConsentGate gate;
    public final Function0 initializeMobileAdsSdk;

    public ConsentFormLoader(int kind, Activity activity, ConsentGate gate, Function0 initializeMobileAdsSdk) {
        this.kind = kind;
        this.activity = activity;
        this.gate = gate;
        this.initializeMobileAdsSdk = initializeMobileAdsSdk;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Each check throws a NullPointerException if that captured value is null, before any
        // consent call.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(gate, "this$0");
        Intrinsics.checkNotNullParameter(initializeMobileAdsSdk, "$initializeMobileAdsSdk");
        ConsentFormListener listener = new ConsentFormListener(gate, initializeMobileAdsSdk);
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            // A null error here takes the same route as a form that closed without error.
            listener.onConsentFormDismissed(null);
        } else {
            // UMP calls the listener's onConsentFormDismissed when it finishes, with a FormError
            // or null.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
        }
    }
}
