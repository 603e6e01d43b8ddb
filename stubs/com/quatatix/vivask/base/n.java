// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
// The SDK's obfuscated ad base that carries bidding notices and SaaS options.
package com.quatatix.vivask.base;

import com.quatatix.vivask.c;

import java.util.Map;

public abstract class n extends c {
    public Map<String, String> getSaasOptions() {
        return null;
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }
}
