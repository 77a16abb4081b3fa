/*
 * Creates a new QueryCallback on every get() call, reading the Application from the supplier at
 * that moment and passing it along with the fixed value 25.
 */
package app.di2;

import android.app.Application;

import application.ApplicationSupplier;
import support.QueryCallback;

public final class ApplicationConfigProvider implements Provider {

    public final Supplier applicationProvider;

    public ApplicationConfigProvider(ApplicationSupplier applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final QueryCallback get() {
        Application application = (Application) this.applicationProvider.get();
        return new QueryCallback(25, application);
    }
}
