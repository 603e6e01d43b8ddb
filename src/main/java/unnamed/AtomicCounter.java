/*
 * Holds one volatile int that callers change atomically through the shared static field updater
 * bound to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
   public static final AtomicIntegerFieldUpdater UPDATER;
   public volatile int a;

   static {
       UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
   }
}
