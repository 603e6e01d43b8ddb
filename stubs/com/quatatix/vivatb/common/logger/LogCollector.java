// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Records go to the first commit's FileLogCollector.
package com.quatatix.vivatb.common.logger;

import com.quatatix.vivatb.release.FileLogCollector;

public final class LogCollector {
    public static void record(int level, String tag, String message) {
        FileLogCollector.getInstance().enqueue(level, tag, message);
    }
}
