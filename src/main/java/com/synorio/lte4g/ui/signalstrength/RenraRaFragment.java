package com.synorio.lte4g.ui.signalstrength;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.AnalyticsHelper;
import analytics.AnalyticsTracker;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.d1_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u1_2;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.j_2;

import app.databinding.RenraRaBinding;
import app.databinding.RenraRaBindingImpl;

import app.device.ActivityCImpl;

import j9.b_2;

import m9.c_2;
import m9.h_2;

import app.infodetails.ExtrasFactory;
import app.infodetails.FragmentExtrasFactory;
import app.infodetails.OwnerFactoryLambda;
import app.infodetails.ViewModelStoreFactory;

import renrara.RenraRaEntryPoint;
import renrara.RenraRaLifecycleLauncher;
import renrara.RenraRaObserver;
import renrara.RenraRaToggleListener;

import v0.b0_2;

import app.collect.t_2;

import app.ui.wiring.LiveDataObserverAdapter;

import app.di2.h0_2;

import z0.e_2;

import z5.j5_2;

/**
 * Signal meter screen. It sets up its own injection: the component is built lazily and
 * analyticsHelper is filled in on attach.
 */
public final class RenraRaFragment extends u_2 implements b_2 {
    public AnalyticsHelper analyticsHelper;
    public RenraRaBinding binding;
    public j_2 componentManager;
    public boolean hasComponentContext;
    public volatile g_2 generatedComponentCache;
    public boolean injected = false;
    public final h_2 generatedComponentHolder = new h_2(new b0_2(10, this));
    public final Object componentLock = new Object();
    public final r1_2 viewModel;
    public final r1_2 mainViewModel;

    /**
     * The owner is produced lazily, so nothing is resolved until viewModel is first read.
     */
    public RenraRaFragment() {
        d1_2 ownerProducer = new d1_2(6, this);
        c_2 owner = z8.b_2.T(new e_2(ownerProducer, 4));

        this.viewModel = h0_2.d(this, t_2.a(RenraRaViewModel.class),
                new ViewModelStoreFactory(owner, 3),
                new ExtrasFactory(owner, 3),
                new OwnerFactoryLambda(this, owner, 3));
        this.mainViewModel = h0_2.d(this, t_2.a(MainActivityViewModel.class),
                new d1_2(4, this),
                new FragmentExtrasFactory(this, 1),
                new d1_2(5, this));
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        k9.b_2.h(inflater, "inflater");
        RenraRaBinding signalBinding = (RenraRaBinding) androidx.databinding.i_2.E(inflater, R.layout.fragment_signal_strength, null);
        k9.b_2.f(signalBinding, "inflate(inflater)");
        this.binding = signalBinding;
        RenraRaViewModel model = getViewModel();
        // Binds the view model: marks it dirty and requests a rebind.
        RenraRaBindingImpl bindingImpl = (RenraRaBindingImpl) signalBinding;
        bindingImpl.mViewModel = model;
        synchronized (bindingImpl) {
            // 0x20 is the flag this binding sets for mViewModel. It is written under the binding's
            // lock, like the settings binding's flag of 1.
            bindingImpl.mDirtyFlags |= 0x20L;
        }
        bindingImpl.r(4);
        bindingImpl.K();
        androidx.databinding.i_2 viewBinding = this.binding;
        if (viewBinding == null) {
            k9.b_2.Y("binding");
            throw null;
        }
        // The binding, both observers and the launch below all use q() as their owner.
        viewBinding.L(q());
        p0_2 combinedState = q5.a_2.B(((MainActivityViewModel) this.mainViewModel.getValue()).adActivityDelegate.getCombinedState());
        c1_2 owner = q();
        RenraRaObserver stateObserver = new RenraRaObserver(this, 0);
        combinedState.e(owner, new LiveDataObserverAdapter(7, stateObserver));
        p0_2 uiMessage = getViewModel().uiMessage;
        c1_2 lifecycleOwner = q();
        RenraRaObserver uiObserver = new RenraRaObserver(this, 1);
        uiMessage.e(lifecycleOwner, new LiveDataObserverAdapter(7, uiObserver));
        androidx.lifecycle.w_2 startedState = androidx.lifecycle.w_2.STARTED;
        // The launched block receives STARTED together with this fragment.
        z8.b_2.S(h0_2.g(q()), null, 0, new RenraRaLifecycleLauncher(this, startedState, null, this), 3);
        RenraRaBinding signalBinding2 = this.binding;
        if (signalBinding2 == null) {
            k9.b_2.Y("binding");
            throw null;
        }
        RenraRaToggleListener toggleListener = new RenraRaToggleListener(this);
        // Each view creation inflates a new binding with its own toggleGroup, so this listener is
        // added once per view.
        signalBinding2.toggleGroup.x.add(toggleListener);
        androidx.databinding.i_2 rootBinding = this.binding;
        if (rootBinding == null) {
            k9.b_2.Y("binding");
            throw null;
        }
        View root = rootBinding.f;
        k9.b_2.f(root, "binding.root");
        return root;
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // Views inflated from this inflater get the component wrapper as their context instead of
        // the plain inflater context.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    /**
     * H sets isConnected to false and J sets it to true. Only J logs the screen view.
     */
    @Override
    public final void H() {
        this.Y = true;
        getViewModel().isConnected.i(Boolean.FALSE);
    }

    @Override
    public final void J() {
        this.Y = true;
        getViewModel().isConnected.i(Boolean.TRUE);
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            k9.b_2.Y("analyticsHelper");
            throw null;
        }
        ((AnalyticsTracker) analyticsHelper).logScreenView("Signal Strength", "SignalStrengthFragment");
    }

    public final RenraRaViewModel getViewModel() {
        return (RenraRaViewModel) this.viewModel.getValue();
    }

    /**
     * Double-checked locking: the volatile field and componentLock ensure only one g_2 is built
     * even when threads race.
     */
    @Override
    public final Object a() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new g_2(this);
                }
            }
        }
        return this.generatedComponentCache.a();
    }

    /**
     * Runs only once per instance. hasComponentContext is recorded at that same moment from the
     * base context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.m();
            this.componentManager = new j_2(context, this);
            this.hasComponentContext = z8.b_2.R(super.m());
        }
    }

    @Override
    public final u1_2 f() {
        return j5_2.i(this, super.f());
    }

    /**
     * Returns null only when there is no base context and none was ever recorded. Otherwise it
     * always returns the wrapped componentManager.
     */
    @Override
    public final Context m() {
        j_2 componentContext;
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
        // The first attach passes because manager is null. Attaching to a different activity than
        // the one the component was built from fails this check.
        j_2 manager = this.componentManager;
        z8.b_2.o(manager == null || g_2.c(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both attach overloads run this, and injected makes sure analyticsHelper is fetched only
        // once.
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper) ((ActivityCImpl) ((RenraRaEntryPoint) a())).singletonCImpl.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper) ((ActivityCImpl) ((RenraRaEntryPoint) a())).singletonCImpl.analyticsHelperProvider.get();
        }
    }
}
