package app.device;

/**
 * Every get() returns a new h9.g_2; nothing is kept here.
 */
public final class LifecycleHolderProvider implements k9.c_2 {

    @Override
    public Object get() {
        return new h9.g_2();
    }
}
