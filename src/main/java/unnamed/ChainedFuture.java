/*
 * Chains two asynchronous steps into one future. run waits for firstFuture, passes its value to
 * function, stores the returned future in nextFuture and registers a listener on it. cancel, get
 * and run share three pieces of state: the volatile nextFuture, a one-slot queue that carries
 * cancel's mayInterrupt flag to run, and a latch that run releases in its finally block. run must
 * be executed for get to return, since get waits on that latch.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends CompleterFuture implements Runnable {
   public volatile ObservableFuture nextFuture;
   /**
    * Capacity 1 holds the mayInterrupt flag from a successful cancel until run passes it on to a
    * nextFuture created after the cancellation.
    */
   public final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
   public final CountDownLatch latch = new CountDownLatch(1);
   public AsyncTransform function;
   public ObservableFuture firstFuture;

   public ChainedFuture(AsyncTransform function, ObservableFuture input) {
      this.function = function;
      // A null input fails at once with a NullPointerException.
      if (input == null) {
         throw null;
      } else {
         this.firstFuture = input;
      }
   }

   /**
    * Retries take after each interrupt and restores the thread's interrupt status on the way out,
    * so the caller still sees the interrupt.
    */
   public static Object takeUninterruptibly(LinkedBlockingQueue source) {
      boolean interrupted = false;

      try {
         while (true) {
            try {
               return source.take();
            } catch (InterruptedException e) {
               interrupted = true;
            }
         }
      } finally {
         if (interrupted) {
            Thread.currentThread().interrupt();
         }

      }
   }

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      // Only the call that actually cancels the delegate goes on. A false return means the
      // delegate was already done or cancelled.
      if (!this.delegate.cancel(mayInterrupt)) {
         return false;
      } else {
         boolean interrupted = false;

         try {
            while (true) {
               try {
                  // Put is retried through interrupts, so the flag is not lost before run reads
                  // it.
                  this.queue.put(mayInterrupt);
                  break;
               } catch (InterruptedException e) {
                  interrupted = true;
               }
            }
         } finally {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }

         }

         // Both stages are cancelled. nextFuture may still be null here; in that case run cancels
         // it once it exists.
         Future future = this.firstFuture;
         if (future != null) {
            future.cancel(mayInterrupt);
         }

         future = this.nextFuture;
         if (future != null) {
            future.cancel(mayInterrupt);
         }

         return true;
      }
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      // Waiting on firstFuture first lets its failure surface as an ExecutionException from here.
      // The latch then ensures nextFuture has been written before it is read.
      if (!this.delegate.isDone()) {
         Future first = this.firstFuture;
         if (first != null) {
            first.get();
         }

         this.latch.await();
         Future next = this.nextFuture;
         if (next != null) {
            next.get();
         }
      }

      return this.delegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      if (!this.delegate.isDone()) {
         // A single time budget is converted to nanoseconds, and each wait's elapsed time is
         // subtracted from it. For example 2 SECONDS becomes 2,000,000,000 ns; if firstFuture
         // takes 0.5 s, 1,500,000,000 ns remain for the latch and the later waits.
         TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
         if (unit != nanoseconds) {
            timeout = nanoseconds.convert(timeout, unit);
            unit = nanoseconds;
         }

         Future first = this.firstFuture;
         if (first != null) {
            long startTime = System.nanoTime();
            first.get(timeout, unit);
            timeout -= Math.max(0L, System.nanoTime() - startTime);
         }

         long startTime = System.nanoTime();
         // A latch wait that runs out means run has not finished, and this is reported as a
         // TimeoutException.
         if (!this.latch.await(timeout, unit)) {
            throw new TimeoutException();
         }

         timeout -= Math.max(0L, System.nanoTime() - startTime);
         Future next = this.nextFuture;
         if (next != null) {
            next.get(timeout, unit);
         }
      }

      return this.delegate.get(timeout, unit);
   }

   @Override
   public final void run() {
      try {
         Object sourceResult;
         try {
            // A cancelled first stage cancels this future without interrupt. A failed first stage
            // passes its cause to the completer, if there is one.
            sourceResult = Row.getUninterruptibly(this.firstFuture);
         } catch (CancellationException e) {
            this.cancel(false);
            return;
         } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            Completer exceptionHandler = this.completer;
            if (exceptionHandler != null) {
               exceptionHandler.setException(cause);
            }

            return;
         }

         ObservableFuture next = this.function.apply(sourceResult);
         this.nextFuture = next;
         // Cancellation may have happened before nextFuture existed. In that case the flag cancel
         // left in the queue decides whether next is cancelled with interrupt.
         if (this.delegate.isCancelled()) {
            next.cancel((Boolean) takeUninterruptibly(this.queue));
            this.nextFuture = null;
         } else {
            next.addListener(new ListenerTask((byte) 1, this, next, false), ListenerExecutors.executor());
         }
      } catch (UndeclaredThrowableException e) {
         Throwable cause = e.getCause();
         Completer exceptionHandler = this.completer;
         if (exceptionHandler != null) {
            exceptionHandler.setException(cause);
         }
      } catch (Exception e) {
         Completer exceptionHandler = this.completer;
         if (exceptionHandler != null) {
            exceptionHandler.setException(e);
         }
      } catch (Error e) {
         Completer exceptionHandler = this.completer;
         if (exceptionHandler != null) {
            exceptionHandler.setException(e);
         }
      } finally {
         // Dropping function and firstFuture releases them after one run. Counting the latch down
         // here releases waiters in get on success and on failure alike.
         this.function = null;
         this.firstFuture = null;
         this.latch.countDown();
      }
   }
}
