/*
 * Routes each of the About screen's observers and row clicks through one Function1, and the kind
 * fixed at construction picks what invoke does. Kinds 0 and 1 update the pro-version label from
 * the premium state. Kinds 2 to 6 log an analytics event, then leave the app for a link, a share
 * sheet or an email draft.
 */
package aboutui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.about.AboutActivity;

import app.util.ScreenUtils;
import app.util.LinkLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * AboutActivity's observers, by kind: 0 the premium row (the pro label shows once it is known),
 * 1 the mapped premium state (the label's text), 2 to 6 the privacy, rate, share, feedback and
 * support rows.
 */
public final class AboutCallback extends Lambda implements Function1 {
    public final AboutActivity activity;
    /**
     * A value outside 0 to 5, such as 6, falls to the default branch and opens the support link.
     */
    public final int kind;

    public AboutCallback(AboutActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AboutActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Any non-null value, even false, shows the label; only null hides it.
                activity.binding.proVersionText.setVisibility(value != null ? View.VISIBLE : View.GONE);
                break;
            case 1:
                // Expects a non-null Boolean: true picks the owned text, false the free text.
                activity.binding.proVersionText.setText((Boolean) value ? R.string.pro_version_owned : R.string.pro_version_free);
                break;
            case 2:
                ScreenUtils.logEvent(activity.getAnalyticsHelper(), "Privacy policy");
                LinkLauncher.openUrl(activity, activity.getString(R.string.privacy_policy_link));
                break;
            case 3:
                ScreenUtils.logEvent(activity.getAnalyticsHelper(), "Rate");
                LinkLauncher.openUrl(activity, activity.getString(R.string.app_playstore_link));
                break;
            case 4:
                ScreenUtils.logEvent(activity.getAnalyticsHelper(), "Share");
                LinkLauncher.shareApp(activity);
                break;
            case 5: {
                ScreenUtils.logEvent(activity.getAnalyticsHelper(), "Feedback");
                // ACTION_SENDTO with a mailto: URI offers only email apps; the subject is
                // feedback_subject filled with the app name.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject, activity.getString(R.string.app_name)));
                activity.startActivity(intent);
                break;
            }
            default:
                ScreenUtils.logEvent(activity.getAnalyticsHelper(), "Support");
                LinkLauncher.openUrl(activity, activity.getString(R.string.support_link));
                break;
        }
        // Every kind returns Unit, as Function1 needs a result.
        return Unit.INSTANCE;
    }
}
