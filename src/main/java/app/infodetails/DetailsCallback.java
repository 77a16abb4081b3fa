package app.infodetails;

import android.widget.Toast;

import app.checks.RuntimeChecks;

import app.collect.FunctionBase;

import app.di2.ViewModelScopes;

import app.functions.Transform;

import app.options.RestoreOptions;

import app.support.Helpers;

import app.sync.BannerAdLoader;

import app.values.UnitValue;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;
import com.synorio.lte4g.ui.info.details.InfoDetailViewModel;
import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;

/**
 * kind 0 handles menu item ids; any other kind handles the loadAds flag.
 */
public final class DetailsCallback extends FunctionBase implements Transform {

    public final int kind;
    public final InfoDetailsFragment fragment;

    public DetailsCallback( final InfoDetailsFragment fragment,final int kind) {
        super(1);
        this.kind=kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        final InfoDetailsFragment fragment =this.fragment;
        switch (kind) {
            case 0:

                // Only the refresh item is handled. Any other id returns null instead of unit.
                if (((Number)object).intValue() == R.id.menu_refresh) {
                    final InfoDetailViewModel infoViewModel = (InfoDetailViewModel)fragment.infoViewModel.getValue();
                    infoViewModel.getClass();
                    // Refresh runs in the view model's scope, so it is cancelled together with the
                    // view model.
                    Helpers.launch(ViewModelScopes.scopeOf(infoViewModel), null, 0, new RefreshTask(infoViewModel, null), 3);
                    Toast.makeText(fragment.S(), fragment.p(R.string.refreshed), Toast.LENGTH_SHORT).show();
                }
                else {
                    unit = null;
                }
                return unit;
            default:


                // The flag must be a non-null Boolean. False does nothing.
                RuntimeChecks.checkExpressionNotNull((Boolean)object, "loadAds");
                if (((Boolean)object).booleanValue()) {
                    final Integer[] tabTitleResIds = InfoDetailsFragment.tabTitleResIds;
                    final RestoreOptions restoreOptions = (RestoreOptions)((MainActivityViewModel)fragment.mainViewModel.getValue()).adActivityDelegate.getPremiumStatus().getValue();
                    // No banner loads until the premium status holds a value.
                    if (restoreOptions != null) {
                        ((BannerAdLoader)fragment.lazyTabs.getValue()).loadBanner(restoreOptions.bannerId);
                    }
                }
                return unit;

        }
    }
}
