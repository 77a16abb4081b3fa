package app.ui.wiring;

import android.content.DialogInterface;

import app.dialog.DialogBuilder;
import app.event.ClickEvent;
import app.speedtest.LoadSpeedHistory;
import app.util.PrivacyLauncher;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.MainActivityViewModel;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryViewModel;

import compat.AlertParams;
import compat.BaseActivity;

import coroutines.BuildersKt;

import lang.Unit;

import scopes.ViewModelScopes;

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
     * onClick casts this by variant. Variants 0 to 2 need a MainActivity and any other variant
     * needs a SpeedHistoryActivity, or the cast throws ClassCastException.
     */
    public final BaseActivity activity;

    public ActivityDialogClickListener(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0: {
                MainActivity activity = (MainActivity) this.activity;
                activity.getViewModel().rateApp("Dialog request");
                return;
            }
            // Opens a second dialog. Its negative button does nothing (NoopClickListener 0), and
            // its positive button reuses this class with variant 2.
            case 1: {
                MainActivity activity = (MainActivity) this.activity;
                DialogBuilder builder = new DialogBuilder(activity);
                String message = activity.getString(R.string.feedback_message);
                ((AlertParams) builder.params).message = message;
                String negativeText = activity.getString(R.string.no_thanks);
                NoopClickListener negativeListener = new NoopClickListener(0);
                AlertParams params = (AlertParams) builder.params;
                params.negativeButtonText = negativeText;
                params.negativeButtonListener = negativeListener;
                String positiveText = activity.getString(R.string.ok_sure);
                ActivityDialogClickListener positiveListener = new ActivityDialogClickListener(activity, 2);
                AlertParams positiveParams = (AlertParams) builder.params;
                positiveParams.positiveButtonText = positiveText;
                positiveParams.positiveButtonListener = positiveListener;
                builder.create().show();
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.activity;
                MainActivityViewModel model = activity.getViewModel();
                // The event is logged first, then a ClickEvent is posted to openFeedback for its
                // observers.
                PrivacyLauncher.logEvent(model.analyticsHelper, "Feedback");
                model.openFeedback.setValue(new ClickEvent(Unit.INSTANCE));
                return;
            }
            default: {
                SpeedHistoryActivity activity = (SpeedHistoryActivity) this.activity;
                SpeedHistoryViewModel model = activity.getViewModel();
                model.getClass();
                // Launched in the view model's scope, so the reload is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelScopes.getViewModelScope(model), null, 0, new LoadSpeedHistory(model, null), 3);
                return;
            }
        }
    }
}
