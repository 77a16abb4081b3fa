/*
 * Creates the worker threads for a SingleThreadExecutor, numbering each one from the executor's
 * shared counter and recording it as that executor's current worker.
 */
package app.di2;

import com.google.android.gms.internal.measurement.w6_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentThreadFactory implements ThreadFactory {

    public final SingleThreadExecutor executor;

    public ConsentThreadFactory(SingleThreadExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        SingleThreadExecutor singleThreadExecutor = this.executor;

        AtomicInteger atomicInteger = singleThreadExecutor.threadCount;
        // getAndIncrement returns the old value; the counter starts at 1, so the first worker is
        // #1 and a replacement after an idle timeout is #2.
        int nextThreadNumber = atomicInteger.getAndIncrement();

        Thread thread = new Thread(runnable, w6_2.f("Google consent worker #", nextThreadNumber));
        // Remember the worker so the executor can run tasks posted from it inline
        singleThreadExecutor.workerThread = new WeakReference(thread);
        return thread;
    }
}
