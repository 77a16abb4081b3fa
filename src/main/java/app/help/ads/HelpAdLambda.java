/*
 * Zero-argument callbacks for HelpActivity, with kind choosing what invoke does. Kind 0 builds a
 * BannerAdLoader over the binding's ad container, and kind 1 builds an InterstitialAdController
 * with false. Any other kind stamps the ad manager's lastShownTime with the current time and
 * returns Unit. Kinds 0 and 2 read properties the activity must already have set. If binding or
 * adManager is still null, they throw UninitializedPropertyAccessException instead.
 */
package app.help.ads;

import android.widget.FrameLayout;

import com.synorio.lte4g.ui.help.HelpActivity;

import app.ads.AdManager;
import app.ads.BannerAdLoader;
import app.ads.InterstitialAdController;

import app.databinding.AdContainerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpAdLambda extends Lambda implements Function0 {
    public final int kind;
    public final HelpActivity activity;

    public HelpAdLambda(HelpActivity helpActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = helpActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        HelpActivity helpActivity = this.activity;
        switch (i) {
            case 0:
                AdContainerBinding adContainerBinding = helpActivity.binding;
                if (adContainerBinding != null) {
                    FrameLayout frameLayout = adContainerBinding.adViewContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adViewContainer");
                    return new BannerAdLoader(helpActivity, frameLayout);
                }
                // This call always throws, so the throw null below only satisfies the compiler's
                // flow check.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                return new InterstitialAdController(helpActivity, false);
            default:
                AdManager adManager = helpActivity.adManager;
                if (adManager != null) {
                    // HelpCallbackLambda passes this kind to showAd, so the timestamp is written
                    // whenever the controller invokes that callback.
                    adManager.lastShownTime = System.currentTimeMillis();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adManager");
                throw null;
        }
    }
}
