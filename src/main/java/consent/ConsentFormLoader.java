package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The consent step at start (kind 0): once the consent info is updated, ads start if consent
 * allows them, else the consent form is shown first. Moved from app.sync.SqliteEventStoreTask.a().
 */
public final class ConsentFormLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsentFormLoader(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) this.first;
        ConsentGate gate = (ConsentGate) this.second;
        Function0 initializeMobileAdsSdk = (Function0) this.third;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(gate, "this$0");
        Intrinsics.checkNotNullParameter(initializeMobileAdsSdk, "$initializeMobileAdsSdk");
        ConsentFormListener listener = new ConsentFormListener(gate, initializeMobileAdsSdk);
        // If consent info already reports true, the listener runs at once with no error and no
        // form is loaded.
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            listener.onConsentFormDismissed(null);
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
        }
    }
}
