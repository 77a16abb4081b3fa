/*
 * One-argument callbacks for the speed history screen, chosen by index. Index 0 handles back press
 * by offering an interstitial ad and then closing the activity; index 1 reacts to the loadAds flag
 * by setting up the banner and interstitial from the premium status; any other index refreshes the
 * options menu. invoke sends every index other than 0 through onLoadAdsChanged, which holds the
 * latter two cases.
 */
package app.speedtest;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.premium.PremiumVersion;

import app.ads.AdManager;

import app.ads.BannerAdLoader;

import app.ads.InterstitialAdController;

import kotlin.Unit;

import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;

public final class SpeedHistoryCallback extends Lambda implements Function1 {
    public final int index;
    public final SpeedHistoryActivity activity;

    public final void onLoadAdsChanged(Boolean bool) {
        int i = this.index;
        SpeedHistoryActivity speedHistoryActivity = this.activity;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullExpressionValue(bool, "loadAds");
                if (bool.booleanValue()) {
                    // Nothing is loaded until the premium status has a value; a null status or a
                    // false flag leaves both ads as they are.
                    PremiumVersion restoreOptions = (PremiumVersion) speedHistoryActivity.getViewModel().premiumSource.getPremiumStatus().getValue();
                    // The same purchased flag goes to the banner loader and to the interstitial
                    // controller's setEnabled.
                    if (restoreOptions != null) {
                        ((BannerAdLoader) speedHistoryActivity.bannerAdLoader.getValue()).loadBanner(restoreOptions.purchased);
                        ((InterstitialAdController) speedHistoryActivity.interstitialAdController.getValue()).setEnabled(restoreOptions.purchased);
                        return;
                    }
                    return;
                }
                return;
            default:
                speedHistoryActivity.invalidateOptionsMenu();
                return;
        }
    }

    public SpeedHistoryCallback(SpeedHistoryActivity speedHistoryActivity, int i) {
        super(1);
        this.index = i;
        this.activity = speedHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        SpeedHistoryActivity speedHistoryActivity = this.activity;
        switch (i) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                InterstitialAdController interstitialAdController = (InterstitialAdController) speedHistoryActivity.interstitialAdController.getValue();
                AdManager adManager = speedHistoryActivity.adManager;
                if (adManager != null) {
                    // The canShowAd result is passed as showAd's first argument, and
                    // SpeedHistoryAdLambda index 2, which stamps adManager.lastShownTime, as its
                    // callback.
                    interstitialAdController.showAd(adManager.canShowAd(), new SpeedHistoryAdLambda(speedHistoryActivity, 2));
                    // Back always ends the activity once showAd() returns, whether or not canShowAd
                    // allowed an ad.
                    speedHistoryActivity.finish();
                    return Unit.INSTANCE;
                }
                // An unassigned adManager makes back press throw here, before finish is reached.
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
            default:
                onLoadAdsChanged((Boolean) obj);
                return unit;
        }
    }
}
