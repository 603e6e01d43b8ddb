/*
 * Wraps a LogSessionIdApi31. A platform LogSessionId is wrapped on construction, while the
 * no-argument form stores null and passes the result of SDK_INT < 31 to Row.check.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public final LogSessionIdApi31 logSessionIdApi31;

    public SessionIdHolder(LogSessionId sessionId) {
        this(new LogSessionIdApi31(sessionId));
    }

    public SessionIdHolder(LogSessionIdApi31 logSessionIdApi31) {
        this.logSessionIdApi31 = logSessionIdApi31;
    }

    static {
        if (Util.SDK_INT < 31) {
            new SessionIdHolder();
        } else {
            int marker = LogSessionIdApi31.DEFAULT;
        }
    }

    public SessionIdHolder() {
        this((LogSessionIdApi31) null);
        Row.check(Util.SDK_INT < 31);
    }
}
