/*
 * Shows the About screen. onCreate applies the theme index from the view model, inflates the
 * data-bound layout and attaches AboutViewModel to it. It then fills in the version and developer
 * lines and subscribes to the view model's two premium LiveData and five event streams, each
 * paired with an AboutCallback for this activity. The toolbar home button is routed to the back
 * dispatcher.
 */
package com.synorio.lte4g.ui.about;

import aboutui.AboutCallback;

import app.analytics.AnalyticsHelper;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import event.EventObserver;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.AboutBinding;
import app.databinding.AboutBindingImpl;

import com.synorio.lte4g.R;

import app.util.ScreenUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.ui.wiring.HiltActivityBase;
import app.ui.wiring.LiveDataObserverAdapter;
import kotlin.jvm.functions.Function0;

public final class AboutActivity extends HiltActivityBase {

    /**
     * Stays null until assigned from outside. getAnalyticsHelper throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public AnalyticsHelper analyticsHelper;

    public AboutBinding binding;

    /**
     * Resolves AboutViewModel on first getValue from this activity's store and default factory, so
     * the same instance survives configuration changes.
     */
    public final ViewModelLazy viewModelLazy;

    public AboutActivity() {
        super(1);
        Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AboutViewModel.class), () -> getViewModelStore(), factoryProducer, () -> getDefaultViewModelCreationExtras());
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        return analyticsHelper;
    }

    public final AboutViewModel getViewModel() {
        return (AboutViewModel) this.viewModelLazy.getValue();
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The Up arrow behaves like Back and goes through the dispatcher, so any registered back
        // callbacks run first.
        if (menuItem.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is applied before setContentView inflates the layout.
        ScreenUtils.applyTheme(getViewModel().themedActivityDelegate.getThemeIndex());
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.layout.activity_about)");
        AboutBinding inflated = (AboutBinding) viewBinding;
        this.binding = inflated;
        AboutViewModel aboutViewModel = getViewModel();
        // Assigns the view model straight into the generated binding, then sets bit 1 of its dirty
        // flags under the binding's lock, notifies the change and requests a rebind. Without the
        // rebind request the layout expressions would not re-evaluate against the new view model.
        AboutBindingImpl bindingImpl = (AboutBindingImpl) inflated;
        bindingImpl.viewModel = aboutViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.requestRebind();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A lifecycle owner is required for LiveData used in layout expressions to update the
        // views.
        viewDataBinding.setLifecycleOwner(this);
        AboutBinding aboutBinding = this.binding;
        if (aboutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView versionText = aboutBinding.versionText;
        // The format receives two arguments and yields, for example, "V1.7.3 (211703)".
        String version = String.format("V%s (%d)", Arrays.copyOf(new Object[]{"1.7.3", 211703}, 2));
        Intrinsics.checkNotNullExpressionValue(version, "format(...)");
        versionText.setText(version);
        TextView developedByText = aboutBinding.developedByText;
        // Prefixes the localized developed_by string; if it read "Developed by", the text would be
        // "Developed by Sample Studio".
        String developedBy = String.format("%s Sample Studio", Arrays.copyOf(new Object[]{getString(R.string.developed_by)}, 1));
        Intrinsics.checkNotNullExpressionValue(developedBy, "format(...)");
        developedByText.setText(developedBy);
        // All seven observers are bound to this activity's lifecycle and detach on destroy. The
        // premium streams use LiveDataObserverAdapter, and the five event streams are wrapped in
        // EventObserver.
        getViewModel().premiumVersion.observe(this, new LiveDataObserverAdapter(1, new AboutCallback(this, 0)));
        getViewModel().mappedPremiumVersion.observe(this, new LiveDataObserverAdapter(1, new AboutCallback(this, 1)));
        getViewModel().privacyEvent.observe(this, new EventObserver(new AboutCallback(this, 2)));
        getViewModel().rateEvent.observe(this, new EventObserver(new AboutCallback(this, 3)));
        getViewModel().shareEvent.observe(this, new EventObserver(new AboutCallback(this, 4)));
        getViewModel().feedbackEvent.observe(this, new EventObserver(new AboutCallback(this, 5)));
        getViewModel().supportEvent.observe(this, new EventObserver(new AboutCallback(this, 6)));
    }
}
