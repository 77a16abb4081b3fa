package app.device;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Every get() returns a new RetainedLifecycleImpl; nothing is kept here.
 */
public final class RetainedLifecycleProvider implements Provider {

    @Override
    public Object get() {
        return new RetainedLifecycleImpl();
    }
}
