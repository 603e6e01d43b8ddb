// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Event extras are tracking data; nothing is recorded or sent.
package com.quatatix.vivask.base.common;

public final class InterstitialController {
    public static void addShowExtras(InterstitialController owner, Object extra) {
    }

    public static void addClickExtras(InterstitialController owner, Object extra) {
    }

    public static void addCloseExtras(InterstitialController owner, Object extra) {
    }

    public static void addSkipExtras(InterstitialController owner, Object extra) {
    }

    public static void addCompleteExtras(InterstitialController owner, Object extra) {
    }

    public static void addErrorExtras(InterstitialController owner, Object extra) {
    }
}
