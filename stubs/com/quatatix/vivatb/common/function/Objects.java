// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.common.function;

public final class Objects {
    public static boolean isNull(Object value) {
        return value == null;
    }
}
