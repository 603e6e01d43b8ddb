// Stand-in for the Volley HTTP library copy bundled with the Sigmob SDK: not in the first commit; no network access, only what the code here uses.
// There is no network: every request added fails, on the main Looper, as an unreachable server would.
package com.quatatix.volley;

import android.os.Handler;
import android.os.Looper;

public class RequestQueue {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(Request<T> request) {
        mainHandler.post(() -> request.deliverError(new VolleyError("no network")));
        return request;
    }
}
