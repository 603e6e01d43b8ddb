// Stand-in for the Sigmob common library: not in the first commit; only what the code here uses.
package com.quatatix.vivacn.common.network;

import com.quatatix.volley.RequestQueue;

public final class Networking {
    public static final RequestQueue commonRequestQueue = new RequestQueue();
    public static final RequestQueue sigRequestQueue = new RequestQueue();

    public static RequestQueue getCommonRequestQueue() {
        return commonRequestQueue;
    }

    public static RequestQueue getSigRequestQueue() {
        return sigRequestQueue;
    }
}
