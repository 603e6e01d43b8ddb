// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// An in-process broadcaster: receivers registered here get intents sent here, on the caller's thread.
package com.quatatix.vivask.base.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalBroadcaster {
    public static LocalBroadcaster instance;
    public final Context context;
    public final Map<BroadcastReceiver, IntentFilter> receivers = new ConcurrentHashMap<>();

    public LocalBroadcaster(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    public void sendBroadcast(Intent intent) {
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                entry.getKey().onReceive(context, intent);
            }
        }
    }
}
