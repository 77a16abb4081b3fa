/*
 * Zero-argument factories and callbacks for the history screen's ads, chosen by index: 0 builds a
 * BannerAdLoader over the screen's ad container, 1 builds an InterstitialAdController for the
 * activity, and any other index stamps the ad manager's lastShownTime with the current time.
 * SpeedHistoryCallback passes index 2 as the callback to showAd when back is pressed.
 */
package app.speedtest;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Lambda;

import app.databinding.HistoryBaseBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdManager;

import app.ads.BannerAdLoader;

import app.ads.InterstitialAdController;

import kotlin.Unit;

import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;

public final class SpeedHistoryAdLambda extends Lambda implements Function0 {
    public final int index;
    public final SpeedHistoryActivity activity;

    public SpeedHistoryAdLambda(SpeedHistoryActivity speedHistoryActivity, int i) {
        super(0);
        this.index = i;
        this.activity = speedHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        SpeedHistoryActivity speedHistoryActivity = this.activity;
        switch (i) {
            case 0:
                HistoryBaseBinding historyBaseBinding = speedHistoryActivity.binding;
                if (historyBaseBinding != null) {
                    FrameLayout frameLayout = historyBaseBinding.adContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adViewContainer");
                    return new BannerAdLoader(speedHistoryActivity, frameLayout);
                }
                // A null binding means it was not yet assigned; this throws rather than returning
                // a loader.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                return new InterstitialAdController(speedHistoryActivity, false);
            default:
                AdManager adManager = speedHistoryActivity.adManager;
                if (adManager != null) {
                    // The stamp is in milliseconds since the epoch, as System.currentTimeMillis
                    // gives it.
                    adManager.lastShownTime = System.currentTimeMillis();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
        }
    }
}
