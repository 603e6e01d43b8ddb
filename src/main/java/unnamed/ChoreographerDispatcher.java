/*
 * Coroutine dispatcher that runs blocks through a handler post and a choreographer frame callback.
 * dispatch appends each block to a queue and schedules the shared callback only when nothing is
 * scheduled yet; drainQueue then empties the queue outside the lock. The lock guards the queue and
 * both flags.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
    /**
     * Created on first access under synchronization, so concurrent first callers all get one
     * instance.
     */
    public static final Lazy lazyInstance;
    public static final DefaultInstance INSTANCE;

    public boolean isScheduled;
    public boolean isFrameScheduled;

    public final Choreographer choreographer;
    public final Handler handler;

    public final Object lock;
    public final ChunkQueue queue;

    public ArrayList pendingTasks;
    public ArrayList pendingFrameTasks;

    public final FrameCallback frameCallback;
    public final DownloadCallback postCallback;

    static {
        LazyInitializer initializer = new LazyInitializer((byte) 9);
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        INSTANCE = new DefaultInstance((byte) 0);
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new ChunkQueue();
        this.pendingTasks = new ArrayList<>();
        this.pendingFrameTasks = new ArrayList<>();
        this.frameCallback = new FrameCallback(this);
        this.postCallback = new DownloadCallback(choreographer, this);
    }

    @Override
    public final void dispatch(CoroutineContextHolder context, Runnable block) {
        synchronized (this.lock) {
            this.queue.addLast(block);
            // While a drain is scheduled, further blocks only join the queue, so many dispatches
            // cost a single post.
            if (!this.isScheduled) {
                this.isScheduled = true;
                this.handler.post(this.frameCallback);
                // The frame callback is posted only while isFrameScheduled is false, and setting
                // the flag makes later dispatches skip this post.
                if (!this.isFrameScheduled) {
                    this.isFrameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameCallback);
                }
            }
        }
    }

    // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable task;
            synchronized (this.lock) {
                ChunkQueue queue = this.queue;
                task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            // Tasks run without holding the lock, so a task can dispatch more work without
            // blocking on it.
            while (task != null) {
                task.run();
                synchronized (this.lock) {
                    ChunkQueue queue = this.queue;
                    task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // The flag is cleared in the same locked step that finds the queue empty. A block
            // added concurrently is therefore either seen here and drained, or finds isScheduled
            // false and schedules a new drain.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.isScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }
}
