/*
 * A CancellationException that carries an integer error code and a ProgressCallback.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancellationException extends CancellationException {
    /**
     * This public field is separate from Throwable's own cause, so getCause() does not return it.
     */
    public final ProgressCallback cause;
    public final int errorCode;

    public TaskCancellationException(int i, ProgressCallback progressCallback) {
        this.errorCode = i;
        this.cause = progressCallback;
    }
}
