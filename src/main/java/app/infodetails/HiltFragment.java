package app.infodetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.u_2;
import androidx.lifecycle.u1_2;

import app.analytics.AnalyticsHelper;
import app.components.ComponentProvider;
import app.device.ActivityCImpl;
import app.device.SingletonCImpl;
import app.factories.ViewModelFactories;
import app.support.Helpers;
import app.garmeza.listeners.SwitchFragmentInjector;
import app.sync.SettingsHelper;

import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;
import com.synorio.lte4g.ui.garmeza.SwitchFragment;

/**
 * Base for Hilt-injected fragments. In most methods both kind branches do the same thing; they
 * differ only in which fields injectIfNeeded fills.
 */
public abstract class HiltFragment extends u_2 implements ComponentProvider {

    public dagger.hilt.android.internal.managers.j_2 componentManager;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManagerInstance;
    public final Object lock;
    public boolean injectedFlag;
    // 0 injects an InfoDetailsFragment, any other value a SwitchFragment
    public final int kind;

    public HiltFragment(final int kind) {
        this.lock = new Object();
        this.injectedFlag = false;
        this.kind = kind;
        if (kind != 1) {
            this.injectedFlag = false;
            return;
        }
    }

    /**
     * Double-checked locking. The field is volatile, so other threads see a fully built manager,
     * and the lock ensures only one is created.
     */
    private final dagger.hilt.android.internal.managers.g_2 lazyComponentManager() {
        if (this.componentManagerInstance == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    dagger.hilt.android.internal.managers.g_2 componentManagerInstance;
                    switch (this.kind) {
                        case 0:
                            componentManagerInstance = new dagger.hilt.android.internal.managers.g_2(this);
                            break;
                        default:
                            componentManagerInstance = new dagger.hilt.android.internal.managers.g_2(this);
                            break;
                    }
                    this.componentManagerInstance = componentManagerInstance;
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Wraps the inflater in a context bound to this fragment, so views inflated from it can reach
     * the fragment's component.
     */
    @Override
    public final LayoutInflater F(final Bundle bundle) {
        switch (this.kind) {
            case 0:
                final LayoutInflater onGetLayoutInflater = super.F(bundle);
                return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(onGetLayoutInflater, this));
            default:
                final LayoutInflater onGetLayoutInflater2 = super.F(bundle);
                return onGetLayoutInflater2.cloneInContext(new dagger.hilt.android.internal.managers.j_2(onGetLayoutInflater2, this));
        }
    }

    public final dagger.hilt.android.internal.managers.g_2 componentManager() {
        switch (this.kind) {
            case 0:
                return this.lazyComponentManager();
            default:
                if (this.componentManagerInstance == null) {
                    final Object lock = this.lock;
                    synchronized (lock) {
                        if (this.componentManagerInstance == null) {
                            dagger.hilt.android.internal.managers.g_2 componentManagerInstance;
                            switch (this.kind) {
                                case 0:
                                    componentManagerInstance = new dagger.hilt.android.internal.managers.g_2(this);
                                    break;
                                default:
                                    componentManagerInstance = new dagger.hilt.android.internal.managers.g_2(this);
                                    break;
                            }
                            this.componentManagerInstance = componentManagerInstance;
                        }
                    }
                }
                return this.componentManagerInstance;
        }
    }

    /**
     * Every call goes through the same lazily created manager.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return this.componentManager().a();
            default:
                return this.componentManager().a();
        }
    }

    /**
     * Built once from the base context; later calls do nothing. injected keeps the flag read from
     * that context.
     */
    public final void ensureContextWrapper() {
        if (this.componentManager == null) {
            final Context context = super.m();
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(context, this);
            this.injected = Helpers.readContextFlag(super.m());
        }
    }

    public final void ensureContextWrapperLegacy() {
        if (this.componentManager == null) {
            final Context context = super.m();
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(context, this);
            this.injected = Helpers.readContextFlag(super.m());
        }
    }

    /**
     * injectedFlag limits injection to once per instance. The casts assume kind 0 is an
     * InfoDetailsFragment and any other kind is a SwitchFragment; a mismatch throws
     * ClassCastException.
     */
    public final void injectIfNeeded() {
        switch (this.kind) {
            case 0:
                if (!this.injectedFlag) {
                    this.injectedFlag = true;
                    ((InfoDetailsFragment)this).analyticsHelper = (AnalyticsHelper)((ActivityCImpl)((IncludedLayoutBinding)this.generatedComponent())).singletonCImpl.analyticsProvider.get();
                    break;
                }
                break;
            default:
                if (!this.injectedFlag) {
                    this.injectedFlag = true;
                    final SwitchFragment switchFragment = (SwitchFragment)this;
                    final SingletonCImpl singletonCImpl = ((ActivityCImpl)((SwitchFragmentInjector)this.generatedComponent())).singletonCImpl;
                    switchFragment.analyticsHelper = (AnalyticsHelper)singletonCImpl.analyticsProvider.get();
                    switchFragment.settingsHelper = (SettingsHelper)singletonCImpl.clockProvider.get();
                    break;
                }
                break;
        }
    }

    /**
     * The default factory is passed through ViewModelFactories.forFragment, so view models created
     * here can be injected.
     */
    @Override
    public final u1_2 f() {
        switch (this.kind) {
            case 0:
                return ViewModelFactories.forFragment(this, super.f());
            default:
                return ViewModelFactories.forFragment(this, super.f());
        }
    }

    /**
     * Returns null before attach, while the base context is null and injected is false. Otherwise
     * it returns the wrapper, built on first use.
     */
    @Override
    public final Context m() {
        final int kind = this.kind;
        dagger.hilt.android.internal.managers.j_2 componentManager = null;
        switch (kind) {
            case 0:
                if (super.m() != null || this.injected) {
                    this.ensureContextWrapper();
                    componentManager = this.componentManager;
                }
                return componentManager;
            default:
                if (super.m() != null || this.injected) {
                    this.ensureContextWrapperLegacy();
                    componentManager = this.componentManager;
                }
                return componentManager;
        }
    }

    /**
     * Attaching again is allowed only with the same activity. A different one fails the state
     * check, because the wrapper stays bound to the first.
     */
    @Override
    public final void y(final Activity activity) {
        final int kind = this.kind;
        boolean b = true;
        switch (kind) {
            case 0:
                this.Y = true;
                final dagger.hilt.android.internal.managers.j_2 componentManager = this.componentManager;
                Helpers.checkState(componentManager == null || dagger.hilt.android.internal.managers.g_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapper();
                this.injectIfNeeded();
                break;
            default:
                this.Y = true;
                final dagger.hilt.android.internal.managers.j_2 componentManager2 = this.componentManager;
                if (componentManager2 != null && dagger.hilt.android.internal.managers.g_2.c(componentManager2) != activity) {
                    b = false;
                }
                Helpers.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapperLegacy();
                this.injectIfNeeded();
                break;
        }
    }

    /**
     * super runs first so the base context exists before the wrapper is built from it and
     * injection runs.
     */
    @Override
    public final void z(final Context context) {
        switch (this.kind) {
            case 0:
                super.z(context);
                this.ensureContextWrapper();
                this.injectIfNeeded();
                break;
            default:
                super.z(context);
                this.ensureContextWrapperLegacy();
                this.injectIfNeeded();
                break;
        }
    }
}
