/*
 * Shows a permission prompt for the signal screen, with a single button and no view model. The
 * constructor registers a single-permission request launcher whose result goes to
 * FragmentCallbacks with code 5. The button's clicks go to PermissionClickListener with code 1.
 * Each resume logs a screen view, which needs analyticsHelper to have been injected during attach.
 */
package com.synorio.lte4g.ui.signalstrength;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsHelper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.result.contract.ActivityResultContracts;

import com.synorio.lte4g.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.databinding.PermissionBinding;

import app.device.FragmentCImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import listeners.PermissionClickListener;

import callbacks.FragmentCallbacks;

import renrara.SignalPermissionEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Permission prompt for the signal screen. It uses the same lazy component and attach-time
 * injection as RenraRaFragment.
 */
public final class SignalPermissionFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Registered in the constructor, before the fragment is created, as the Activity Result API
     * requires.
     */
    public final ActivityResultLauncher permissionLauncher;
    public AnalyticsHelper analyticsHelper;
    public PermissionBinding binding;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run when both onAttach overloads fire.
     */
    public boolean injected = false;

    public SignalPermissionFragment() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        this.permissionLauncher = registerForActivityResult(contract, new FragmentCallbacks(5, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and no attachment; the fragment manager attaches the returned
        // root.
        PermissionBinding permissionBinding = (PermissionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_signal_permission, null, false);
        Intrinsics.checkNotNullExpressionValue(permissionBinding, "inflate(inflater)");
        this.binding = permissionBinding;
        PermissionClickListener clickListener = new PermissionClickListener(1, this);
        // The listener is set on each new view, so it always targets the current button.
        permissionBinding.button.setOnClickListener(clickListener);
        ViewDataBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped for this fragment by FragmentComponentManager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // Shares the class label with RenraRaFragment and differs only in the screen name.
        analyticsHelper.logScreenView("Signal Strength - Permission", "SignalStrengthFragment");
    }

    public final void initializeComponentContext() {
        // Runs once; afterwards the wrapper and the flag keep their first values.
        if (this.componentContext == null) {
            Context context = super.getContext();
            // super.getContext() avoids calling back into the overridden getContext.
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures a single FragmentComponentManager even
        // when callers race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is created once, but each call asks it for the component again.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper componentContext;
        // Returns null only when there is no base context and none was recorded. Otherwise it
        // returns the wrapped componentContext.
        if (super.getContext() == null && !this.disableGetContextFix) {
            componentContext = null;
        } else {
            initializeComponentContext();
            componentContext = this.componentContext;
        }
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentContext;
        // The first attach passes because componentContext is null. A later attach to a different
        // activity fails here.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is set up before injection, because generatedComponent may need the wrapped
        // context.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper) ((FragmentCImpl) ((SignalPermissionEntryPoint) generatedComponent())).singletonCImpl.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Both overloads take the same injection path; the Context overload skips the activity
            // check.
            this.analyticsHelper = (AnalyticsHelper) ((FragmentCImpl) ((SignalPermissionEntryPoint) generatedComponent())).singletonCImpl.analyticsHelperProvider.get();
        }
    }
}
