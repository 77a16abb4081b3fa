package com.synorio.lte4g.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.d_2;
import androidx.fragment.app.l_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;

import com.synorio.lte4g.R;

import app.sync.ConsentGate;

import databinding.ActivitySettingsBinding;
import databinding.ActivitySettingsBindingImpl;

import k9.b_2;

import settings.SettingsActionHandler;
import settings.SettingsLifecycleLauncher;

import w1.e_2;

import app.collect.t_2;

import app.ui.wiring.HiltActivityBase;
import app.ui.wiring.LiveDataObserverAdapter;
import wiring.ViewModelFactoryLambda;
import wiring.ViewModelOwnerLambda;

import app.di2.h0_2;

/**
 * Settings screen. The view model is not built here; it is resolved through viewModelStore when
 * getViewModel() is first called.
 */
public final class SettingsActivity extends HiltActivityBase {
    public ActivitySettingsBinding binding;
    public ConsentGate consentManager;
    public final r1_2 viewModelStore;

    public SettingsActivity() {
        super(4);
        ViewModelOwnerLambda factoryProducer = new ViewModelOwnerLambda(this, 8);
        this.viewModelStore = new r1_2(t_2.a(SettingsViewModel.class), new ViewModelOwnerLambda(this, 9), factoryProducer, new ViewModelFactoryLambda(this, 4));
    }

    /**
     * Every read of the view model in this class goes through this holder, so all observers below
     * attach to the same lookup.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelStore.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is set, so the theme mode is handed over before any view of
        // activity_settings exists.
        e_2.F(getViewModel().themedActivityDelegate.getThemeMode());
        androidx.databinding.i_2 viewBinding = d_2.b(this, R.layout.activity_settings);
        b_2.f(viewBinding, "setContentView(this, R.layout.activity_settings)");
        ActivitySettingsBinding settingsBinding = this.binding = (ActivitySettingsBinding) viewBinding;
        SettingsViewModel model = getViewModel();
        // Binds the view model: marks it dirty and requests a rebind.
        ActivitySettingsBindingImpl bindingImpl = (ActivitySettingsBindingImpl) settingsBinding;
        bindingImpl.mViewModel = model;
        synchronized (bindingImpl) {
            // The flag write is done while holding the binding's own lock, the same lock used by
            // the synchronized block on mDirtyFlags.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.r(4);
        bindingImpl.K();
        androidx.databinding.i_2 bindingBase = this.binding;
        if (bindingBase == null) {
            b_2.Y("binding");
            throw null;
        }
        bindingBase.L(this);

        ActivitySettingsBinding current = this.binding;
        if (current == null) {
            b_2.Y("binding");
            throw null;
        }
        View privacySettings = current.privacySettings;
        b_2.f(privacySettings, "binding.privacySettings");
        ConsentGate consentManager = this.consentManager;
        // consentManager must be set before onCreate reaches this point; if it is still null, the
        // activity stops here by throwing.
        if (consentManager == null) {
            b_2.Y("googleMobileAdsConsentManager");
            throw null;
        }
        // The privacy row is VISIBLE (0) only when consent status is REQUIRED; any other status
        // hides it with GONE (8).
        privacySettings.setVisibility(consentManager.consentInfo.b() == i7.d_2.REQUIRED ? 0 : 8);

        String[] stringArray = getResources().getStringArray(R.array.dialog_dark_theme);
        b_2.f(stringArray, "resources.getStringArray\u2026.array.dialog_dark_theme)");
        // The dark theme labels are read from resources once here and passed to the launched
        // block.
        z8.b_2.S(h0_2.g(this), null, 0, new SettingsLifecycleLauncher(this, stringArray, null), 3);

        // premiumStatus is converted before observing. Handler index 0 is for premium; indexes 1
        // to 6 below each pair with one LiveData, so the order must match SettingsActionHandler.
        p0_2 premiumLiveData = q5.a_2.B(getViewModel().premiumStatus);
        SettingsActionHandler premiumHandler = new SettingsActionHandler(this, 0);
        premiumLiveData.e(this, new LiveDataObserverAdapter(6, premiumHandler));
        getViewModel().themeOption.e(this, new l_2(new SettingsActionHandler(this, 1)));
        getViewModel().privacyStatus.e(this, new l_2(new SettingsActionHandler(this, 2)));
        getViewModel().adsStatus.e(this, new l_2(new SettingsActionHandler(this, 3)));
        getViewModel().notificationStatus.e(this, new l_2(new SettingsActionHandler(this, 4)));
        getViewModel().subscriptionStatus.e(this, new l_2(new SettingsActionHandler(this, 5)));
        getViewModel().accountStatus.e(this, new l_2(new SettingsActionHandler(this, 6)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        b_2.h(item, "item");
        boolean z;
        // The toolbar home item goes to b().c() and counts as handled; every other item is left to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            b().c();
            z = true;
        } else {
            z = super.onOptionsItemSelected(item);
        }
        return z;
    }
}
