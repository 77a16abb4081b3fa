package com.synorio.lte4g.ui.signalstrength;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.AnalyticsHelper;
import analytics.AnalyticsTracker;

import androidx.activity.result.e_2;
import androidx.databinding.i_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.u1_2;

import c.c_2;

import com.synorio.lte4g.R;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.j_2;

import app.databinding.PermissionBinding;

import app.device.ActivityCImpl;

import j9.b_2;

import listeners.PermissionClickListener;

import q0.d_2;

import renrara.SignalPermissionEntryPoint;

import z5.j5_2;

/**
 * Permission prompt for the signal screen. It uses the same lazy component and attach-time
 * injection as RenraRaFragment.
 */
public final class SignalPermissionFragment extends u_2 implements b_2 {
    public final e_2 permissionLauncher;
    public AnalyticsHelper analyticsHelper;
    public PermissionBinding binding;
    public j_2 componentManager;
    public boolean hasComponentContext;
    public volatile g_2 generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SignalPermissionFragment() {
        c_2 contract = new c_2(0);
        // The launcher is registered in the constructor, so it exists before any lifecycle
        // callback can use it.
        this.permissionLauncher = Q(new d_2(5, this), contract);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        k9.b_2.h(inflater, "inflater");
        PermissionBinding permissionBinding = (PermissionBinding) i_2.E(inflater, R.layout.fragment_signal_permission, null);
        k9.b_2.f(permissionBinding, "inflate(inflater)");
        this.binding = permissionBinding;
        // The button's click goes to PermissionClickListener with case 1.
        PermissionClickListener clickListener = new PermissionClickListener(1, this);
        permissionBinding.button.setOnClickListener(clickListener);
        i_2 viewBinding = this.binding;
        if (viewBinding == null) {
            k9.b_2.Y("binding");
            throw null;
        }
        View root = viewBinding.f;
        k9.b_2.f(root, "binding.root");
        return root;
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final void J() {
        this.Y = true;
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            k9.b_2.Y("analyticsHelper");
            throw null;
        }
        ((AnalyticsTracker) analyticsHelper).logScreenView("Signal Strength - Permission", "SignalStrengthFragment");
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.m();
            this.componentManager = new j_2(context, this);
            this.hasComponentContext = z8.b_2.R(super.m());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking on a volatile field ensures a single g_2 even when callers race.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new g_2(this);
                }
            }
        }
        return this.generatedComponentCache.a();
    }

    @Override
    public final u1_2 f() {
        return j5_2.i(this, super.f());
    }

    @Override
    public final Context m() {
        j_2 componentContext;
        // Returns null only when there is no base context and none was recorded. Otherwise it
        // returns the wrapped componentManager.
        if (super.m() == null && !this.hasComponentContext) {
            componentContext = null;
        } else {
            ensureComponentManager();
            componentContext = this.componentManager;
        }
        return componentContext;
    }

    @Override
    public final void y(Activity activity) {
        this.Y = true;
        j_2 manager = this.componentManager;
        // The first attach passes because componentManager is null. A later attach to a different
        // activity fails here.
        z8.b_2.o(manager == null || g_2.c(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both attach overloads reach this point, and injected limits the analyticsHelper lookup
        // to the first one.
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper) ((ActivityCImpl) ((SignalPermissionEntryPoint) a())).singletonCImpl.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper) ((ActivityCImpl) ((SignalPermissionEntryPoint) a())).singletonCImpl.analyticsHelperProvider.get();
        }
    }
}
