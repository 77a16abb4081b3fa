/*
 * One-argument callbacks for HelpActivity, where kind selects both the action and the expected
 * argument type. Kind 0 handles back press. It asks the interstitial controller to show an ad
 * gated by adManager.canShowAd(), passes a kind 2 HelpAdLambda as the callback, then finishes the
 * activity. Kind 1 refreshes the options menu when a PremiumVersion arrives. Kind 2 starts banner
 * and interstitial loading from the current premium status. Kinds 3, 4 and 5 react to Unit events
 * by opening the store link, sharing the app, or opening settings; any other kind opens the pro
 * screen.
 */
package app.help.ads;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.help.HelpActivity;
import com.synorio.lte4g.ui.proversion.ProVersionActivity;
import com.synorio.lte4g.ui.settings.SettingsActivity;

import app.ads.AdManager;
import app.ads.BannerAdLoader;
import app.ads.InterstitialAdController;

import app.premium.PremiumVersion;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.LinkLauncher;

import kotlin.jvm.internal.Lambda;

public final class HelpCallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final HelpActivity activity;

    public HelpCallbackLambda(HelpActivity helpActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = helpActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        HelpActivity helpActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Reading the lazy value here creates the controller on first use if nothing has
                // done so yet.
                InterstitialAdController interstitialAdController = (InterstitialAdController) helpActivity.interstitialAdController.getValue();
                AdManager adManager = helpActivity.adManager;
                // Back press throws if adManager was never assigned, so the activity must set it
                // before this callback can fire.
                if (adManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adManager");
                    throw null;
                }
                interstitialAdController.showAd(adManager.canShowAd(), new HelpAdLambda(helpActivity, 2));
                // finish is called right after showAd returns, whatever canShowAd decided.
                helpActivity.finish();
                return unit;
            case 1:
                // A null status leaves the menu as it is.
                if (((PremiumVersion) obj) != null) {
                    helpActivity.invalidateOptionsMenu();
                    break;
                }
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "loadAds");
                // false means ads should not load, and the callback then does nothing.
                if (bool.booleanValue()) {
                    // The status is read from the view model at this moment rather than taken from
                    // obj, which only says whether to load. Its purchased flag is passed to both
                    // the banner loader and the interstitial controller.
                    PremiumVersion restoreOptions = (PremiumVersion) helpActivity.getViewModel().premiumSource.getPremiumStatus().getValue();
                    // Until a premium status is available, neither loader is started; a later true
                    // value retries the read.
                    if (restoreOptions == null) {
                        return unit;
                    }
                    ((BannerAdLoader) helpActivity.bannerAdLoader.getValue()).loadBanner(restoreOptions.purchased);
                    ((InterstitialAdController) helpActivity.interstitialAdController.getValue()).setEnabled(restoreOptions.purchased);
                    break;
                }
                break;
            case 3:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                String storeLink = helpActivity.getString(R.string.app_playstore_link);
                Intrinsics.checkNotNullExpressionValue(storeLink, "getString(R.string.app_playstore_link)");
                LinkLauncher.openUrl(helpActivity, storeLink);
                break;
            case 4:
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit3, "it");
                LinkLauncher.shareApp(helpActivity);
                break;
            case 5:
                Unit unit4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit4, "it");
                helpActivity.getClass();
                Intent intent = new Intent(helpActivity, SettingsActivity.class);
                helpActivity.startActivity(intent);
                break;
            // Besides kind 6, this branch also catches any unexpected kind, which then opens the
            // pro screen.
            default:
                Unit unit5 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit5, "it");
                helpActivity.getClass();
                Intent intent2 = new Intent(helpActivity, ProVersionActivity.class);
                helpActivity.startActivity(intent2);
                break;
        }
        return unit;
    }
}
