/*
 * Executor that either posts work to an Android Handler (kinds 0 and 1) or hands it to a
 * single-thread ExecutorService (kind 2). getInstance lazily creates one shared executor of the
 * second sort.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchingExecutor implements Executor {
    public final byte kind;
    public final Object target;

    @Override
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
            case 1: {
                Handler handler = (Handler) target;
                runnable.getClass();
                // Handler.post returns false when its looper is quitting, and that rejection is
                // handed to ClockSource.rejectPost.
                if (!handler.post(runnable)) {
                    ClockSource.rejectPost(handler);
                    return;
                }
                return;
            }
            default:
                ((ExecutorService) target).execute(runnable);
                return;
        }
    }

    public static volatile DispatchingExecutor INSTANCE;

    public DispatchingExecutor(Handler handler, byte kind) {
        this.kind = kind;
        this.target = handler;
    }

    public DispatchingExecutor() {
        this.kind = (byte) 2;
        SingleThreadFactory threadFactory = new SingleThreadFactory((byte) 0);
        this.target = Executors.newSingleThreadExecutor(threadFactory);
    }

    public static Executor getInstance() {
        // Double-checked locking: INSTANCE is volatile, so the unlocked read sees a fully built
        // executor, and the second check keeps two threads from each creating one.
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (DispatchingExecutor.class) {
            if (INSTANCE == null) {
                INSTANCE = new DispatchingExecutor();
            }
        }
        return INSTANCE;
    }
}
