/*
 * Stand-in for Google's User Messaging Platform (consent SDK, not served by any registry here).
 * It asks no server: the consent status starts as REQUIRED and becomes OBTAINED once the consent
 * form (a plain dialog that says it is a stand-in) has been shown and dismissed. The status is kept
 * in SharedPreferences, so a later start has it. canRequestAds() follows the status. Privacy
 * options are required (this stand-in always asks for consent) and their form is the same dialog.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    static final String PREFS = "ump_stand_in";
    static final String KEY_STATUS = "consent_status";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getApplicationContext());
    }

    /** Shows the form only while consent is still required; the listener runs in every case. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        if (getConsentInformation(activity).canRequestAds()) {
            listener.onConsentFormDismissed(null);
        } else {
            new DialogConsentForm().show(activity, listener);
        }
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new DialogConsentForm().show(activity, listener);
    }

    static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences prefs;

        StoredConsentInformation(Context context) {
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Answers later on the main thread, as the real request does.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        private int status() {
            return prefs.getInt(KEY_STATUS, ConsentStatus.REQUIRED);
        }

        @Override
        public boolean canRequestAds() {
            int status = status();
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.REQUIRED;
        }
    }

    static final class DialogConsentForm implements ConsentForm {
        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            new AlertDialog.Builder(activity)
                    .setTitle("Consent form (stand-in)")
                    .setMessage("Stand-in for the consent form: dismiss it to give consent to ads.")
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(dialog -> {
                        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                                .putInt(KEY_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
                        listener.onConsentFormDismissed(null);
                    })
                    .show();
        }
    }
}
