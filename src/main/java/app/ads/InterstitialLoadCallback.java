/*
 * Receives the outcome of an interstitial ad load and writes it into one of two target types,
 * chosen by kind. A failure clears the target's ad. A success stores the ad, or stores null if the
 * target is already destroyed. The controller target also gets a loadState, while the holder
 * target only gets its ad field.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import timber.log.Timber;

/**
 * kind 0 drives an InterstitialAdHolder. Any other kind drives an InterstitialAdController.
 */
public final class InterstitialLoadCallback
extends InterstitialAdLoadCallback {
    public final int kind;
    /**
     * Cast on every callback to the type that kind selects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public InterstitialLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((InterstitialAdHolder) target).ad = null;
                Timber.w("Interstitial failed to load: %s", error);
                return;
            }
            default: {
                InterstitialAdController controller = (InterstitialAdController) target;
                controller.ad = null;
                // 3 marks a failed load
                controller.loadState = 3;
                Timber.w("Interstitial failed to load: %s", error);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd object) {
        // Both branches delegate to handleLoaded, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                handleLoaded(object);
                return;
            default:
                handleLoaded(object);
                return;
        }
    }

    public final void handleLoaded(InterstitialAd ad) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                InterstitialAdHolder preloader = (InterstitialAdHolder) target;
                // A destroyed holder gets null in place of the loaded ad, and the log line then
                // prints null.
                if (preloader.destroyed) {
                    ad = null;
                }
                preloader.ad = ad;
                Timber.d("Interstitial loaded: %s", ad);
                return;
            }
            default: {
                InterstitialAdController controller = (InterstitialAdController) target;
                if (controller.destroyed) {
                    ad = null;
                }
                // The state becomes 2 even when a destroyed controller discarded the ad, so state 2
                // does not guarantee a non-null ad.
                controller.ad = ad;
                // 2 marks a completed load
                controller.loadState = 2;
                Timber.d("Interstitial loaded: %s", ad);
                return;
            }
        }
    }
}
