/*
 * Hosts the speed test screen: it inflates a data-bound layout, binds it to SpeedTestViewModel and
 * reacts to that view model's LiveData and event streams. It also carries Hilt's fragment wiring
 * by hand. That wiring consists of a lazily built FragmentComponentManager, a context wrapper
 * cached on first attach, and one-time field injection of the analytics helper and ad manager.
 * Injection happens in onAttach, before onResume reads analyticsHelper. The test view model is
 * scoped to this fragment, while MainActivityViewModel is taken from the host activity's store and
 * is therefore shared with it.
 */
package com.synorio.lte4g.ui.speedtest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.content.ContextWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.device.SingletonCImpl;
import app.device.FragmentCImpl;

import app.ads.AdManager;
import app.ads.InterstitialAdController;

import app.analytics.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import app.databinding.SpeedTestBinding;
import app.databinding.SpeedTestBindingImpl;

import app.ui.wiring.LiveDataObserverAdapter;

import app.util.ScreenUtils;

import event.EventObserver;

import app.speedtest.SpeedTestAdLambda;
import app.speedtest.SpeedTestActionLambda;
import app.speedtest.SpeedTestFragmentInjector;

public final class SpeedTestFragment extends Fragment implements GeneratedComponentManager {
    public AdManager adManager;
    public SpeedTestBinding binding;
    public AnalyticsHelper analyticsHelper;

    /**
     * Fragment-scoped view model, created on the first getValue() through the suppliers set in the
     * constructor.
     */
    public final Lazy speedTestViewModel;
    public final Lazy mainViewModel;
    public final Lazy<InterstitialAdController> interstitialAdController = LazyKt.lazy(new SpeedTestAdLambda(this, 1));
    public final Lazy bannerAdLoader = LazyKt.lazy(new SpeedTestAdLambda(this, 0));
    /**
     * Monitor that guards the first creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * volatile is what makes the double-checked locking in generatedComponent work, so another
     * thread sees a fully built manager rather than a partly initialised one.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public ContextWrapper hiltContext;
    /**
     * Set to true by the first injectDependencies call.
     */
    public boolean injected;

    public SpeedTestFragment() {
        Function0 viewModelsCallback = () -> this;
        // The owner lambda returns this fragment, so SpeedTestViewModel lives in the fragment's
        // own store. NONE means the lazy uses no synchronization.
        Lazy lazyViewModelsStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelsCallback);
        this.speedTestViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class), () -> ((ViewModelStoreOwner) lazyViewModelsStoreOwner.getValue()).getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
        // Each supplier calls requireActivity(), which throws IllegalStateException if
        // mainViewModel is first read while the fragment is not attached.
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());
        this.injected = false;
    }

    public final SpeedTestViewModel getViewModel() {
        return (SpeedTestViewModel) this.speedTestViewModel.getValue();
    }

    // Field injection from the Hilt component, done once.
    public final void injectDependencies() {
        // Both onAttach overloads call this method, and this flag keeps a second call from
        // injecting again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast chain assumes that the component returned by generatedComponent() is a
        // FragmentCImpl. Any other component throws ClassCastException here.
        SpeedTestFragmentInjector injector = (SpeedTestFragmentInjector) generatedComponent();
        FragmentCImpl fragmentComponent = (FragmentCImpl) injector;
        SingletonCImpl singleton = fragmentComponent.singletonCImpl;
        // Each provider's get() supplies the instance. The fields stay null until this runs, and
        // onResume depends on analyticsHelper being set.
        this.analyticsHelper = (AnalyticsHelper) singleton.analyticsHelperProvider.get();
        this.adManager = (AdManager) singleton.adManagerProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper is built only once and later calls keep it. disableGetContextFix records
        // FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context at that moment.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory. Both view model lazies in the
        // constructor use this override.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        ContextWrapper hiltContext;
        // With no base context and disableGetContextFix unset, this returns null. Otherwise it
        // returns the cached wrapper, even if the base context has since gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            hiltContext = null;
        } else {
            ensureContext();
            hiltContext = this.hiltContext;
        }
        return hiltContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater hiltLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt context wrapper, so views inflated for this
        // fragment see that context.
        return hiltLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(hiltLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // Throws IllegalStateException when a cached wrapper belongs to a different activity,
        // which happens when the same fragment instance is attached to a new activity.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The null check in ensureContext and the injected flag make repeating these two calls
        // harmless.
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectDependencies();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToParent false, the layout is not attached to container and
        // gets no layout params from it.
        SpeedTestBinding viewBinding = (SpeedTestBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_speed_test, null, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater)");
        this.binding = viewBinding;
        SpeedTestBindingImpl bindingImpl = (SpeedTestBindingImpl) this.binding;
        // Sets the generated binding's viewModel field directly instead of going through its
        // setter. invalidateAll below then forces every binding expression to be evaluated again
        // against the view model.
        bindingImpl.viewModel = this.getViewModel();
        // The generated binding guards mDirtyFlags with its own monitor, so the flag update has to
        // hold the same lock.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 256;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.invalidateAll();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Layout expressions that read LiveData only observe it, and so only update, once a
        // lifecycle owner is set.
        viewDataBinding.setLifecycleOwner(this);
        // Reads the premium state from the activity-scoped view model. distinctUntilChanged stops
        // repeated equal values from running the callback again.
        LiveData loadAds = Transformations.distinctUntilChanged(((MainActivityViewModel) this.mainViewModel.getValue()).premiumSource.getCombinedState());
        // The observers below are tied to getViewLifecycleOwner(), not to the fragment itself.
        LifecycleOwner loadAdsOwner = getViewLifecycleOwner();
        loadAds.observe(loadAdsOwner, new LiveDataObserverAdapter(9, new SpeedTestActionLambda(this, 4)));
        LiveData statusText = this.getViewModel().statusText;
        LifecycleOwner statusOwner = getViewLifecycleOwner();
        statusText.observe(statusOwner, new LiveDataObserverAdapter(9, new SpeedTestActionLambda(this, 5)));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // analyticsHelper is null only if the fragment resumes without having gone through
        // onAttach. The screen view is logged on every resume, including each return from another
        // screen.
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        analyticsHelper.logScreenView("Speed Test", "SpeedTestFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The menu provider is bound to the view lifecycle owner, so it is removed when the view
        // is destroyed and is added again when onViewCreated runs for the next view.
        ScreenUtils.addMenuProvider(requireActivity(), R.menu.menu_speed_test, new SpeedTestActionLambda(this, 3), getViewLifecycleOwner(), null, 48);
        // Each stream gets its own EventObserver wrapping a SpeedTestActionLambda for this
        // fragment, and each is registered against the current view's lifecycle.
        getViewModel().testState.observe(getViewLifecycleOwner(), new EventObserver(new SpeedTestActionLambda(this, 0)));
        getViewModel().showResults.observe(getViewLifecycleOwner(), new EventObserver(new SpeedTestActionLambda(this, 1)));
        getViewModel().speedTestResult.observe(getViewLifecycleOwner(), new EventObserver(new SpeedTestActionLambda(this, 2)));
    }

    /** Stamps the ad manager's last shown time once the interstitial has shown. */
    public final void handleAdRequest() {
        new SpeedTestAdLambda(this, 2).invoke();
    }
}
