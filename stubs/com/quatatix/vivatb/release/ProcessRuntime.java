// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.release;

public final class ProcessRuntime {
    public void prepare() {
    }

    public static final class ProcessRuntimeHolder {
        public static final ProcessRuntime instance = new ProcessRuntime();
    }

    public static String statusMessage(boolean enabled) {
        return "ProcessRuntime: " + enabled;
    }
}
