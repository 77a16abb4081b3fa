/*
 * Shows the signal strength screen. onCreateView inflates the layout, binds a fragment-scoped
 * RenraRaViewModel, and observes two sources: combined state from the activity-scoped
 * MainActivityViewModel and this view model's uiMessage. It also starts a coroutine on the view
 * lifecycle and listens to the toggle group. onResume and onPause switch the view model's
 * isConnected flag. The Hilt wiring creates the component once, wraps the context, and injects
 * analyticsHelper on the first attach.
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

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelProvider;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.MainActivityViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.databinding.RenraRaBinding;
import app.databinding.RenraRaBindingImpl;

import app.device.FragmentCImpl;

import dagger.hilt.internal.GeneratedComponentManager;



import renrara.RenraRaEntryPoint;
import renrara.RenraRaLifecycleLauncher;
import renrara.RenraRaObserver;
import renrara.RenraRaToggleListener;

import app.ui.wiring.LiveDataObserverAdapter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class RenraRaFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Injected on the first onAttach; onResume throws if it is still null.
     */
    public AnalyticsHelper analyticsHelper;
    public RenraRaBinding binding;
    /**
     * Created once by initializeComponentContext and then returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Recorded together with componentContext; getContext consults it when the base context is
     * null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes injection happen once, even though both onAttach overloads can run for one attach.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Resolved against this fragment's own store, so it is dropped with the fragment.
     */
    public final Lazy viewModel;
    /**
     * Uses the activity's store, so every fragment of the same activity gets the same instance.
     */
    public final Lazy mainViewModel;

    public RenraRaFragment() {
        Function0 ownerProducer = () -> this;
        // The owner is resolved lazily without locking and always yields this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RenraRaViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(),
                () -> getDefaultViewModelProviderFactory());
        // requireActivity throws if this lazy is first read while the fragment is not attached.
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching; the fragment manager attaches the
        // returned root.
        RenraRaBinding signalBinding = (RenraRaBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_signal_strength, null, false);
        Intrinsics.checkNotNullExpressionValue(signalBinding, "inflate(inflater)");
        this.binding = signalBinding;
        RenraRaViewModel model = getViewModel();
        // Binds the view model: marks it dirty and requests a rebind.
        RenraRaBindingImpl bindingImpl = (RenraRaBindingImpl) signalBinding;
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(4);
        // invalidateAll forces every binding expression to be re-evaluated on the next frame.
        bindingImpl.invalidateAll();
        androidx.databinding.ViewDataBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding, both observers and the launch below all use getViewLifecycleOwner() as their
        // owner.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        // This state comes from the activity-scoped view model, so it outlives this fragment's
        // view.
        LiveData combinedState = ((MainActivityViewModel) this.mainViewModel.getValue()).premiumSource.getCombinedState();
        LifecycleOwner owner = getViewLifecycleOwner();
        RenraRaObserver stateObserver = new RenraRaObserver(this, 0);
        combinedState.observe(owner, new LiveDataObserverAdapter(7, stateObserver));
        LiveData uiMessage = getViewModel().uiMessage;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        RenraRaObserver uiObserver = new RenraRaObserver(this, 1);
        uiMessage.observe(lifecycleOwner, new LiveDataObserverAdapter(7, uiObserver));
        androidx.lifecycle.Lifecycle.State startedState = androidx.lifecycle.Lifecycle.State.STARTED;
        // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed. The launcher receives STARTED and this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenraRaLifecycleLauncher(this, startedState, null, this));
        RenraRaBinding toggleBinding = this.binding;
        if (toggleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RenraRaToggleListener toggleListener = new RenraRaToggleListener(this);
        // A fresh listener is added to each newly inflated toggle group, so it belongs to the
        // current view only.
        toggleBinding.toggleGroup.addOnButtonCheckedListener(toggleListener);
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped by FragmentComponentManager
        // for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * onPause sets isConnected to false and onResume sets it to true. Only onResume logs the screen
     * view.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // The flag is set on the main thread through setValue, so observers see it synchronously.
        getViewModel().isConnected.setValue(Boolean.FALSE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().isConnected.setValue(Boolean.TRUE);
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // The screen name and class label are fixed strings, logged on every resume.
        analyticsHelper.logScreenView("Signal Strength", "SignalStrengthFragment");
    }

    public final RenraRaViewModel getViewModel() {
        return (RenraRaViewModel) this.viewModel.getValue();
    }

    /**
     * Double-checked locking: the volatile field and componentLock ensure only one
     * FragmentComponentManager is built even when threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is built once, but its generatedComponent is called again on every request.
        return this.componentManager.generatedComponent();
    }

    /**
     * Runs only once per instance. disableGetContextFix is recorded at that same moment from the
     * base context.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used, not the overridden getContext, so there is no recursion
            // back into this method.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so both lazies above build view
        // models through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only when there is no base context and none was ever recorded. Otherwise it
     * always returns the wrapped componentContext.
     */
    @Override
    public final Context getContext() {
        ContextWrapper componentContext;
        // Once detached, super.getContext() is null. With the flag false this returns null; with
        // the flag true it returns the previously recorded wrapper.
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
        // On the first attach componentContext is null and the check passes. A later attach whose
        // wrapper resolves to a different activity fails here.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Reaches the singleton component through the fragment component and takes
            // analyticsHelper from its provider.
            this.analyticsHelper = (AnalyticsHelper) ((FragmentCImpl) ((RenraRaEntryPoint) generatedComponent())).singletonCImpl.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload makes no same-activity check and only initializes the context and
        // injects.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.analyticsHelper = (AnalyticsHelper) ((FragmentCImpl) ((RenraRaEntryPoint) generatedComponent())).singletonCImpl.analyticsHelperProvider.get();
        }
    }
}
