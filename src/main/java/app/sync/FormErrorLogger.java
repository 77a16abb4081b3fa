package app.sync;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import java.util.Arrays;

import timber.log.Timber;

public final class FormErrorLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Logs only when an error is passed. A null argument does nothing.
        if (formError != null) {
            Timber.Forest logger = Timber.Forest;
            String message = String.format("formError: %s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
            Object[] objectArray = new Object[0];
            logger.getClass();
            logger.w(message, objectArray);
        }
    }
}
