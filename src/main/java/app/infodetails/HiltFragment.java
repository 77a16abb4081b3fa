/*
 * Base fragment that wires two fragment classes into Hilt, with kind choosing which one is
 * injected. It lazily creates one FragmentComponentManager per instance under a lock. On attach it
 * builds a context wrapper once, then injects fields from the singleton component. getContext, the
 * layout inflater and the default ViewModel factory all go through this wrapper or the component
 * manager. The order onAttach, ensureContextWrapper, injectIfNeeded is needed because injection
 * reads generatedComponent, which rests on the manager built for this fragment.
 */
package app.infodetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsHelper;
import app.device.FragmentCImpl;
import app.device.SingletonCImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.garmeza.listeners.SwitchFragmentInjector;
import app.ads.AdManager;

import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;
import com.synorio.lte4g.ui.garmeza.SwitchFragment;

/**
 * Subclasses must match kind: InfoDetailsFragment for 0 and SwitchFragment otherwise, or injection
 * fails with ClassCastException.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach and kept afterwards; getContext hands out this wrapper instead of the
     * base context.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is built; when true, getContext keeps returning
     * the stored wrapper even after the base context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager published inside the lock is seen by threads that check it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager so that only one manager is ever stored.
     */
    public final Object lock;
    /**
     * Set before fields are assigned, so a second attach does not inject again.
     */
    public boolean injected;
    // 0 injects an InfoDetailsFragment, any other value a SwitchFragment
    public final int kind;

    public HiltFragment(final int kind) {
        this.lock = new Object();
        this.injected = false;
        this.kind = kind;
        if (kind != 1) {
            this.injected = false;
            return;
        }
    }

    /**
     * Double-checked creation: the first null check skips the lock once the manager exists, and
     * the second check inside the lock stops two threads from each storing a manager.
     */
    private final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    FragmentComponentManager componentManager;
                    switch (this.kind) {
                        case 0:
                            componentManager = new FragmentComponentManager(this);
                            break;
                        default:
                            componentManager = new FragmentComponentManager(this);
                            break;
                    }
                    this.componentManager = componentManager;
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Clones the inflater with a context wrapped for this fragment, so views inflated from it see
     * the fragment's Hilt component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        switch (this.kind) {
            case 0:
                final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            default:
                final LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
        }
    }

    /**
     * Kind 0 uses lazyComponentManager, and other kinds repeat the same steps inline. Both share
     * the field and the lock, so at most one manager exists per instance.
     */
    public final FragmentComponentManager componentManager() {
        switch (this.kind) {
            case 0:
                return this.lazyComponentManager();
            default:
                if (this.componentManager == null) {
                    final Object lock = this.lock;
                    synchronized (lock) {
                        if (this.componentManager == null) {
                            FragmentComponentManager componentManager;
                            switch (this.kind) {
                                case 0:
                                    componentManager = new FragmentComponentManager(this);
                                    break;
                                default:
                                    componentManager = new FragmentComponentManager(this);
                                    break;
                            }
                            this.componentManager = componentManager;
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Returns the fragment component, building it through the manager on first use; the injection
     * below casts this result.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return this.componentManager().generatedComponent();
            default:
                return this.componentManager().generatedComponent();
        }
    }

    /**
     * Built once from the base context; later calls do nothing. disableGetContextFix keeps the flag read from
     * that context.
     */
    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Must run after attach: a null base context here would give a wrapper around null.
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureContextWrapperLegacy() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * injected limits injection to once per instance. The casts assume kind 0 is an
     * InfoDetailsFragment and any other kind is a SwitchFragment; a mismatch throws
     * ClassCastException.
     */
    public final void injectIfNeeded() {
        switch (this.kind) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the provider call, so a throwing provider still
                    // leaves the fragment marked as injected.
                    this.injected = true;
                    ((InfoDetailsFragment)this).analyticsHelper = (AnalyticsHelper)((FragmentCImpl)((InfoDetailsFragmentInjector)this.generatedComponent())).singletonCImpl.analyticsHelperProvider.get();
                    break;
                }
                break;
            default:
                if (!this.injected) {
                    this.injected = true;
                    final SwitchFragment switchFragment = (SwitchFragment)this;
                    // The component is cast to the SwitchFragment injector and then to
                    // FragmentCImpl to reach the singleton providers.
                    final SingletonCImpl singletonCImpl = ((FragmentCImpl)((SwitchFragmentInjector)this.generatedComponent())).singletonCImpl;
                    switchFragment.analyticsHelper = (AnalyticsHelper)singletonCImpl.analyticsHelperProvider.get();
                    switchFragment.adManager = (AdManager)singletonCImpl.adManagerProvider.get();
                    break;
                }
                break;
        }
    }

    /**
     * Wraps the default factory so that ViewModels created for this fragment can be built with
     * Hilt's bindings.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns null before attach, while the base context is null and disableGetContextFix is false. Otherwise
     * it returns the wrapper, built on first use.
     */
    @Override
    public final Context getContext() {
        final int kind = this.kind;
        ContextWrapper componentContext = null;
        switch (kind) {
            case 0:
                // Example: before attach, the base context is null and the flag is false, so null
                // is returned and no wrapper is built.
                if (super.getContext() != null || this.disableGetContextFix) {
                    this.ensureContextWrapper();
                    componentContext = this.componentContext;
                }
                return componentContext;
            default:
                if (super.getContext() != null || this.disableGetContextFix) {
                    this.ensureContextWrapperLegacy();
                    componentContext = this.componentContext;
                }
                return componentContext;
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        final int kind = this.kind;
        boolean b = true;
        switch (kind) {
            case 0:
                super.onAttach(activity);
                final ContextWrapper componentContext = this.componentContext;
                // A retained fragment reattached to a different activity fails here, because its
                // stored wrapper still points at the first activity.
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper();
                this.injectIfNeeded();
                break;
            default:
                super.onAttach(activity);
                final ContextWrapper wrapper = this.componentContext;
                // Same check as kind 0, written out: b stays true unless an existing wrapper
                // belongs to another activity.
                if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
                    b = false;
                }
                Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapperLegacy();
                this.injectIfNeeded();
                break;
        }
    }

    /**
     * Newer attach path; it skips the activity check and only builds the wrapper and injects.
     */
    @Override
    public final void onAttach(final Context context) {
        switch (this.kind) {
            case 0:
                super.onAttach(context);
                this.ensureContextWrapper();
                this.injectIfNeeded();
                break;
            default:
                super.onAttach(context);
                this.ensureContextWrapperLegacy();
                this.injectIfNeeded();
                break;
        }
    }
}
