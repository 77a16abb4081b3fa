package app.device;

public final class ActivityRetainedCImpl implements e9.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, j9.a_2 {

    public final ActivityRetainedCImpl component;

    public final SingletonCImpl singletonCImpl;

    public final k9.c_2 savedStateHandleHoldervmServiceProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.component = this;
        this.singletonCImpl = singletonCImpl;
        // Set once per retained component. The wrapped provider builds a new h9.g_2 on each call.
        this.savedStateHandleHoldervmServiceProvider =
                k9.a_2.a(new LifecycleHolderProvider());
    }
}
