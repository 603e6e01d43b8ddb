// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// The scheduler runs each task in turn on one background thread, in the order given.
package com.quatatix.vivatb.common.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SchedulerFactory {
    public static final Scheduler scheduler = new Scheduler();

    public static Scheduler getScheduler() {
        return scheduler;
    }

    public static final class Scheduler {
        public ExecutorService executor;

        public synchronized void init(Object config) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
        }

        public void execute(Runnable... tasks) {
            init(null);
            for (Runnable task : tasks) {
                executor.execute(task);
            }
        }
    }
}
