/*
 * Runs tasks one at a time on a pool of at most one thread, whose factory reports each new worker
 * back through workerThread. With core timeout enabled the worker exits after 30 idle seconds and
 * is recreated on demand, while the unbounded queue holds pending tasks.
 */
package app.di2;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SingleThreadExecutor implements Executor {

   public final ThreadPoolExecutor threadPool;
   public final AtomicInteger threadCount = new AtomicInteger(1);
   public WeakReference workerThread = new WeakReference(null);

   public SingleThreadExecutor() {
      ConsentThreadFactory factory = new ConsentThreadFactory(this);
      this.threadPool = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
      this.threadPool.allowCoreThreadTimeOut(true);
   }

   @Override
   public final void execute(Runnable runnable) {
      // Tasks posted from the worker thread itself run inline
      if (Thread.currentThread() == this.workerThread.get()) {
         // A worker task that waits on a task it posts would otherwise deadlock behind itself on
         // the single thread.
         runnable.run();
      } else {
         this.threadPool.execute(runnable);
      }
   }
}
