package app.device;

import androidx.emoji2.text.p_2;

/**
 * Application-wide component. Each provider field is a SwitchingProvider id wrapped with k9.a_2.a.
 */
public final class SingletonCImpl implements AppInjector, f9.a_2, dagger.hilt.android.internal.managers.c_2, j9.a_2 {

    public final SingletonCImpl component;

    public final p_2 appContextModule;

    public final k9.c_2 localBillingDatabaseProvider;

    public final k9.c_2 billingRepositoryProvider;

    public final k9.c_2 purchaseSourceProvider;

    public final k9.c_2 remoteProfileProvider;

    public final k9.c_2 adClockProvider;

    public final k9.c_2 coroutineScopeProvider;

    public final k9.c_2 applicationScopeProvider;

    public final k9.c_2 repositoryProvider;

    public final k9.c_2 purchaseDaoProvider;

    public final k9.c_2 localPurchaseSourceProvider;

    public final k9.c_2 appContextProvider;

    public final k9.c_2 appDatabaseProvider;

    public final k9.c_2 speedDaoProvider;

    public SingletonCImpl(p_2 appContextModule) {
        this.component = this;
        this.appContextModule = appContextModule;
        // Field names do not follow the ids: repositoryProvider is id 5, speedDaoProvider is id 11
        // and appDatabaseProvider is id 12. Assignment order is free only because
        // SwitchingProvider reads these fields inside get(). A get() from this constructor before
        // a field is set would find it null.
        this.localBillingDatabaseProvider = k9.a_2.a(new SwitchingProvider(this, 1));
        this.billingRepositoryProvider = k9.a_2.a(new SwitchingProvider(this, 0));
        this.purchaseSourceProvider = k9.a_2.a(new SwitchingProvider(this, 2));
        this.remoteProfileProvider = k9.a_2.a(new SwitchingProvider(this, 3));
        this.adClockProvider = k9.a_2.a(new SwitchingProvider(this, 4));
        this.coroutineScopeProvider = k9.a_2.a(new SwitchingProvider(this, 6));
        this.applicationScopeProvider = k9.a_2.a(new SwitchingProvider(this, 7));
        this.repositoryProvider = k9.a_2.a(new SwitchingProvider(this, 5));
        this.purchaseDaoProvider = k9.a_2.a(new SwitchingProvider(this, 8));
        this.localPurchaseSourceProvider = k9.a_2.a(new SwitchingProvider(this, 9));
        this.appContextProvider = k9.a_2.a(new SwitchingProvider(this, 10));
        this.appDatabaseProvider = k9.a_2.a(new SwitchingProvider(this, 12));
        this.speedDaoProvider = k9.a_2.a(new SwitchingProvider(this, 11));
    }
}
