/*
 * Provides Hilt dependency injection for several activity classes through one abstract base that
 * branches on an integer variant. The constructor registers a context-available callback, and
 * inject() pulls each activity's fields from the singleton component reached through
 * generatedComponent(), which uses a lazily created, cached ActivityComponentManager. onCreate()
 * fetches that manager's SavedStateHandleHolder and onDestroy() clears it, while the view model
 * factory is wrapped by Hilt. Branches for different variants mostly run identical code; the
 * variant changes behavior only in the callback id and in inject().
 */
package app.ui.wiring;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.about.AboutActivityComponent;
import app.analytics.AnalyticsHelper;
import app.device.ActivityCImpl;
import app.device.SingletonCImpl;
import app.help.ads.HelpActivityComponent;
import app.proversion.ProVersionActivityComponent;
import app.speedtest.SpeedHistoryActivityComponent;
import app.ads.AdManager;
import consent.ConsentGate;

import com.synorio.lte4g.billing.BillingRepository;
import com.synorio.lte4g.ui.MainActivity;
import com.synorio.lte4g.ui.about.AboutActivity;
import com.synorio.lte4g.ui.help.HelpActivity;
import com.synorio.lte4g.ui.proversion.ProVersionActivity;
import com.synorio.lte4g.ui.settings.SettingsActivity;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryActivity;

import compat.ContextAvailableCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import settings.SettingsActivityComponent;


/**
 * Shared Hilt base for the app's activities, selected by {@link #variant}:
 * 0 = MainActivity, 1 = AboutActivity, 2 = HelpActivity, 3 = ProVersionActivity,
 * 4 = SettingsActivity, any other value = SpeedHistoryActivity.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements
        GeneratedComponentManager {

    /**
     * Must match the concrete subclass, because inject() casts this to the activity class tied to
     * the variant.
     */
    public final int variant;

    /**
     * Volatile so the double-checked locking in the component-manager getters sees a fully built
     * manager written by another thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Monitor guarding the first creation of cachedComponentManager.
     */
    public final Object lock = new Object();
    /**
     * Set before any provider is called, so inject() assigns fields at most once per instance; it
     * is read and written without locking.
     */
    public boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which onDestroy() checks
     * before clearing.
     */
    public SavedStateHandleHolder managerHolder;

    /**
     * Registering in the constructor puts the callback in place before the activity's context
     * becomes available.
     */
    public HiltActivityBase(int variant) {
        this.variant = variant;
        // Callback ids are shifted by one from the variant: 1 to 5 map to 2 to 6, and 0 or any
        // other value maps to 1. For example, variant 3 registers id 4 and variant 0 registers id
        // 1.
        switch (variant) {
            case 1:  addOnContextAvailableListener(new ContextAvailableCallback(this, 2)); break;
            case 2:  addOnContextAvailableListener(new ContextAvailableCallback(this, 3)); break;
            case 3:  addOnContextAvailableListener(new ContextAvailableCallback(this, 4)); break;
            case 4:  addOnContextAvailableListener(new ContextAvailableCallback(this, 5)); break;
            case 5:  addOnContextAvailableListener(new ContextAvailableCallback(this, 6)); break;
            default: addOnContextAvailableListener(new ContextAvailableCallback(this, 1)); break;
        }
    }

    /**
     * Double-checked locking: the unlocked null test skips the monitor once the manager exists,
     * and the second test inside it keeps two threads that both saw null from creating two
     * managers. The next four getters repeat this unchanged.
     */
    private ActivityComponentManager mainComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = componentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    private ActivityComponentManager aboutComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = componentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    private ActivityComponentManager helpComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = componentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    private ActivityComponentManager proVersionComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = componentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    private ActivityComponentManager settingsComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = componentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /** Injects the activity's fields once, from the singleton component. */
    public final void inject() {
        // Each branch casts generatedComponent() to the variant's component interface and then to
        // ActivityCImpl to reach the singleton providers; a variant that does not match the
        // concrete activity throws ClassCastException.
        switch (variant) {
            case 0:
                // Because injected becomes true before the providers run, an exception from a
                // provider still leaves it set and a later call does nothing.
                if (!injected) {
                    injected = true;
                    MainActivityComponent component = (MainActivityComponent) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    SingletonCImpl singleton = ((ActivityCImpl) component).singletonCImpl;
                    activity.billingRepository = (BillingRepository) singleton.billingRepositoryProvider.get();
                    activity.googleMobileAdsConsentManager = (ConsentGate) singleton.consentGateProvider.get();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    AboutActivityComponent component = (AboutActivityComponent) generatedComponent();
                    ((AboutActivity) this).analyticsHelper = (AnalyticsHelper) ((ActivityCImpl) component).singletonCImpl.analyticsHelperProvider.get();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    HelpActivityComponent component = (HelpActivityComponent) generatedComponent();
                    ((HelpActivity) this).adManager = (AdManager) ((ActivityCImpl) component).singletonCImpl.adManagerProvider.get();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    ProVersionActivityComponent component = (ProVersionActivityComponent) generatedComponent();
                    // ProVersionActivity has no fields to inject
                    component.getClass();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    SettingsActivityComponent component = (SettingsActivityComponent) generatedComponent();
                    ((SettingsActivity) this).consentManager = (ConsentGate) ((ActivityCImpl) component).singletonCImpl.consentGateProvider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    SpeedHistoryActivityComponent component = (SpeedHistoryActivityComponent) generatedComponent();
                    ((SpeedHistoryActivity) this).adManager = (AdManager) ((ActivityCImpl) component).singletonCImpl.adManagerProvider.get();
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every branch delegates to generatedComponent() on the cached manager, so repeated calls
        // go through one manager instance.
        switch (variant) {
            case 0:  return getComponentManager().generatedComponent();
            case 1:  return getComponentManager().generatedComponent();
            case 2:  return getComponentManager().generatedComponent();
            case 3:  return getComponentManager().generatedComponent();
            case 4:  return getComponentManager().generatedComponent();
            default:  return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:  return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:  return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:  return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:  return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:  return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:  return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switch (variant) {
            case 0:
                // The holder is only fetched when the application is a Hilt
                // GeneratedComponentManager; otherwise managerHolder stays null and onDestroy()
                // skips clearing it.
                if(getApplication() instanceof GeneratedComponentManager) {
  managerHolder = getComponentManager().getSavedStateHandleHolder();
  // A holder reporting itself invalid is given the activity's default view model creation extras;
  // a valid one is left as is.
  if(managerHolder.isInvalid()) {
    managerHolder.setExtras(getDefaultViewModelCreationExtras());
  }
} break;
            case 1:
                if(getApplication() instanceof GeneratedComponentManager) {
  managerHolder = getComponentManager().getSavedStateHandleHolder();
  if(managerHolder.isInvalid()) {
    managerHolder.setExtras(getDefaultViewModelCreationExtras());
  }
} break;
            case 2:
                if(getApplication() instanceof GeneratedComponentManager) {
  managerHolder = getComponentManager().getSavedStateHandleHolder();
  if(managerHolder.isInvalid()) {
    managerHolder.setExtras(getDefaultViewModelCreationExtras());
  }
} break;
            case 3:
                if(getApplication() instanceof GeneratedComponentManager) {
  managerHolder = getComponentManager().getSavedStateHandleHolder();
  if(managerHolder.isInvalid()) {
    managerHolder.setExtras(getDefaultViewModelCreationExtras());
  }
} break;
            case 4:
                if(getApplication() instanceof GeneratedComponentManager) {
  managerHolder = getComponentManager().getSavedStateHandleHolder();
  if(managerHolder.isInvalid()) {
    managerHolder.setExtras(getDefaultViewModelCreationExtras());
  }
} break;
            default:
                if(getApplication() instanceof GeneratedComponentManager) {
  managerHolder = getComponentManager().getSavedStateHandleHolder();
  if(managerHolder.isInvalid()) {
    managerHolder.setExtras(getDefaultViewModelCreationExtras());
  }
} break;
        }
    }

    @Override
    public final void onDestroy() {
        switch (variant) {
            // In every branch super.onDestroy() runs before the holder is cleared, and the null
            // check covers applications where onCreate() never set it.
            case 0:  super.onDestroy(); if (managerHolder != null) { managerHolder.clear(); } break;
            case 1:  super.onDestroy(); if (managerHolder != null) { managerHolder.clear(); } break;
            case 2:  super.onDestroy(); if (managerHolder != null) { managerHolder.clear(); } break;
            case 3:  super.onDestroy(); if (managerHolder != null) { managerHolder.clear(); } break;
            case 4:  super.onDestroy(); if (managerHolder != null) { managerHolder.clear(); } break;
            default:  super.onDestroy(); if (managerHolder != null) { managerHolder.clear(); } break;
        }
    }

    /**
     * Returns the one cached manager for this activity, creating it on first use; variants 0 to 4
     * call identical private copies of the locking code and the default branch inlines the same
     * code.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 0:  return mainComponentManager();
            case 1:  return aboutComponentManager();
            case 2:  return helpComponentManager();
            case 3:  return proVersionComponentManager();
            case 4:  return settingsComponentManager();
            default:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = componentManager();
                        }
                    }
                }
                return cachedComponentManager;
        }
    }

    /**
     * Builds a new manager on each call; getComponentManager() is the caching path, and calling
     * this directly bypasses the cache.
     */
    public final ActivityComponentManager componentManager() {
        switch (variant) {
            case 0:  return new ActivityComponentManager(this);
            case 1:  return new ActivityComponentManager(this);
            case 2:  return new ActivityComponentManager(this);
            case 3:  return new ActivityComponentManager(this);
            case 4:  return new ActivityComponentManager(this);
            default:  return new ActivityComponentManager(this);
        }
    }
}
