package app.ads;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Preloads one interstitial for an activity (kind 0 of InterstitialLoadCallback). loaded marks that
 * a load was started; suppressed and a dropped ad mark premium.
 */
public final class InterstitialAdHolder implements DefaultLifecycleObserver {
    public final Activity activity;
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public InterstitialAd ad;
    public boolean loaded;
    public boolean suppressed;
    public boolean destroyed;

    public InterstitialAdHolder(Activity activity) {
        this.activity = activity;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }

    public final void load() {
        loaded = true;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(0, this));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroyed = true;
        ad = null;
    }
}
