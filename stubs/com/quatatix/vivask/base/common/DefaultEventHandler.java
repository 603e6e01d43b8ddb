// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Event extras are tracking data; nothing is recorded or sent.
package com.quatatix.vivask.base.common;

public final class DefaultEventHandler {
    public static void addDefaultExtras(Object extra, String text) {
    }
}
