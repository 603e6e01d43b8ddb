/*
 * Records how long a load took before failing, plus a small category code and the throwable that
 * explains it.
 */
package unnamed;

import android.os.SystemClock;

public final class LoadFailure {
    /**
     * Measured on the elapsedRealtime clock, so startTime must come from that same clock.
     */
    public final long elapsedMs;
    /**
     * 2 for a missing camera or an AppException cause, 1 for an IllegalArgumentException cause,
     * otherwise 0.
     */
    public final byte category;
    public final Throwable error;

    public LoadFailure(long startTime, Exception exc) {
        this.elapsedMs = SystemClock.elapsedRealtime() - startTime;
        if (exc instanceof CameraMissingException) {
            this.category = (byte) 2;
            this.error = exc;
        } else if (exc instanceof WrappedFailure) {
            byte kind;
            Throwable cause = exc.getCause();
            // A WrappedFailure without a cause is classified by itself; it usually lands in
            // category 0 unless it is an IllegalArgumentException or AppException subtype.
            if (cause == null) {
                cause = exc;
            }
            this.error = cause;
            if (cause instanceof AppException) {
                kind = (byte) 2;
            } else if (cause instanceof IllegalArgumentException) {
                kind = (byte) 1;
            } else {
                kind = (byte) 0;
            }
            this.category = kind;
        } else {
            this.category = (byte) 0;
            this.error = exc;
        }
    }
}
