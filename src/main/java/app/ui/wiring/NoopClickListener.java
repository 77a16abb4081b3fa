package app.ui.wiring;

import android.content.DialogInterface;

/**
 * A {@link DialogInterface.OnClickListener} that does nothing.
 * {@link #variant}: 0 = MainActivity, 1 = SettingsActivity, any other value = SpeedHistoryActivity.
 */
public final class NoopClickListener implements DialogInterface.OnClickListener {
    /**
     * Only stored. onClick ignores it, so every variant behaves the same.
     */
    public final int variant;

    public NoopClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action; the dialog is dismissed when the button is pressed.
    }
}
