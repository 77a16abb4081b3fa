package settings;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import billing.RestoreOptions;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.about.AboutActivity;
import com.synorio.lte4g.ui.proversion.ProVersionActivity;
import com.synorio.lte4g.ui.settings.SettingsActivity;

import consent.ConsentFormDismissedListener;

import app.databinding.SettingsBaseBinding;

import app.ui.wiring.NoopClickListener;

import e.k_2;
import e.v0_2;

import java.util.concurrent.Executor;

import m9.j_2;

import n0.q1_2;

import util.ActionUtils;

import v9.l_2;

import app.collect.i_2;

import app.di2.g0_2;
import app.di2.m_2;
import app.di2.p_2;
import app.di2.q_2;
import app.di2.z0_2;

/**
 * One class serves several callbacks, and type picks the behaviour. Type 0 handles purchase-state
 * updates in i. Types 1 to 5 and any other value handle row clicks in onItemClicked.
 */
public final class SettingsActionHandler extends i_2 implements l_2 {
    public final SettingsActivity activity;
    public final int type;

    // Handles a click on the settings row selected by type
    public final void onItemClicked(j_2 it) {
        int i = this.type;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 1: {
                k9.b_2.h(it, "it");
                String[] themeNames = activity.getResources().getStringArray(R.array.dialog_dark_theme);
                k9.b_2.f(themeNames, "resources.getStringArray….array.dialog_dark_theme)");
                // checkedItem preselects the current theme. The index order of
                // R.array.dialog_dark_theme must match the theme index, since ThemeDialogListener
                // maps the clicked index back through the same array.
                int checkedItem = activity.getViewModel().themedActivityDelegate.getThemeIndex();
                p6.b_2 materialAlertDialogBuilder = new p6.b_2(activity);
                materialAlertDialogBuilder.u(activity.getString(R.string.theme));
                String cancel = activity.getString(android.R.string.cancel);
                NoopClickListener cancelClickListener = new NoopClickListener(1);
                k_2 paramsAlertDialogBuilder = (k_2) materialAlertDialogBuilder.x;
                paramsAlertDialogBuilder.i = cancel;
                paramsAlertDialogBuilder.j = cancelClickListener;
                ThemeDialogListener themeDialogListener = new ThemeDialogListener(activity, themeNames);
                paramsAlertDialogBuilder.l = themeNames;
                paramsAlertDialogBuilder.n = themeDialogListener;
                paramsAlertDialogBuilder.p = checkedItem;
                paramsAlertDialogBuilder.o = true;
                materialAlertDialogBuilder.l().show();
                return;
            }
            case 2: {
                k9.b_2.h(it, "it");
                activity.getClass();
                activity.startActivity(new Intent(activity, ProVersionActivity.class));
                return;
            }
            case 3: {
                k9.b_2.h(it, "it");
                String playStoreLink = activity.getString(R.string.app_playstore_link);
                k9.b_2.f(playStoreLink, "getString(R.string.app_playstore_link)");
                ActionUtils.openUrl(activity, playStoreLink);
                return;
            }
            case 4: {
                k9.b_2.h(it, "it");
                ActionUtils.shareApp(activity);
                return;
            }
            case 5: {
                k9.b_2.h(it, "it");
                k9.b_2.h(activity, "context");
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
            }
            // Any type other than 1 to 5 shows the consent form. On every path the dismissed
            // listener is either posted to g0_2.a, handed to a loaded form, or skipped only when a
            // retry request is queued.
            default: {
                k9.b_2.h(it, "it");
                // consentManager must be set before this row can be clicked; otherwise the click
                // ends in a throw.
                if (activity.consentManager == null) {
                    k9.b_2.Y("googleMobileAdsConsentManager");
                    throw null;
                }
                ConsentFormDismissedListener dismissedListener = new ConsentFormDismissedListener();
                q_2 userMessagingPlatform = (q_2) x5.c_2.a(activity).e.g();
                userMessagingPlatform.getClass();
                g0_2.a();
                z0_2 consentInformation = (z0_2) x5.c_2.a(activity).h.g();
                // With no consent information the listener is still notified, so the caller is not
                // left waiting.
                if (consentInformation == null) {
                    g0_2.a.post(new p_2(dismissedListener, 0));
                } else {
                    Object forTest = consentInformation.c.c.get();
                    i7.d_2 notRequired = i7.d_2.NOT_REQUIRED;
                    // The form path is taken when c.c holds a value or consent is NOT_REQUIRED.
                    // Otherwise the listener is notified with variant 1 and a retry of the info
                    // update may start.
                    if (forTest != null || consentInformation.b() == notRequired) {
                        Handler handler;
                        p_2 callback;
                        // NOT_REQUIRED takes precedence even when c.c holds a value.
                        if (consentInformation.b() == notRequired) {
                            handler = g0_2.a;
                            callback = new p_2(dismissedListener, 2);
                        } else {
                            x5.k_2 loadedForm = (x5.k_2) userMessagingPlatform.d.get();
                            // When a form is already loaded it is shown and the method returns
                            // early. In that case the dismissed listener goes to the form instead
                            // of being posted here.
                            if (loadedForm != null) {
                                loadedForm.a(activity, dismissedListener);
                                androidx.activity.k_2 loadTask = new androidx.activity.k_2(29, userMessagingPlatform);
                                userMessagingPlatform.b.execute(loadTask);
                                return;
                            }
                            // No loaded form is available, so the listener is told through variant
                            // 3.
                            handler = g0_2.a;
                            callback = new p_2(dismissedListener, 3);
                        }
                        handler.post(callback);
                    } else {
                        g0_2.a.post(new p_2(dismissedListener, 1));
                        if (consentInformation.d()) {
                            boolean retryInProgress;
                            // g is read under lock e, so the value matches what other threads set
                            // under the same lock.
                            synchronized (consentInformation.e) {
                                retryInProgress = consentInformation.g;
                            }
                            // A retry starts only when d() reports an earlier info update and no
                            // retry is in progress.
                            if (!retryInProgress) {
                                consentInformation.c(true);
                                i7.e_2 requestParameters = consentInformation.h;
                                v0_2 successCallback = new v0_2(26, consentInformation);
                                m_2 failureCallback = new m_2(1, consentInformation);
                                p2.m_2 consentLoadCallback = consentInformation.b;
                                ((Executor) consentLoadCallback.e).execute(new q1_2(
                                    consentLoadCallback,
                                    activity,
                                    requestParameters,
                                    successCallback,
                                    failureCallback,
                                    3,
                                    0));
                                return;
                            }
                        }
                        // Reached whenever no retry was queued. The log records both conditions
                        // that decided it.
                        Log.w("UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInformation.d()
                                + ", retryRequestIsInProgress=" + consentInformation.e());
                    }
                }
                return;
            }
        }
    }

    /**
     * Entry point for type 0 (purchase state) and for all other types (row clicks). It always
     * returns j_2.a.
     */
    @Override
    public final Object i(Object obj) {
        j_2 done = j_2.a;
        switch (this.type) {
            case 0: {
                RestoreOptions restoreOptions = (RestoreOptions) obj;
                // A null RestoreOptions leaves the row as it is.
                if (restoreOptions != null) {
                    SettingsBaseBinding binding = this.activity.binding;
                    if (binding == null) {
                        k9.b_2.Y("binding");
                        throw null;
                    }
                    View row2 = binding.row2;
                    k9.b_2.f(row2, "binding.removeAds");
                    // 0 is View.VISIBLE and 8 is View.GONE, so the remove-ads row shows only while
                    // nothing is purchased.
                    row2.setVisibility(!restoreOptions.purchased ? 0 : 8);
                }
                return done;
            }
            default:
                onItemClicked((j_2) obj);
                return done;
        }
    }

    public SettingsActionHandler(SettingsActivity settingsActivity, int i) {
        super(1);
        this.type = i;
        this.activity = settingsActivity;
    }
}
