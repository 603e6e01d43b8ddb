/*
 * Executor that hands tasks to the app graph's shared executor in mode 0 and runs them inline on
 * the calling thread otherwise.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final byte mode;

    public DispatchExecutor(byte b) {
        this.mode = b;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0: AppGraph.getInstance().dependencies.executor.execute(runnable); break;
            default: runnable.run(); break;
        }
    }
}
