/*
 * Rejection handler that only passes a CameraExecutor-tagged message to FlowKt.warn; the rejected
 * Runnable is neither run nor retried, and no exception is thrown.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        FlowKt.warn("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
