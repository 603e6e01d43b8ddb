// Stand-in for the Sigmob common library: not in the first commit; only what the code here uses.
// There is no network: every request added fails, on the main Looper, as an unreachable server would.
package com.quatatix.vivacn.common.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;

public final class Networking {
    public static final RequestQueue commonRequestQueue = new OfflineQueue();
    public static final RequestQueue sigRequestQueue = new OfflineQueue();

    public static RequestQueue getCommonRequestQueue() {
        return commonRequestQueue;
    }

    public static RequestQueue getSigRequestQueue() {
        return sigRequestQueue;
    }

    /** Never started, so it runs no thread; add() fails the request instead of sending it. */
    static final class OfflineQueue extends RequestQueue {
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        OfflineQueue() {
            super(new NoCache(), request -> {
                throw new NoConnectionError();
            });
        }

        @Override
        public <T> Request<T> add(Request<T> request) {
            mainHandler.post(() -> request.deliverError(new VolleyError("no network")));
            return request;
        }
    }
}
