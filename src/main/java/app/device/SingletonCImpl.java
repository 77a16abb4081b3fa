/*
 * Application-wide injection component built around the application-context module. Its
 * constructor creates thirteen providers, one for each SwitchingProvider id from 0 to 12. Each
 * provider is wrapped so that the object for an id is built on its first get() and reused
 * afterwards. SwitchingProvider and ViewModelSwitchingProvider fetch their dependencies through
 * these fields, so every consumer of, for example, the local store or a database gets the same
 * instance. The component also creates builders for activity-retained components.
 */
package app.device;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide component. Each provider field is a SwitchingProvider id wrapped with
 * DoubleCheck.provider.
 */
public final class SingletonCImpl implements AppInjector, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {

    public final SingletonCImpl component;

    public final ApplicationContextModule appContextModule;

    public final Provider localBillingDatabaseProvider;

    public final Provider billingRepositoryProvider;

    public final Provider consentGateProvider;

    public final Provider analyticsHelperProvider;

    public final Provider adManagerProvider;

    public final Provider coroutineScopeProvider;

    public final Provider localStoreProvider;

    public final Provider repositoryProvider;

    public final Provider purchaseDaoProvider;

    public final Provider localPurchaseSourceProvider;

    public final Provider appContextProvider;

    public final Provider appDatabaseProvider;

    public final Provider speedDaoProvider;

    public SingletonCImpl(ApplicationContextModule appContextModule) {
        this.component = this;
        this.appContextModule = appContextModule;
        // Nothing is built here, and the ids don't follow field order. SwitchingProvider reads
        // sibling fields only when get() runs, so a get() made during this constructor could find
        // fields that are not yet assigned. For example, id 5 reads coroutineScopeProvider and
        // localStoreProvider.
        this.localBillingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.consentGateProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.adManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.localStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.purchaseDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.localPurchaseSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.appContextProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.speedDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
    }

    @Override
    public void injectMyApplication(com.synorio.lte4g.MyApplication application) {
    }

    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // A new empty set on each call, so no Boolean is contributed for this flag.
        return java.util.Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new retained-component builder holding this component.
        return new ActivityRetainedCBuilder(this);
    }
}
