/*
 * Dismissal listener that logs a non-null form error's code and message and does nothing else.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import timber.log.Timber;

public final class FormErrorLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Timber.w("formError: %s: %s", formError.getErrorCode(), formError.getMessage());
        }
    }
}
