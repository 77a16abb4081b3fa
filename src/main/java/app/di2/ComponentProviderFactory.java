/*
 * Assembles an AppComponent from seven suppliers and two static thread objects. Every get() call
 * queries each supplier again, so whether the component receives shared or new instances depends
 * on the suppliers passed in. The main Handler and the executor always come from the static fields
 * in Threads and are passed to gr0.J before use. Arguments reach the AppComponent constructor in a
 * fixed order that must stay aligned with its parameter list.
 */
package app.di2;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.internal.ads.gr0;

import application.ApplicationSupplier;
import component.AppComponent;
import support.ViewDataMap;

public final class ComponentProviderFactory implements Provider {

    public final Supplier applicationProvider;
    public final Supplier settingsProvider;
    public final Supplier handlerProvider;
    public final Supplier cacheProvider;
    public final Supplier moduleProvider;
    public final Supplier factoryProvider;
    public final Supplier helperProvider;

    public ComponentProviderFactory(ApplicationSupplier applicationProvider, Supplier settingsProvider, Supplier handlerProvider, Supplier cacheProvider, ModuleProvider moduleProvider, ViewDataProvider factoryProvider, Supplier helperProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.handlerProvider = handlerProvider;
        this.cacheProvider = cacheProvider;
        this.moduleProvider = moduleProvider;
        this.factoryProvider = factoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final AppComponent get() {
        Application application = (Application) this.applicationProvider.get();
        Settings settings = (Settings) this.settingsProvider.get();
        Handler mainHandler = Threads.mainHandler;
        gr0.J(mainHandler);
        SingleThreadExecutor executor = Threads.executor;
        gr0.J(executor);
        // The supplier stored as handlerProvider yields the ConfigHolder, not a Handler; the
        // handler itself comes from Threads.mainHandler above.
        ConfigHolder config = (ConfigHolder) this.handlerProvider.get();
        CacheStore cache = (CacheStore) this.cacheProvider.get();
        // The typed casts match the constructor, which only accepts a ModuleProvider and a
        // ViewDataProvider for these two fields.
        ModuleHolder module = ((ModuleProvider) this.moduleProvider).get();
        ViewDataMap viewDataMap = ((ViewDataProvider) this.factoryProvider).get();
        HelperStore helper = (HelperStore) this.helperProvider.get();
        return new AppComponent(application, settings, mainHandler, executor, config, cache, module, viewDataMap, helper);
    }
}
