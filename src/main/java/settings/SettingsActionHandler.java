/*
 * One Function1 class serves several settings callbacks, chosen by the type given at construction.
 * Type 0 receives a PremiumVersion and shows or hides the remove-ads row. Every other type
 * receives Unit and is routed through onItemClicked, where 1 opens the theme picker, 2 to 5 start
 * a screen, open the store link or share the app, and the rest show the privacy options form. The
 * handler holds the activity and reads its binding, view model and consentManager at call time, so
 * those must be set before any callback fires.
 */
package settings;

import android.content.Intent;
import android.view.View;

import app.premium.PremiumVersion;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.about.AboutActivity;
import com.synorio.lte4g.ui.proversion.ProVersionActivity;
import com.synorio.lte4g.ui.settings.SettingsActivity;

import consent.FormErrorLogger;
import com.google.android.ump.UserMessagingPlatform;

import app.databinding.SettingsBaseBinding;

import app.ui.wiring.NoopClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

import app.util.LinkLauncher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SettingsActionHandler extends Lambda implements Function1 {
    public final SettingsActivity activity;
    public final int type;

    // Handles a click on the settings row selected by type
    public final void onItemClicked(Unit it) {
        int i = this.type;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String[] themeNames = activity.getResources().getStringArray(R.array.dialog_dark_theme);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(themeNames, "resources.getStringArray….array.dialog_dark_theme)");
                // The current theme index pre-selects the matching entry in the dialog; for
                // example an index of 1 checks the second name of dialog_dark_theme.
                int checkedItem = activity.getViewModel().themedActivityDelegate.getThemeIndex();
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                materialAlertDialogBuilder.setTitle(activity.getString(R.string.theme));
                String cancel = activity.getString(android.R.string.cancel);
                NoopClickListener cancelClickListener = new NoopClickListener(1);
                materialAlertDialogBuilder.setNegativeButton(cancel, cancelClickListener);
                // The same themeNames array goes to the listener so the picked index can be turned
                // back into the label shown in the summary row.
                ThemeDialogListener themeDialogListener = new ThemeDialogListener(activity, themeNames);
                materialAlertDialogBuilder.setSingleChoiceItems(themeNames, checkedItem, themeDialogListener);
                materialAlertDialogBuilder.create().show();
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                activity.getClass();
                activity.startActivity(new Intent(activity, ProVersionActivity.class));
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String playStoreLink = activity.getString(R.string.app_playstore_link);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playStoreLink, "getString(R.string.app_playstore_link)");
                LinkLauncher.openUrl(activity, playStoreLink);
                return;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                LinkLauncher.shareApp(activity);
                return;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
            }
            // Any type other than 1 to 5 shows the privacy options form; the dismissed listener
            // logs any form error.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The form is shown only once consentManager is set; otherwise an
                // UninitializedPropertyAccessException naming googleMobileAdsConsentManager is
                // thrown.
                if (activity.consentManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                    throw null;
                }
                FormErrorLogger dismissedListener = new FormErrorLogger();
                UserMessagingPlatform.showPrivacyOptionsForm(activity, dismissedListener);
                return;
            }
        }
    }

    /**
     * Entry point for type 0 (purchase state) and for all other types (row clicks). It always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                PremiumVersion restoreOptions = (PremiumVersion) obj;
                // A null state leaves the row as it is.
                if (restoreOptions != null) {
                    SettingsBaseBinding binding = this.activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View row2 = binding.removeAds;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(row2, "binding.removeAds");
                    // Visibility 0 is VISIBLE and 8 is GONE, so the remove-ads row shows only
                    // while purchased is false.
                    row2.setVisibility(!restoreOptions.purchased ? 0 : 8);
                }
                return done;
            }
            default:
                // A non-Unit argument throws ClassCastException at this cast; a null one passes
                // the cast but fails the not-null check in onItemClicked.
                onItemClicked((Unit) obj);
                return done;
        }
    }

    public SettingsActionHandler(SettingsActivity settingsActivity, int i) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.type = i;
        this.activity = settingsActivity;
    }
}
