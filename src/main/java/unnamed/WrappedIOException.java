/*
 * IOException that only wraps another throwable as its cause and passes no message of its own.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {
   public WrappedIOException(Throwable cause) {
      super(cause);
   }
}
