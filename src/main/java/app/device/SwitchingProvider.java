package app.device;

import android.content.Context;

import app.analytics.FirebaseAnalyticsLogger;
import app.billing.dao.PurchaseDao;
import app.data.dao.SpeedTestDao;
import app.data.local.LocalStore;
import app.data.repo.DefaultRepository;
import app.devicestate.ProviderHolder;
import app.devicestate.StateHolder;
import app.sync.AdManager;
import app.sync.ConsentGate;
import app.sync.LocalPremiumSource;
import app.util.AppContextWrapper;

import com.synorio.lte4g.billing.BillingRepository;
import com.synorio.lte4g.billing.localdb.LocalBillingDatabase;
import com.synorio.lte4g.data.db.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.coroutines.h0_2;
import app.coroutines.y_2;

import z1.d0_2;

/**
 * One provider class for every singleton binding, chosen by id. Ids 0 to 12 must match those
 * SingletonCImpl passes in. Any other id throws AssertionError when get() runs, not at
 * construction.
 */
public final class SwitchingProvider implements k9.c_2 {

    public final SingletonCImpl singletonCImpl;

    public final int id;

    public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                Context context = singletonCImpl.appContextModule.v;
                k9.b_2.g(context);
                // Goes through the provider for id 1, so billing and the purchase DAO in case 8
                // share one database binding.
                LocalBillingDatabase database = (LocalBillingDatabase) singletonCImpl.localBillingDatabaseProvider.get();
                return new BillingRepository(context, database);
            }

            case 1: {
                Context context = singletonCImpl.appContextModule.v;
                k9.b_2.g(context);
                // "purchase-db" keeps this database apart from "lte4g-switch-db" in case 12. Both
                // builders get the same two flag settings.
                d0_2 builder = z1.i_2.a(context, LocalBillingDatabase.class, "purchase-db");
                builder.l = false;
                builder.m = true;
                return (LocalBillingDatabase) builder.b();
            }

            case 2: {
                Context context = singletonCImpl.appContextModule.v;
                k9.b_2.g(context);
                return new ConsentGate(context);
            }

            case 3: {
                FirebaseAnalyticsLogger logger = new FirebaseAnalyticsLogger();
                FirebaseAnalytics current = p7.a_2.a;
                // Lazily create the shared FirebaseAnalytics instance.
                if (p7.a_2.a == null) {
                    // The second null test under the lock means two threads that both saw null
                    // still create only one instance.
                    synchronized (p7.a_2.b) {
                        if (p7.a_2.a == null) {
                            m7.g_2 firebaseApp = m7.g_2.c();
                            firebaseApp.a();
                            p7.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics analytics = p7.a_2.a;
                k9.b_2.d(analytics);
                logger.firebaseAnalytics = analytics;
                pa.a_2 tree = pa.b_2.a;
                Object[] args = new Object[0];
                tree.getClass();
                pa.a_2.a(args);
                return logger;
            }

            case 4: {
                // lastShownTime starts at now minus 60000 ms, so an elapsed-time check already
                // sees a full minute passed.
                AdManager adManager = new AdManager();
                // Start one minute in the past.
                adManager.lastShownTime = System.currentTimeMillis() - 60000;
                return adManager;
            }

            case 5: {
                y_2 scope = (y_2) singletonCImpl.coroutineScopeProvider.get();
                LocalStore store = (LocalStore) singletonCImpl.applicationScopeProvider.get();
                return new DefaultRepository(scope, store);
            }

            case 6:
                return z8.b_2.b(z8.b_2.c().C(h0_2.a));

            case 7: {
                Object companion = LocalStore.Companion;
                Context context = singletonCImpl.appContextModule.v;
                k9.b_2.g(context);
                return new LocalStore(context);
            }

            case 8: {
                LocalBillingDatabase database = (LocalBillingDatabase) singletonCImpl.localBillingDatabaseProvider.get();
                k9.b_2.h(database, "database");
                PurchaseDao dao = database.purchaseDao();
                k9.b_2.g(dao);
                return new ProviderHolder(dao);
            }

            case 9: {
                LocalStore store = (LocalStore) singletonCImpl.applicationScopeProvider.get();
                // purchaseDaoProvider yields the ProviderHolder from case 8, and
                // applicationScopeProvider yields the LocalStore from case 7.
                ProviderHolder holder = (ProviderHolder) singletonCImpl.purchaseDaoProvider.get();
                return new LocalPremiumSource(store, holder);
            }

            case 10: {
                Context context = singletonCImpl.appContextModule.v;
                k9.b_2.g(context);
                return new AppContextWrapper(context);
            }

            case 11: {
                // appDatabaseProvider is the id 12 binding, so this DAO comes from
                // "lte4g-switch-db".
                AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
                k9.b_2.h(database, "database");
                SpeedTestDao dao = database.speedTestDao();
                k9.b_2.g(dao);
                return new StateHolder(dao);
            }

            case 12: {
                Context context = singletonCImpl.appContextModule.v;
                k9.b_2.g(context);
                d0_2 builder = z1.i_2.a(context, AppDatabase.class, "lte4g-switch-db");
                builder.l = false;
                builder.m = true;
                return (AppDatabase) builder.b();
            }

            default:
                throw new AssertionError(id);
        }
    }
}
