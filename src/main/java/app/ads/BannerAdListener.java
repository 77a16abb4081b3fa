package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * The switch screen's banner listener: a banner that fails to load leaves its slot empty and
 * takes the calculator promotion (hideCalculatorAd) with it.
 */
public final class BannerAdListener extends AdListener {
    public final Function0 hideCalculatorAd;
    public final BannerAdHolder holder;

    public BannerAdListener(Function0 hideCalculatorAd, BannerAdHolder holder) {
        this.hideCalculatorAd = hideCalculatorAd;
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Timber.w("Banner failed to load: %s", error);
        holder.container.removeAllViews();
        hideCalculatorAd.invoke();
    }
}
