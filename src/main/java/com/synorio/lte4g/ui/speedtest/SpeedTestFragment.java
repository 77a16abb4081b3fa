package com.synorio.lte4g.ui.speedtest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.d1_2;
import androidx.fragment.app.l_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u1_2;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.j_2;

import app.device.SingletonCImpl;
import app.device.ActivityCImpl;

import app.sync.AdManager;

import app.analytics.AnalyticsHelper;
import app.analytics.AnalyticsHelperImpl;

import j9.b_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import m9.c_2;
import m9.h_2;

import app.databinding.SpeedTestBinding;
import app.databinding.SpeedTestBindingImpl;

import app.infodetails.FragmentExtrasFactory;
import app.infodetails.ExtrasFactory;
import app.infodetails.OwnerFactoryLambda;
import app.infodetails.ViewModelStoreFactory;

import app.ui.wiring.LiveDataObserverAdapter;

import app.util.PrivacyLauncher;

import app.di2.h0_2;

import z0.e_2;

import z5.j5_2;

import app.speedtest.SpeedTestAdLambda;
import app.speedtest.SpeedTestActionLambda;
import app.speedtest.SpeedTestFragmentInjector;

/**
 * Sets up its dependency component lazily and wraps its context and inflater around that
 * component. The analytics and ad fields are filled once, on attach.
 */
public final class SpeedTestFragment extends u_2 implements b_2 {
    public static final int $stable = 0;
    public AdManager adManager;
    public SpeedTestBinding binding;
    public AnalyticsHelper analyticsHelper;

    public final r1_2 speedTestViewModel;
    public final r1_2 mainViewModel;
    public final h_2 firstLazy = new h_2(new SpeedTestAdLambda(this, 1));
    public final h_2 secondLazy = new h_2(new SpeedTestAdLambda(this, 0));
    public final Object lock = new Object();
    public volatile g_2 componentManager;
    public boolean contextReady;
    public j_2 hiltContext;
    public boolean injected;

    public SpeedTestFragment() {
        d1_2 viewModelsCallback = new d1_2(9, this);
        c_2 lazyViewModelsStoreOwner = z8.b_2.T(new e_2(viewModelsCallback, 5));
        // The speed-test view model is scoped to the owner that viewModelsCallback produces
        // lazily. MainActivityViewModel is resolved through different owner and extras callbacks.
        this.speedTestViewModel = h0_2.d(this, Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class), new FragmentExtrasFactory(lazyViewModelsStoreOwner, 4), new ExtrasFactory(lazyViewModelsStoreOwner, 4), new OwnerFactoryLambda(this, lazyViewModelsStoreOwner, 4));
        this.mainViewModel = h0_2.d(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new d1_2(7, this), new ViewModelStoreFactory(this, 2), new d1_2(8, this));
        this.injected = false;
    }

    public final SpeedTestViewModel getViewModel() {
        return (SpeedTestViewModel) this.speedTestViewModel.getValue();
    }

    // Field injection from the Hilt component, done once.
    public final void injectDependencies() {
        // Both attach overrides call this method. The flag makes the second call a no-op, so the
        // providers are queried only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast chain assumes that the component returned by a() is an ActivityCImpl. Any other
        // component throws ClassCastException here.
        SpeedTestFragmentInjector fragmentComponent = (SpeedTestFragmentInjector) a();
        ActivityCImpl activityComponent = (ActivityCImpl) fragmentComponent;
        SingletonCImpl singleton = activityComponent.singletonCImpl;
        this.analyticsHelper = (AnalyticsHelper) singleton.analyticsHelperProvider.get();
        this.adManager = (AdManager) singleton.adManagerProvider.get();
    }

    @Override
    public final Object a() {
        // Double-checked locking. Because componentManager is volatile, the unlocked read sees a
        // fully built instance, and the lock ensures only one instance is created when threads
        // race.
        if (this.componentManager == null) {
            Object cmLock = this.lock;
            synchronized (cmLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void ensureContext() {
        // The wrapper is built only once and later calls keep it. contextReady records z8.b_2.R
        // for the base context at that moment.
        if (this.hiltContext == null) {
            Context context = super.m();
            this.hiltContext = new j_2(context, this);
            this.contextReady = z8.b_2.R(super.m());
        }
    }

    @Override
    public final u1_2 f() {
        return j5_2.i(this, super.f());
    }

    @Override
    public final Context m() {
        j_2 hiltContext;
        // With no base context and no earlier ready flag, this returns null. Otherwise it returns
        // the cached wrapper, even if the base context has since gone.
        if (super.m() == null && !this.contextReady) {
            hiltContext = null;
        } else {
            ensureContext();
            hiltContext = this.hiltContext;
        }
        return hiltContext;
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater hiltLayoutInflater = super.F(bundle);
        // The inflater is cloned around a wrapper, so views inflated for this fragment see the
        // component-aware context.
        return hiltLayoutInflater.cloneInContext(new j_2(hiltLayoutInflater, this));
    }

    @Override
    public final void y(Activity activity) {
        this.Y = true;
        j_2 hiltContext = this.hiltContext;
        // hiltContext is never reset. Reattaching to a different activity therefore fails this
        // check rather than silently reusing the old wrapper.
        z8.b_2.o(hiltContext == null || g_2.c(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectDependencies();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContext();
        injectDependencies();
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SpeedTestBinding viewBinding = (SpeedTestBinding) i_2.E(inflater, R.layout.fragment_speed_test, null);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater)");
        this.binding = viewBinding;
        SpeedTestBindingImpl speedDownloadView = (SpeedTestBindingImpl) this.binding;
        speedDownloadView.viewModel = this.getViewModel();
        // The dirty flag is changed under the binding's own monitor, so it does not race with
        // other code that synchronizes on the same object.
        synchronized (speedDownloadView) {
            speedDownloadView.mDirtyFlags |= 256;
        }
        speedDownloadView.r(4);
        speedDownloadView.K();
        i_2 viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewDataBinding.L(this);
        p0_2 working = q5.a_2.B(((MainActivityViewModel) this.mainViewModel.getValue()).adActivityDelegate.getCombinedState());
        // The observers below are tied to q(), not to the fragment itself.
        c1_2 workingOwner = q();
        working.e(workingOwner, new LiveDataObserverAdapter(9, new SpeedTestActionLambda(this, 4)));
        p0_2 statusLiveFlow = this.getViewModel().statusText;
        c1_2 statusOwner = q();
        statusLiveFlow.e(statusOwner, new LiveDataObserverAdapter(9, new SpeedTestActionLambda(this, 5)));
        i_2 viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View innerResult = viewDataBinding2.f;
        Intrinsics.checkNotNullExpressionValue(innerResult, "binding.root");
        return innerResult;
    }

    @Override
    public final void J() {
        this.Y = true;
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        ((AnalyticsHelperImpl) analyticsHelper).logScreenView("Speed Test", "SpeedTestFragment");
    }

    @Override
    public final void N(View result) {
        Intrinsics.checkNotNullParameter(result, "view");
        PrivacyLauncher.addMenuProvider(R(), R.menu.menu_speed_test, new SpeedTestActionLambda(this, 3), q(), null, 48);
        p0_2 projectedFlow = getViewModel().testState;
        projectedFlow.e(q(), new l_2(new SpeedTestActionLambda(this, 0)));
        p0_2 projectedFlow2 = this.getViewModel().showResults;
        projectedFlow2.e(q(), new l_2(new SpeedTestActionLambda(this, 1)));
        p0_2 projectedFlow3 = this.getViewModel().speedTestResult;
        projectedFlow3.e(q(), new l_2(new SpeedTestActionLambda(this, 2)));
    }
}
