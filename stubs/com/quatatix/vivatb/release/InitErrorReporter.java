// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Nothing is reported anywhere: there is no network access.
package com.quatatix.vivatb.release;

public final class InitErrorReporter {
    public void report(int code) {
    }

    public static final class Holder {
        public static final InitErrorReporter instance = new InitErrorReporter();
    }
}
