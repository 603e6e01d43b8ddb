// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Event extras are tracking data; nothing is recorded or sent.
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.videoAd.VideoAdInfo;

public final class ErrorEventHandler {
    public static void addExceptionExtras(Exception exception, String name, Object extra) {
    }

    public static void addVideoErrorExtras(String name, VideoAdInfo info, Object extra) {
    }

    public static void addRequestExtras(Object extra, String text) {
    }

    public static void addResponseExtras(Object extra, String text) {
    }

    public static void addTimeoutExtras(Object extra, String text) {
    }
}
