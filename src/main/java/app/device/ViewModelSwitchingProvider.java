/*
 * Creates the screen view models for the Hilt view-model factory, picking a constructor by id.
 * Every constructor argument except the device state is pulled from SingletonCImpl's memoized
 * providers. As a result, different view models share one Repository, LocalStore, PremiumSource,
 * AnalyticsHelper and speed-test repository. Only the two device-state cases use the
 * ViewModelCImpl passed in.
 */
package app.device;

import com.synorio.lte4g.billing.BillingRepository;
import com.synorio.lte4g.ui.MainActivityViewModel;
import com.synorio.lte4g.ui.about.AboutViewModel;
import com.synorio.lte4g.ui.help.HelpViewModel;
import com.synorio.lte4g.ui.info.details.InfoDetailViewModel;
import com.synorio.lte4g.ui.proversion.ProVersionViewModel;
import com.synorio.lte4g.ui.settings.SettingsViewModel;
import com.synorio.lte4g.ui.signalstrength.RenraRaViewModel;
import com.synorio.lte4g.ui.speedtest.SpeedHistoryViewModel;
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;
import com.synorio.lte4g.ui.garmeza.SwitchViewModel;

import app.analytics.AnalyticsHelper;
import app.data.local.LocalStore;
import app.data.repo.Repository;
import app.devicestate.ProviderHolder;
import app.devicestate.SpeedTestHistoryRepository;

import app.premium.PremiumSource;

import javax.inject.Provider;

/**
 * Builds one view model per id, 0 to 9, in the order of ActivityCImpl.VIEW_MODEL_KEYS. Other ids
 * throw AssertionError. Every get() constructs a new view model, while its dependencies come from
 * the shared singleton providers.
 */
public final class ViewModelSwitchingProvider implements Provider {

    public final SingletonCImpl singletonCImpl;

    public final ViewModelCImpl viewModelCImpl;

    /**
     * Index into ActivityCImpl.VIEW_MODEL_KEYS: for example, the sixth key, SettingsViewModel, is
     * index 5 and is built by case 5.
     */
    public final int id;

    public ViewModelSwitchingProvider(
            SingletonCImpl singletonCImpl,
            ViewModelCImpl viewModelCImpl,
            int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            // repositoryProvider yields the DefaultRepository from SwitchingProvider id 5, and
            // purchaseDaoProvider yields the ProviderHolder from id 8.
            case 0:
                return new AboutViewModel(
                        (Repository) singletonCImpl.repositoryProvider.get(),
                        (ProviderHolder) singletonCImpl.purchaseDaoProvider.get());

            // analyticsHelperProvider supplies the AnalyticsHelper (case 3 in SwitchingProvider),
            // and localPurchaseSourceProvider supplies the PremiumSource (case 9).
            case 1:
                return new HelpViewModel(
                        (Repository) singletonCImpl.repositoryProvider.get(),
                        (PremiumSource) singletonCImpl.localPurchaseSourceProvider.get(),
                        (AnalyticsHelper) singletonCImpl.analyticsHelperProvider.get());

            case 2:
                // Cases 2 and 6 are the only ones that use the ViewModelCImpl. Each get() calls
                // collectDeviceState again instead of sharing one result.
                return new InfoDetailViewModel(ViewModelCImpl.collectDeviceState(viewModelCImpl));

            case 3:
                // The LocalStore passed here is the same object held inside the DefaultRepository
                // and the LocalPremiumSource, since all three come from the memoized
                // localStoreProvider.
                return new MainActivityViewModel(
                        (Repository) singletonCImpl.repositoryProvider.get(),
                        (PremiumSource) singletonCImpl.localPurchaseSourceProvider.get(),
                        (LocalStore) singletonCImpl.localStoreProvider.get(),
                        (AnalyticsHelper) singletonCImpl.analyticsHelperProvider.get());

            case 4:
                // The only case that reads billingRepositoryProvider. If the BillingRepository has
                // not been built yet, this builds it and, through id 1, the purchase-db database
                // object.
                return new ProVersionViewModel(
                        (Repository) singletonCImpl.repositoryProvider.get(),
                        (BillingRepository) singletonCImpl.billingRepositoryProvider.get(),
                        (AnalyticsHelper) singletonCImpl.analyticsHelperProvider.get());

            case 5:
                return new SettingsViewModel(
                        (Repository) singletonCImpl.repositoryProvider.get(),
                        (ProviderHolder) singletonCImpl.purchaseDaoProvider.get(),
                        (AnalyticsHelper) singletonCImpl.analyticsHelperProvider.get());

            case 6:
                // Gets its own collectDeviceState result, separate from any InfoDetailViewModel's.
                return new RenraRaViewModel(
                        ViewModelCImpl.collectDeviceState(viewModelCImpl),
                        (AnalyticsHelper) singletonCImpl.analyticsHelperProvider.get());

            case 7:
                // speedDaoProvider supplies the SpeedTestHistoryRepository built from the AppDatabase DAO (case
                // 11 in SwitchingProvider).
                return new SpeedHistoryViewModel(
                        (Repository) singletonCImpl.repositoryProvider.get(),
                        (PremiumSource) singletonCImpl.localPurchaseSourceProvider.get(),
                        (SpeedTestHistoryRepository) singletonCImpl.speedDaoProvider.get());

            case 8:
                // Receives the same SpeedTestHistoryRepository instance as the
                // SpeedHistoryViewModel in case 7.
                return new SpeedTestViewModel(
                        (SpeedTestHistoryRepository) singletonCImpl.speedDaoProvider.get(),
                        (AnalyticsHelper) singletonCImpl.analyticsHelperProvider.get());

            case 9:
                return new SwitchViewModel(
                        (LocalStore) singletonCImpl.localStoreProvider.get(),
                        (AnalyticsHelper) singletonCImpl.analyticsHelperProvider.get());

            default:
                // Reached only for ids outside 0 to 9.
                throw new AssertionError(id);
        }
    }
}
