/*
 * Help screen with an options menu and ads. onCreate applies the theme, inflates the layout,
 * registers a back callback and observes deduplicated premium status, combined state and four
 * click-event streams. Menu selections log analytics through the view model's helper and set the
 * matching click event, which the observers then handle. The remove-ads item is hidden once the
 * current premium value reports a purchase. Two lazily built ad objects come from HelpAdLambda.
 */
package com.synorio.lte4g.ui.help;

import app.ads.AdManager;

import app.analytics.AnalyticsHelper;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import event.EventObserver;
import androidx.lifecycle.ViewModelLazy;

import app.premium.PremiumVersion;

import app.databinding.AdContainerBinding;

import com.synorio.lte4g.R;

import app.util.ScreenUtils;

import event.ClickEvent;

import app.help.ads.HelpAdLambda;
import app.help.ads.HelpCallbackLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.lifecycle.Transformations;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import app.ui.wiring.HiltActivityBase;
import app.ui.wiring.LiveDataObserverAdapter;
import kotlin.jvm.functions.Function0;

public final class HelpActivity extends HiltActivityBase {

    public AdManager adManager;

    public AdContainerBinding binding;

    public final ViewModelLazy viewModelLazy;

    /**
     * Neither ad object is built until its Lazy is first read.
     */
    public final Lazy interstitialAdController;

    public final Lazy bannerAdLoader;

    public HelpActivity() {
        super(2);
        Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HelpViewModel.class), () -> getViewModelStore(), factoryProducer, () -> getDefaultViewModelCreationExtras());
        // The interstitial uses HelpAdLambda index 1, the banner index 0.
        this.interstitialAdController = LazyKt.lazy(new HelpAdLambda(this, 1));
        this.bannerAdLoader = LazyKt.lazy(new HelpAdLambda(this, 0));
    }

    public final HelpViewModel getViewModel() {
        return (HelpViewModel) this.viewModelLazy.getValue();
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true lets the inflated menu_main be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        Unit unit = Unit.INSTANCE;
        boolean handled = false;
        int itemId = menuItem.getItemId();
        // Each menu branch logs with the source "Menu", sets a fresh ClickEvent on the matching
        // field and returns true so the selection is not passed on.
        if (itemId == R.id.menu_rate) {
            HelpViewModel viewModel = getViewModel();
            // Throws NullPointerException if the view model is null. The same check appears in
            // each branch.
            viewModel.getClass();
            viewModel.analyticsHelper.logRateClick("Menu");
            viewModel.rateClickEvent.setValue(new ClickEvent(unit));
            return true;
        }
        if (itemId == R.id.menu_share) {
            HelpViewModel viewModel = getViewModel();
            viewModel.getClass();
            viewModel.analyticsHelper.logShare("Menu");
            viewModel.shareClickEvent.setValue(new ClickEvent(unit));
            return true;
        }
        if (itemId == R.id.menu_settings) {
            HelpViewModel viewModel = getViewModel();
            viewModel.getClass();
            viewModel.analyticsHelper.logSettings("Menu");
            viewModel.settingsClickEvent.setValue(new ClickEvent(unit));
            return true;
        }
        if (itemId == R.id.menu_remove_ads) {
            HelpViewModel viewModel = getViewModel();
            viewModel.getClass();
            viewModel.analyticsHelper.logRemoveAds("Menu");
            viewModel.removeAdsClickEvent.setValue(new ClickEvent(unit));
            return true;
        }
        // Back navigation goes through the dispatcher, so the callback registered in onCreate gets
        // the chance to handle it.
        if (itemId == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            handled = true;
        }
        // Unrecognised ids fall through to the base implementation.
        return handled ? handled : super.onOptionsItemSelected(menuItem);
    }

    @Override // android.app.Activity
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem findItem;
        // Reads the current value, which is null before the first emission; the item's visibility
        // is then left unchanged. For example, purchased true hides Remove Ads, and false shows
        // it. The result reflects the value at the time the menu is prepared.
        PremiumVersion premium = (PremiumVersion) getViewModel().premiumSource.getPremiumStatus().getValue();
        if (premium != null && menu != null && (findItem = menu.findItem(R.id.menu_remove_ads)) != null) {
            findItem.setVisible(!premium.purchased);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScreenUtils.applyTheme(getViewModel().themedActivityDelegate.getThemeIndex());
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.layout.activity_help)");
        this.binding = (AdContainerBinding) viewBinding;
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "onBackPressedDispatcher");
        // Enabled from the start and tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new HelpCallbackLambda(this, 0));
        // distinctUntilChanged keeps equal consecutive values from re-running the callbacks, for
        // example when the same status is set twice.
        Transformations.distinctUntilChanged(getViewModel().premiumSource.getPremiumStatus()).observe(this, new LiveDataObserverAdapter(2, new HelpCallbackLambda(this, 1)));
        Transformations.distinctUntilChanged(getViewModel().premiumSource.getCombinedState()).observe(this, new LiveDataObserverAdapter(2, new HelpCallbackLambda(this, 2)));
        // These are the events set by onOptionsItemSelected, each consumed through EventObserver.
        getViewModel().rateClickEvent.observe(this, new EventObserver(new HelpCallbackLambda(this, 3)));
        getViewModel().shareClickEvent.observe(this, new EventObserver(new HelpCallbackLambda(this, 4)));
        getViewModel().settingsClickEvent.observe(this, new EventObserver(new HelpCallbackLambda(this, 5)));
        getViewModel().removeAdsClickEvent.observe(this, new EventObserver(new HelpCallbackLambda(this, 6)));
    }
}
