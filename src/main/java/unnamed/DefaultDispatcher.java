/*
 * Provides the shared default coroutine dispatcher as one static instance. Its scheduler is sized
 * and named from SchedulerDefaults. Work is sent to that scheduler, the dispatcher cannot be
 * closed, and requests for limited parallelism below the core pool size get a narrower view.
 */
package unnamed;

public final class DefaultDispatcher extends BaseDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public DispatcherScheduler scheduler;

    static {
        int corePoolSize = SchedulerDefaults.corePoolSize;
        int maxPoolSize = SchedulerDefaults.maxPoolSize;
        long keepAliveNs = SchedulerDefaults.idleWorkerKeepAliveNs;
        String name = SchedulerDefaults.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        // The scheduler is built once in the static initializer. Every use of INSTANCE shares its
        // worker pool.
        dispatcher.scheduler = new DispatcherScheduler(name, keepAliveNs, corePoolSize, maxPoolSize);
        INSTANCE = dispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContextHolder coroutineContextHolder, Runnable runnable) {
        // Every runnable goes to the same scheduler, and the context argument plays no part in
        // where it runs.
        DispatcherScheduler.submit(this.scheduler, runnable, 6);
    }

    @Override
    public final DispatcherView limitedParallelism(int i) {
        // Zero or negative parallelism is rejected before any view is made.
        AppUtils.requirePositiveParallelism(i);
        // A limit at or above the core pool size returns this dispatcher itself. For example, with
        // a core size of 8, a limit of 8 or 12 returns this, while a limit of 4 gets a limited
        // view from the base class.
        return i >= SchedulerDefaults.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
