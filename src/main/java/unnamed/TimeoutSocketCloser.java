/*
 * Closes a socket when its timeout fires. Close failures are logged as warnings instead of being
 * thrown; an AssertionError is logged only when SocketErrors.isBenign accepts it and is rethrown
 * otherwise. wrapTimeout builds a SocketTimeoutException with the message "timeout" and attaches
 * the given exception as its cause when one is present.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends SocketTask {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    public final IOException wrapTimeout(IOException throwable) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (throwable != null) {
            exception.initCause(throwable);
        }
        return exception;
    }

    @Override
    public final void onTimeout() {
        Socket sock = this.socket;
        try {
            sock.close();
        } catch (Exception e) {
            SocketErrors.logger.log(Level.WARNING, "Failed to close timed out socket " + sock, e);
        } catch (AssertionError e) {
            if (SocketErrors.isBenign(e)) {
                SocketErrors.logger.log(Level.WARNING, "Failed to close timed out socket " + sock, e);
            } else {
                throw e;
            }
        }
    }
}
