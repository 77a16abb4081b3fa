/*
 * Stand-in for Google's User Messaging Platform (consent SDK): a consent form and its dismissed
 * listener. The stand-in's form is a plain dialog (see UserMessagingPlatform).
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
