// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// The SDK's video player; its operations (the ones PlayerActionTask posts) do nothing here, as the
// stand-in never has a video to play.
package com.quatatix.vivask.videoplayer;

public class j {
    public static void A(j player) {
    }

    public static void B(j player) {
    }

    public static void C(j player) {
    }

    public static void E(j player) {
    }

    public static void r(j player) {
    }

    public static void v(j player) {
    }

    public static void x(j player) {
    }
}
