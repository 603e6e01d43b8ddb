// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// The local server the quick app talks back to is not started: there is no network access.
package com.quatatix.vivask.nova.server;

public final class QuickAppServer {
    public static void start() {
    }

    public static int getPort() {
        return 0;
    }
}
