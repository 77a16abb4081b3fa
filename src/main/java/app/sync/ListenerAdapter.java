package app.sync;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import timber.log.Timber;

/**
 * kind 0 drives an InterstitialAdHolder. Any other kind drives an InterstitialAdController.
 */
public final class ListenerAdapter
extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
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
                Timber.Forest logger = Timber.Forest;
                Object[] objectArray = new Object[0];
                logger.getClass();
                logger.w("Interstitial failed to load: %s", error);
                return;
            }
            default: {
                InterstitialAdController tracker = (InterstitialAdController) target;
                tracker.ad = null;
                // 3 marks a failed load
                tracker.loadState = 3;
                Timber.Forest logger = Timber.Forest;
                Object[] objectArray = new Object[0];
                logger.getClass();
                logger.w("Interstitial failed to load: %s", error);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd object) {
        // Both kinds share handleLoaded, which branches on kind itself.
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
                // If the owner was destroyed, the loaded ad is discarded rather than kept.
                if (preloader.destroyed) {
                    ad = null;
                }
                preloader.ad = ad;
                Timber.Forest logger = Timber.Forest;
                Objects.toString(ad);
                Object[] objectArray = new Object[0];
                logger.getClass();
                logger.d("Interstitial loaded: %s", ad);
                return;
            }
            default: {
                InterstitialAdController tracker = (InterstitialAdController) target;
                if (tracker.destroyed) {
                    ad = null;
                }
                // The state becomes 2 even when a destroyed tracker discarded the ad, so state 2
                // does not guarantee a non-null ad.
                tracker.ad = ad;
                // 2 marks a completed load
                tracker.loadState = 2;
                Timber.Forest logger = Timber.Forest;
                Objects.toString(ad);
                Object[] objectArray = new Object[0];
                logger.getClass();
                logger.d("Interstitial loaded: %s", ad);
                return;
            }
        }
    }
}
