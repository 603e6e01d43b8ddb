// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Tracking events are not sent anywhere.
package com.quatatix.vivask.nova.logs;

import java.util.HashMap;
import java.util.List;

public final class NovaLogger {
    public enum Event {
        SHOW_QUICK_REWARD,
        CLICK_QUICK_REWARD,
        FINISH_QUICK_REWARD,
        QUICK_REWARD_READY,
        QUICK_REWARD_STATUS
    }

    public enum Status {
        SUCCESS,
        FAILURE
    }

    public static void log(Event event, Status status, HashMap params) {
    }

    public static void track(Event event, List<String> urls) {
    }
}
