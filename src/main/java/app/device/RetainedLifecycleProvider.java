package app.device;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Every get() returns a new h9.g_2; nothing is kept here.
 */
public final class LifecycleHolderProvider implements Provider {

    @Override
    public Object get() {
        return new RetainedLifecycleImpl();
    }
}
