/*
 * Builds a new ViewDataMap on each get() call from the supplied Application and ConfigHolder plus
 * the static executor in Threads.executor, so every map built here shares one executor.
 */
package app.di2;

import android.app.Application;

import com.google.android.gms.internal.ads.gr0;

import application.ApplicationSupplier;
import support.ViewDataMap;

public final class ApplicationEventProviderFactory implements Provider {

    public final Supplier applicationProvider;
    public final Supplier configProvider;

    public ApplicationEventProviderFactory(ApplicationSupplier applicationProvider, Supplier configProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ViewDataMap get() {
        Application application = (Application) this.applicationProvider.get();
        ConfigHolder config = (ConfigHolder) this.configProvider.get();
        // The executor is handed to gr0.J before use; the casts above throw ClassCastException if
        // a supplier yields another type.
        SingleThreadExecutor executor = Threads.executor;
        gr0.J(executor);
        return new ViewDataMap(application, config, executor, 28);
    }
}
