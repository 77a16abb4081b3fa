package app.ads;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

/**
 * One interstitial for an activity: loaded while ads are allowed and not premium, shown when the
 * caller's ad clock allows. loadState: 0 none, 1 loading, 2 loaded, 3 failed (set by
 * InterstitialLoadCallback). With reload, a new ad is loaded after each one is dismissed.
 */
public final class InterstitialAdController implements DefaultLifecycleObserver {
    public final Activity activity;
    public final boolean reload;
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public InterstitialAd ad;
    public int loadState;
    public boolean destroyed;
    public boolean premium;

    public InterstitialAdController(Activity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }

    /** Called with the premium flag whenever ads are allowed: premium drops the ad, else one loads. */
    public final void setEnabled(boolean premium) {
        this.premium = premium;
        if (premium) {
            ad = null;
        } else if (ad == null && loadState != 1) {
            load();
        }
    }

    public final void load() {
        loadState = 1;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(1, this));
    }

    /** Shows the loaded ad if canShow (the ad clock) allows; onShown runs once it is shown. */
    public final void showAd(boolean canShow, Function0 onShown) {
        InterstitialAd shown = ad;
        if (!canShow || premium || shown == null) {
            return;
        }
        ad = null;
        loadState = 0;
        shown.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                onShown.invoke();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (reload && !destroyed && !premium) {
                    load();
                }
            }
        });
        shown.show(activity);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroyed = true;
        ad = null;
    }
}
