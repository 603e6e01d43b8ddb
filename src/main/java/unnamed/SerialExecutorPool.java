/*
 * An Executor backed by a ThreadPoolExecutor with one thread and an unbounded queue.
 * updatePoolSize replaces the pool if it has been shut down, then resizes it to the config's task
 * count. Both replacement and submission go through one lock, so a task is never handed to a pool
 * that is being swapped out.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutorPool implements Executor {
   public static final PoolThreadFactory DEFAULT_FACTORY = new PoolThreadFactory((byte) 0);
   /**
    * Guards reads and replacement of executor.
    */
   public final Object lock = new Object();
   public ThreadPoolExecutor executor;

   public SerialExecutorPool() {
      LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
      PoolThreadFactory factory = DEFAULT_FACTORY;
      ThreadPoolExecutor newExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue, factory);
      newExecutor.setRejectedExecutionHandler(new CameraRejectedExecutionHandler());
      this.executor = newExecutor;
   }

   public final void updatePoolSize(PoolConfig config) {
      ThreadPoolExecutor current;
      synchronized (lock) {
         // A shut-down pool is replaced by a new single-thread pool with the same factory and
         // rejection handler.
         if (this.executor.isShutdown()) {
            ThreadPoolExecutor replacement = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), DEFAULT_FACTORY);
            replacement.setRejectedExecutionHandler(new CameraRejectedExecutionHandler());
            this.executor = replacement;
         }

         current = this.executor;
      }

      int taskCount = config.getTasks().size();
      // At least one thread: 0 tasks gives 1 and 4 tasks give 4.
      int poolSize = Math.max(1, taskCount);
      // Lowers the core size first when shrinking, because setMaximumPoolSize throws
      // IllegalArgumentException if the maximum would fall below the core size.
      if (poolSize < current.getCorePoolSize()) {
         current.setCorePoolSize(poolSize);
      }
      current.setMaximumPoolSize(poolSize);
      current.setCorePoolSize(poolSize);
   }

   @Override
   public final void execute(Runnable command) {
      // Submitting under the lock means a task cannot reach an executor that updatePoolSize is
      // replacing.
      synchronized (lock) {
         executor.execute(command);
      }
   }
}
