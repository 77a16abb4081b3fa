/*
 * One Function1 serves many MainActivity callbacks: the kind fixed at construction picks a switch
 * branch, which acts on the activity and then returns Unit. Only branches 3 and 4 read the
 * argument; the others ignore it. Kind 10 and any value not listed fall to the default and open
 * the pro version screen.
 */
package wiring;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.about.AboutActivity;
import com.synorio.lte4g.ui.help.HelpActivity;
import com.synorio.lte4g.ui.proversion.ProVersionActivity;
import com.synorio.lte4g.ui.settings.SettingsActivity;

import app.ads.InterstitialAdController;
import app.ui.wiring.ActivityDialogClickListener;
import app.util.LinkLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * MainActivity's callbacks, by kind: 0 back while the drawer is open, 1 feedback, 2 premium status,
 * 3 the "load ads" state, 4 the mapped premium status, 5 about, 6 help, 7 rate, 8 share,
 * 9 settings, 10 pro version, 11 the rate request.
 */
public final class EventHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final MainActivity activity;

    public EventHandler(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Closes the drawer anchored at the start edge.
                activity.binding.drawer.closeDrawer(GravityCompat.START);
                break;
            case 1: {
                // A mailto URI with the feedback address and the app name as subject; nothing
                // happens when no installed app can handle SENDTO.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                break;
            }
            case 2:
                // Makes the activity rebuild its options menu for the new status.
                activity.invalidateOptionsMenu();
                break;
            case 3:
                ((InterstitialAdController) activity.interstitialAdController.getValue()).setEnabled(!Boolean.TRUE.equals(obj));
                break;
            case 4: {
                // The remove-ads entry is hidden once the value is Boolean.TRUE and shown
                // otherwise; a menu without that item is left alone.
                MenuItem item = activity.binding.navigationView.getMenu().findItem(R.id.nav_ad_remove);
                if (item != null) {
                    item.setVisible(!Boolean.TRUE.equals(obj));
                }
                break;
            }
            case 5:
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, HelpActivity.class));
                break;
            case 7:
                // Opens the app's store page through LinkLauncher.
                LinkLauncher.openUrl(activity, activity.getString(R.string.app_playstore_link));
                break;
            case 8:
                LinkLauncher.shareApp(activity);
                break;
            case 9:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case 11:
                // The rate dialog's buttons each get an ActivityDialogClickListener, kind 0 for
                // the positive button and 1 for the negative one.
                new MaterialAlertDialogBuilder(activity).setMessage(R.string.rate_message)
                        .setPositiveButton(R.string.rate_app, new ActivityDialogClickListener(activity, 0))
                        .setNegativeButton(R.string.no_thanks, new ActivityDialogClickListener(activity, 1)).show();
                break;
            default:
                activity.startActivity(new Intent(activity, ProVersionActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }
}
