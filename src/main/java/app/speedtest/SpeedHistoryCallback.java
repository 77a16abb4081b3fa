package app.speedtest;

import androidx.activity.OnBackPressedCallback;

import app.collect.LambdaBase;

import app.fn.Transform;

import app.kotlin.Intrinsics;

import app.restore.RestoreOptions;

import app.sync.AdManager;

import app.sync.BannerAdLoader;

import app.sync.InterstitialAdController;

import app.types.Unit;

import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;

/**
 * Index 0 handles back presses. Every other index casts its argument to Boolean and goes to
 * onLoadAdsChanged.
 */
public final class SpeedHistoryCallback extends LambdaBase implements Transform {
    public final int index;
    public final SpeedHistoryActivity activity;

    /**
     * Index 1 loads ads only when the flag is true and restore options exist. Index 2 and above
     * ignore the flag and rebuild the options menu.
     */
    public final void onLoadAdsChanged(Boolean bool) {
        int i = this.index;
        SpeedHistoryActivity speedHistoryActivity = this.activity;
        switch (i) {
            case 1:
                Boolean bool2 = bool;
                // A null flag throws here rather than being read as false.
                Intrinsics.checkNotNullExpressionValue(bool2, "loadAds");
                if (bool2.booleanValue()) {
                    int i2 = SpeedHistoryActivity.DEFAULT_INT;
                    RestoreOptions restoreOptions = (RestoreOptions) speedHistoryActivity.getViewModel().adActivityDelegate.getValue().getValue();
                    // With no restore options yet, neither the banner nor the interstitial is
                    // touched.
                    if (restoreOptions != null) {
                        ((BannerAdLoader) speedHistoryActivity.adLazy.getValue()).loadBanner(restoreOptions.enabled);
                        ((InterstitialAdController) speedHistoryActivity.themeLazy.getValue()).setEnabled(restoreOptions.enabled);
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

    @Override // app.fn.Transform
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        SpeedHistoryActivity speedHistoryActivity = this.activity;
        switch (i) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                InterstitialAdController interstitialAdController = (InterstitialAdController) speedHistoryActivity.themeLazy.getValue();
                AdManager adManager = speedHistoryActivity.adManager;
                if (adManager != null) {
                    // The completion producer (index 2) stamps the ad manager's last shown time.
                    interstitialAdController.show(adManager.canShowAd(), new SpeedHistoryAdLambda(speedHistoryActivity, 2));
                    // Back always ends the activity once show() returns, whether or not canShowAd
                    // allowed an ad.
                    speedHistoryActivity.finish();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
            default:
                onLoadAdsChanged((Boolean) obj);
                return unit;
        }
    }
}
