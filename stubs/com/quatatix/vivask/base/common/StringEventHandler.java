// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Event extras are tracking data; nothing is recorded or sent.
package com.quatatix.vivask.base.common;

public final class StringEventHandler {
    public static void addLoadExtras(Object extra, String text) {
    }

    public static void addShowExtras(Object extra, String text) {
    }

    public static void addClickExtras(Object extra, String text) {
    }

    public static void addCloseExtras(Object extra, String text) {
    }

    public static void addRewardExtras(Object extra, String text) {
    }

    public static void addErrorExtras(Object extra, String text) {
    }
}
