// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.release;

public final class LogLevels {
    public static final int DEFAULT_MIN_LEVEL = ToBidLogger.LEVEL_VERBOSE;
}
