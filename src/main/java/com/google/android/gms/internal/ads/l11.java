/*
 * Executor base that wraps every submitted task as a v21, so each future that submit returns can
 * be cast to l7.a_2. AbstractExecutorService's submit calls the newTaskFor overrides here and then
 * execute, which subclasses supply.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class l11 extends AbstractExecutorService implements l21 {
    /**
     * a and b are typed entry points that return the same future as submit.
     */
    public final l7.a_2 a(Runnable runnable) {
        return (l7.a_2) super.submit(runnable);
    }

    public final l7.a_2 b(Callable callable) {
        return (l7.a_2) super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // A Runnable with a fixed result is turned into a Callable, so both forms share the one
        // v21 wrapper.
        return new v21(Executors.callable(runnable, value));
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (l7.a_2) super.submit(runnable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new v21(callable);
    }

    @Override
    public final Future submit(Runnable runnable, Object value) {
        return (l7.a_2) super.submit(runnable, value);
    }

    @Override
    public final Future submit(Callable callable) {
        return (l7.a_2) super.submit(callable);
    }
}
