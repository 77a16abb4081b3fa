/*
 * Builds the settings screen: onCreate reads the theme index from the view model's delegate and
 * passes it to ScreenUtils.applyTheme, then sets the layout through data binding and attaches the
 * view model and this activity as lifecycle owner. It then wires the view model's streams to
 * SettingsActionHandler instances, each created with a code from 0 to 6. The privacy row's
 * visibility is decided once, from the consent state at creation time. A coroutine tied to the
 * activity lifecycle receives the dark-theme labels. The toolbar home item is sent to the back
 * dispatcher.
 */
package com.synorio.lte4g.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import event.EventObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.synorio.lte4g.R;

import consent.ConsentGate;

import app.databinding.SettingsBaseBinding;
import app.databinding.FragmentSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsActionHandler;
import settings.SettingsLifecycleLauncher;

import app.util.ScreenUtils;

import kotlin.jvm.internal.Reflection;

import app.ui.wiring.HiltActivityBase;
import app.ui.wiring.LiveDataObserverAdapter;
import com.google.android.ump.ConsentInformation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Settings screen. The view model is not built here; it is resolved through viewModelLazy when
 * getViewModel() is first called.
 */
public final class SettingsActivity extends HiltActivityBase {
    /**
     * Assigned in onCreate; each later read is null-checked and throws Kotlin's
     * uninitialized-property exception if the field is still unset.
     */
    public SettingsBaseBinding binding;
    /**
     * Must be assigned before onCreate reaches the privacy row, or onCreate throws an
     * uninitialized-property exception naming "googleMobileAdsConsentManager".
     */
    public ConsentGate consentManager;
    /**
     * Store, factory and creation extras all come from this activity through the lambdas, so the
     * view model lives in the activity's ViewModelStore and survives configuration changes.
     */
    public final ViewModelLazy viewModelLazy;

    public SettingsActivity() {
        super(4);
        // Wrapping the factory call in a lambda defers it until the lazy first resolves, which
        // happens after construction.
        Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), () -> getViewModelStore(), factoryProducer, () -> getDefaultViewModelCreationExtras());
    }

    public final SettingsViewModel getViewModel() {
        // ViewModelLazy caches the first value, so every call after the first returns the same
        // instance.
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is applied before setContentView, using the index held by the view model's
        // delegate.
        ScreenUtils.applyTheme(getViewModel().themedActivityDelegate.getThemeIndex());
        androidx.databinding.ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.layout.activity_settings)");
        // The binding is then cast to FragmentSettingsBinding, so the layout must produce that
        // binding class or a ClassCastException follows.
        SettingsBaseBinding settingsBinding = this.binding = (SettingsBaseBinding) viewBinding;
        SettingsViewModel model = getViewModel();
        // Binds the view model: marks it dirty and requests a rebind.
        FragmentSettingsBinding bindingImpl = (FragmentSettingsBinding) settingsBinding;
        bindingImpl.viewModel = model;
        // The dirty-flag update is made under the binding's own monitor, the same lock that
        // generated binding code uses around mDirtyFlags.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.requestRebind();
        androidx.databinding.ViewDataBinding bindingBase = this.binding;
        if (bindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With a lifecycle owner set, LiveData expressions in the layout are observed and refresh
        // while the activity is active.
        bindingBase.setLifecycleOwner(this);

        SettingsBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View privacySettings = current.privacySettings;
        Intrinsics.checkNotNullExpressionValue(privacySettings, "binding.privacySettings");
        ConsentGate consentManager = this.consentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        // The privacy row is VISIBLE only when consent status is REQUIRED; any other status hides
        // it with GONE.
        privacySettings.setVisibility(consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED ? View.VISIBLE : View.GONE);

        // The labels are loaded on the main thread before the launch, and the coroutine captures
        // them.
        String[] stringArray = getResources().getStringArray(R.array.dialog_dark_theme);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026.array.dialog_dark_theme)");
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SettingsLifecycleLauncher(this, stringArray).run(continuation));

        // This filter is applied to the LiveData itself, so handler 0 runs only when the premium
        // value differs from the last one delivered to it.
        LiveData premiumLiveData = androidx.lifecycle.Transformations.distinctUntilChanged(getViewModel().premiumStatus);
        SettingsActionHandler premiumHandler = new SettingsActionHandler(this, 0);
        premiumLiveData.observe(this, new LiveDataObserverAdapter(6, premiumHandler));
        // Each event stream has its own handler code: 1 for theme, 2 for remove ads, 3 for rate, 4
        // for share, 5 for about and 6 for privacy settings.
        getViewModel().themeOption.observe(this, new EventObserver(new SettingsActionHandler(this, 1)));
        getViewModel().removeAdsClickEvent.observe(this, new EventObserver(new SettingsActionHandler(this, 2)));
        getViewModel().rateClickEvent.observe(this, new EventObserver(new SettingsActionHandler(this, 3)));
        getViewModel().shareClickEvent.observe(this, new EventObserver(new SettingsActionHandler(this, 4)));
        getViewModel().aboutClickEvent.observe(this, new EventObserver(new SettingsActionHandler(this, 5)));
        getViewModel().privacySettingsClickEvent.observe(this, new EventObserver(new SettingsActionHandler(this, 6)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A null item throws here before the id is read.
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // The toolbar home item goes to the back dispatcher and counts as handled; every other
        // item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
