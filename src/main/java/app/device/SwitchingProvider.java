/*
 * Builds the application-wide objects for SingletonCImpl, with one branch per id. Because
 * SingletonCImpl wraps each SwitchingProvider in DoubleCheck, a branch normally runs once and its
 * result is reused. A branch that needs another object fetches it through SingletonCImpl's
 * provider fields rather than constructing it, which keeps dependencies shared. Ids 0 and 8 both
 * use the database from id 1, id 5 reads ids 6 and 7, id 9 reads ids 7 and 8, and id 11 reads id
 * 12.
 */
package app.device;

import android.content.Context;

import app.analytics.FirebaseAnalyticsLogger;
import app.premium.PremiumVersionDao;
import historydb.SpeedTestHistoryDao;
import app.data.local.LocalStore;
import app.data.repo.DefaultRepository;
import app.devicestate.ProviderHolder;
import app.devicestate.SpeedTestHistoryRepository;
import app.ads.AdManager;
import consent.ConsentGate;
import app.premium.LocalPremiumSource;
import appcontext.ContextProvider;

import com.synorio.lte4g.billing.BillingRepository;
import com.synorio.lte4g.billing.localdb.LocalBillingDatabase;
import com.synorio.lte4g.data.db.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import timber.log.Timber;

import static dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext;

public final class SwitchingProvider implements Provider {

    public final SingletonCImpl singletonCImpl;

    /**
     * Selects the branch in get(); SingletonCImpl uses 0 to 12, and any other value reaches the
     * AssertionError.
     */
    public final int id;

    public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                Context context = provideContext(singletonCImpl.appContextModule);
                // Dagger's check throws NullPointerException if the module returned no context, so
                // the failure surfaces here instead of inside BillingRepository.
                Preconditions.checkNotNullFromProvides(context);
                // Taken from the memoized provider, so this repository and the DAO built for id 8
                // work on one LocalBillingDatabase object.
                LocalBillingDatabase database = (LocalBillingDatabase) singletonCImpl.localBillingDatabaseProvider.get();
                return new BillingRepository(context, database);
            }

            case 1: {
                Context context = provideContext(singletonCImpl.appContextModule);
                Preconditions.checkNotNullFromProvides(context);
                // The name is the database file; changing it makes Room open a different file and
                // leaves the earlier purchase data behind.
                RoomDatabase.Builder<LocalBillingDatabase> builder = Room.databaseBuilder(context, LocalBillingDatabase.class, "purchase-db");
                // When the schema version changes without a matching migration, Room drops and
                // recreates the tables instead of failing, which deletes stored rows.
                builder.fallbackToDestructiveMigration();
                return builder.build();
            }

            case 2: {
                Context context = provideContext(singletonCImpl.appContextModule);
                Preconditions.checkNotNullFromProvides(context);
                return new ConsentGate(context);
            }

            case 3: {
                FirebaseAnalyticsLogger logger = new FirebaseAnalyticsLogger();
                // FirebaseAnalytics keeps one shared instance.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(provideContext(singletonCImpl.appContextModule));
                Preconditions.checkNotNullFromProvides(analytics);
                // Assigned after construction, so the logger is returned only once it holds the
                // analytics instance.
                logger.firebaseAnalytics = analytics;
                Timber.Forest.d("Analytics ready");
                return logger;
            }

            case 4: {
                // lastShownTime starts one interval before now, so an elapsed-time check already
                // sees a full interval passed.
                AdManager adManager = new AdManager();
                // Example: if now is 1,000,000 ms and the interval is 60,000 ms, lastShownTime is
                // 940,000, so the elapsed time is already 60,000. Because the provider is
                // memoized, this runs once per SingletonCImpl.
                adManager.lastShownTime = System.currentTimeMillis() - AdManager.INTERVAL_MILLIS;
                return adManager;
            }

            case 5: {
                // Both values come from memoized providers, so this repository shares its scope
                // and store with every other user of ids 6 and 7.
                CoroutineScope scope = (CoroutineScope) singletonCImpl.coroutineScopeProvider.get();
                LocalStore store = (LocalStore) singletonCImpl.localStoreProvider.get();
                return new DefaultRepository(scope, store);
            }

            case 6:
                // SupervisorJob(null) has no parent, and a failing child does not cancel the scope
                // or its other children; work runs on the Dispatchers.Default thread pool.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

            case 7: {
                Context context = provideContext(singletonCImpl.appContextModule);
                Preconditions.checkNotNullFromProvides(context);
                return new LocalStore(context);
            }

            case 8: {
                LocalBillingDatabase database = (LocalBillingDatabase) singletonCImpl.localBillingDatabaseProvider.get();
                // Kotlin's null check throws, naming the parameter database, if the provider
                // yielded null.
                Intrinsics.checkNotNullParameter(database, "database");
                PremiumVersionDao dao = database.premiumVersionDao();
                Preconditions.checkNotNullFromProvides(dao);
                return new ProviderHolder(dao);
            }

            case 9: {
                LocalStore store = (LocalStore) singletonCImpl.localStoreProvider.get();
                // purchaseDaoProvider yields the ProviderHolder from case 8, and
                // localStoreProvider yields the LocalStore from case 7.
                ProviderHolder holder = (ProviderHolder) singletonCImpl.purchaseDaoProvider.get();
                return new LocalPremiumSource(store, holder);
            }

            case 10: {
                Context context = provideContext(singletonCImpl.appContextModule);
                Preconditions.checkNotNullFromProvides(context);
                return new ContextProvider(context);
            }

            case 11: {
                AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "database");
                SpeedTestHistoryDao dao = database.speedTestHistoryDao();
                Preconditions.checkNotNullFromProvides(dao);
                // Wraps the DAO taken from the shared AppDatabase built by id 12.
                return new SpeedTestHistoryRepository(dao);
            }

            case 12: {
                Context context = provideContext(singletonCImpl.appContextModule);
                Preconditions.checkNotNullFromProvides(context);
                // A separate file from purchase-db, with the same destructive fallback on schema
                // changes.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "lte4g-switch-db");
                builder.fallbackToDestructiveMigration();
                return builder.build();
            }

            default:
                // Carries the id, so a provider created with an unknown value can be identified
                // from the error.
                throw new AssertionError(id);
        }
    }
}
