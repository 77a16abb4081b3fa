/*
 * Wraps a provider so that the delegate's get() result is cached and handed back by later calls.
 * get() reads the volatile instance without locking and takes the lock only while that instance
 * still equals the UNINITIALIZED sentinel. Inside the lock it checks again before calling the
 * delegate.
 */
package app.di;

import l9.a_2;

public final class DoubleCheckProvider implements a_2 {
    /**
     * Compared by identity, so even a null from the delegate is cached as a real value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile a_2 delegate;
    public volatile Object instance;

    public DoubleCheckProvider() {
    }

    public static a_2 provider(ScopedProvider delegate) {
        // An existing DoubleCheckProvider is returned as is, so wrapping twice adds no second
        // cache.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = delegate;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object obj = UNINITIALIZED;
        if (result == obj) {
            synchronized (this) {
                result = this.instance;
                if (result == obj) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // If the delegate re-entered get() on this thread and stored a value, that
                    // value must be the same object as result, or the call fails.
                    if (currentInstance != obj && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". " + "This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Once the instance is cached, the delegate is no longer referenced.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
