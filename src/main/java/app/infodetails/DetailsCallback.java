/*
 * Handles two kinds of callback from an InfoDetailsFragment, chosen by kind. Kind 0 takes a menu
 * item id and, for the refresh item, reloads the details and shows a short toast. Any other kind
 * takes a Boolean and, when it is true and a premium status is known, loads the banner ad. Both
 * paths read the fragment's lazily held view models and resources, so invoke must run while the
 * fragment is attached, because requireContext throws otherwise.
 */
package app.infodetails;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import app.premium.PremiumVersion;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ads.BannerAdLoader;

import kotlin.Unit;

import infodetails.InfoDetailLoader;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;
import com.synorio.lte4g.ui.info.details.InfoDetailViewModel;
import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;

public final class DetailsCallback extends Lambda implements Function1 {

    public final int kind;
    public final InfoDetailsFragment fragment;

    public DetailsCallback( final InfoDetailsFragment fragment,final int kind) {
        super(1);
        this.kind=kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        final InfoDetailsFragment fragment =this.fragment;
        // The argument's type depends on kind: an Integer menu id for 0 and a Boolean for every
        // other value, so a mismatch throws ClassCastException.
        switch (kind) {
            case 0:

                if (((Number)object).intValue() == R.id.menu_refresh) {
                    final InfoDetailViewModel infoViewModel = (InfoDetailViewModel)fragment.infoViewModel.getValue();
                    infoViewModel.getClass();
                    // The loader runs in the view model's own scope, so a reload still in progress
                    // is cancelled when that view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(infoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InfoDetailLoader(infoViewModel, null));
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.refreshed), Toast.LENGTH_SHORT).show();
                }
                else {
                    // Any other menu id yields null instead of Unit, and nothing is reloaded.
                    unit = null;
                }
                return unit;
            default:


                // A null flag throws here instead of failing on unboxing.
                Intrinsics.checkNotNullExpressionValue((Boolean)object, "loadAds");
                if (((Boolean)object).booleanValue()) {
                    final PremiumVersion restoreOptions = (PremiumVersion)((MainActivityViewModel)fragment.mainViewModel.getValue()).premiumSource.getPremiumStatus().getValue();
                    // With no premium status yet, no banner is loaded; otherwise the purchased
                    // flag is passed to the loader.
                    if (restoreOptions != null) {
                        ((BannerAdLoader)fragment.bannerAdLoader.getValue()).loadBanner(restoreOptions.purchased);
                    }
                }
                return unit;

        }
    }
}
