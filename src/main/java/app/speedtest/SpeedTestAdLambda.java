/*
 * Zero-argument factories and callbacks for the speed test fragment's ads, chosen by index: 0
 * builds a BannerAdLoader over the fragment's ad container, 1 returns the host MainActivity's
 * interstitial controller, and any other index stamps the ad manager's lastShownTime with the
 * current time.
 */
package app.speedtest;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;

import app.databinding.SpeedTestBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdManager;

import app.ads.BannerAdLoader;

import app.ads.InterstitialAdController;

import kotlin.Unit;

import com.synorio.lte4g.ui.MainActivity;

import com.synorio.lte4g.ui.speedtest.SpeedTestFragment;

public final class SpeedTestAdLambda extends Lambda implements Function0 {
    public final int index;
    public final SpeedTestFragment fragment;

    public SpeedTestAdLambda(SpeedTestFragment speedTestFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = speedTestFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        SpeedTestFragment speedTestFragment = this.fragment;
        switch (i) {
            case 0:
                // Needs the fragment attached and its binding assigned; requireActivity throws
                // when detached, and a null binding throws below.
                FragmentActivity requireActivity = speedTestFragment.requireActivity();
                SpeedTestBinding speedTestBinding = speedTestFragment.binding;
                if (speedTestBinding != null) {
                    FrameLayout frameLayout = speedTestBinding.adViewContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adViewContainer");
                    return new BannerAdLoader(requireActivity, frameLayout);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // No new controller is made here; the cast throws ClassCastException if the
                // fragment is hosted by any other activity.
                return (InterstitialAdController) ((MainActivity) speedTestFragment.requireActivity()).interstitialAdController.getValue();
            default:
                AdManager adManager = speedTestFragment.adManager;
                if (adManager != null) {
                    // The stamp is in milliseconds since the epoch, from System.currentTimeMillis.
                    adManager.lastShownTime = System.currentTimeMillis();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
        }
    }
}
