// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Sends the ad's event as a local broadcast to the activity that shows it.
package com.quatatix.vivask.base.common;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class BaseBroadcastReceiver {
    public static void broadcast(Context context, String broadcastId, String action) {
        broadcastWithValue(context, broadcastId, action, 0);
    }

    public static void broadcastWithValue(Context context, String broadcastId, String action, int value) {
        Intent intent = new Intent(action);
        intent.putExtra("broadcastIdentifier", broadcastId);
        intent.putExtra("value", value);
        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
    }

    public static void broadcastWithExtras(Context context, String broadcastId, Map<String, Object> extras, String action, int value) {
        Intent intent = new Intent(action);
        intent.putExtra("broadcastIdentifier", broadcastId);
        intent.putExtra("value", value);
        if (extras != null) {
            intent.putExtra("extras", new HashMap<String, Object>(extras));
        }
        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
    }
}
