/*
 * A CancellationException that carries the aborted flow and skips stack capture. fillInStackTrace
 * installs an empty trace and returns the exception itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    /**
     * Marked transient, so the flow is not written when the exception is serialized.
     */
    public final transient Action2 flow;

    public FlowAbortException(Action2 action2) {
        super("Flow was aborted, no more elements needed");
        this.flow = action2;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
