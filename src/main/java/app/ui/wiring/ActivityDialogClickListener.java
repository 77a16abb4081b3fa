/*
 * Handles a dialog button press by branching on an integer variant fixed at construction. Variants
 * 0 to 2 act on a MainActivity view model: 0 records a rate click, 1 opens a follow-up feedback
 * dialog whose positive button is another instance with variant 2, and 2 logs the feedback event
 * and posts a one-shot click event. Any other variant launches a ClearSpeedHistory coroutine on a
 * SpeedHistoryActivity view model.
 */
package app.ui.wiring;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import event.ClickEvent;
import app.speedtest.ClearSpeedHistory;
import app.util.ScreenUtils;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.MainActivityViewModel;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dialog button listener whose action depends on {@link #variant}.
 */
public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 = MainActivity rate request, 1 = MainActivity feedback prompt,
     * 2 = MainActivity feedback confirmed, any other value = SpeedHistoryActivity action.
     */
    public final int variant;
    /**
     * The activity is cast to the class the variant expects at click time, so a mismatched
     * activity and variant throws ClassCastException only when a button is pressed.
     */
    public final AppCompatActivity activity;

    public ActivityDialogClickListener(AppCompatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0: {
                MainActivity activity = (MainActivity) this.activity;
                activity.getViewModel().onRateClick("Dialog request");
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.activity;
                // Variant 1 chains dialogs: declining closes the new dialog through a no-op
                // listener, while accepting re-enters this class with variant 2.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                String message = activity.getString(R.string.feedback_message);
                builder.setMessage(message);
                String negativeText = activity.getString(R.string.no_thanks);
                NoopClickListener negativeListener = new NoopClickListener(0);
                builder.setNegativeButton(negativeText, negativeListener);
                String positiveText = activity.getString(R.string.ok_sure);
                ActivityDialogClickListener positiveListener = new ActivityDialogClickListener(activity, 2);
                builder.setPositiveButton(positiveText, positiveListener);
                builder.create().show();
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.activity;
                MainActivityViewModel model = activity.getViewModel();
                ScreenUtils.logEvent(model.analyticsHelper, "Feedback");
                // A fresh ClickEvent is created for each press, so every accepted prompt hands
                // observers a new event object.
                model.openFeedback.setValue(new ClickEvent(Unit.INSTANCE));
                return;
            }
            default: {
                SpeedHistoryActivity activity = (SpeedHistoryActivity) this.activity;
                SpeedHistoryViewModel model = activity.getViewModel();
                model.getClass();
                // Launched in the view model's scope, so the coroutine is cancelled when that view
                // model is cleared rather than when the dialog closes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearSpeedHistory(model, null));
                return;
            }
        }
    }
}
