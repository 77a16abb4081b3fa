/*
 * Shows the saved speed test history in a list and offers a menu action that asks for confirmation
 * before clearing it. onCreate applies the theme from SpeedHistoryViewModel, inflates the
 * data-bound layout and attaches an ItemAdapter to historyList. It then subscribes to three view
 * model streams: the deduplicated premium combined state, the history items fed to the adapter,
 * and the hasHistory flag. onPrepareOptionsMenu reads hasHistory's current value to show or hide
 * the clear action. Both the system back gesture and the toolbar home item are routed through the
 * OnBackPressedDispatcher.
 */
package com.synorio.lte4g.ui.speedtest;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import com.synorio.lte4g.R;

import app.ads.AdManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import app.databinding.HistoryBaseBinding;

import app.ui.wiring.HiltActivityBase;
import app.ui.wiring.NoopClickListener;
import app.ui.wiring.LiveDataObserverAdapter;

import app.util.ScreenUtils;

import app.speedtest.SpeedHistoryAdLambda;
import app.speedtest.SpeedHistoryCallback;

import app.infodetails.ItemAdapter;

import app.ui.wiring.ActivityDialogClickListener;

public final class SpeedHistoryActivity extends HiltActivityBase {
    public AdManager adManager;
    public HistoryBaseBinding binding;
    /**
     * Resolves the view model from this activity's own ViewModelStore on the first getValue(), so
     * the same instance survives configuration changes. The three suppliers run only at that
     * point, which lets the field be built before the activity is attached.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeedHistoryViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    /**
     * Holds one value, produced by SpeedHistoryAdLambda(this, 1) on the first getValue() and
     * reused after that.
     */
    public final Lazy interstitialAdController = LazyKt.lazy(new SpeedHistoryAdLambda(this, 1));
    public final Lazy bannerAdLoader = LazyKt.lazy(new SpeedHistoryAdLambda(this, 0));

    public SpeedHistoryActivity() {
        super(5);
    }

    /**
     * Every call goes through the same lazy delegate, so all callers share one view model
     * instance.
     */
    public final SpeedHistoryViewModel getViewModel() {
        return (SpeedHistoryViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, so whatever theme it sets is already in place when the
        // layout inflates.
        ScreenUtils.applyTheme(getViewModel().themedActivityDelegate.getThemeIndex());
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_speed_history);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.l…t.activity_speed_history)");
        this.binding = (HistoryBaseBinding) viewBinding;
        final ItemAdapter itemAdapter = new ItemAdapter(1);
        HistoryBaseBinding historyBaseBinding = this.binding;
        // binding was assigned just above, so this lateinit-style guard cannot fire here.
        if (historyBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        historyBaseBinding.historyList.setAdapter(itemAdapter);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "onBackPressedDispatcher");
        // Because the callback is tied to this activity's lifecycle, it is active only while the
        // activity is started and is removed when the activity is destroyed.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new SpeedHistoryCallback(this, 0));
        // distinctUntilChanged passes a value on only when it differs from the previous one, so
        // repeated equal premium states do not run the callback again.
        LiveData loadAds = Transformations.distinctUntilChanged(getViewModel().premiumSource.getCombinedState());
        loadAds.observe(this, new LiveDataObserverAdapter(8, new SpeedHistoryCallback(this, 1)));
        // Each list emitted by the history query replaces the adapter's contents through
        // submitList.
        getViewModel().historyItems.observe(this, new LiveDataObserverAdapter(8, list -> { itemAdapter.submitList((List) list); return Unit.INSTANCE; }));
        getViewModel().hasHistory.observe(this, new LiveDataObserverAdapter(8, new SpeedHistoryCallback(this, 2)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_speed_history, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Sends the toolbar up action through the same dispatcher, so the callback
                // registered in onCreate handles it just as it handles a system back press.
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            case R.id.action_clear:
                // The confirmation dialog is built fresh on each tap. The NO button gets a
                // NoopClickListener, and YES gets an ActivityDialogClickListener bound to this
                // activity.
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
                String message = getString(R.string.do_you_want_to_clear_history);
                dialogBuilder.setMessage(message);
                String negativeText = getString(R.string.NO);
                NoopClickListener negativeListener = new NoopClickListener(2);
                dialogBuilder.setNegativeButton(negativeText, negativeListener);
                String positiveText = getString(R.string.YES);
                ActivityDialogClickListener positiveListener = new ActivityDialogClickListener(this, 3);
                dialogBuilder.setPositiveButton(positiveText, positiveListener);
                dialogBuilder.create().show();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        MenuItem clearItem = menu.findItem(R.id.action_clear);
        // getValue() is null until the first query result has passed through the map. In that case
        // the item keeps whatever visibility the menu resource gave it.
        Boolean bool = (Boolean) getViewModel().hasHistory.getValue();
        if (bool != null) {
            clearItem.setVisible(bool);
        }
        return true;
    }
}
