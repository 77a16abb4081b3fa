/*
 * Acts as the Hilt base of the application. It owns the manager that creates the singleton
 * component from the application-context module, and it injects the application in onCreate before
 * the platform's onCreate runs.
 */
package app.device;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The app's generated Hilt application base: builds the singleton component once from the
 * application-context module and injects the application in onCreate.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    /**
     * The lambda runs only when the manager first needs the component, and the manager keeps that
     * one instance.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonCImpl(new ApplicationContextModule(Hilt_MyApplication.this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass; the cast requires the singleton component to
        // implement AppInjector.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).injectMyApplication((com.synorio.lte4g.MyApplication) this);
        }
        super.onCreate();
    }
}
