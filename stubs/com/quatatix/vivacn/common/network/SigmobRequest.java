// Stand-in for the Sigmob common library: not in the first commit; only what the code here uses.
package com.quatatix.vivacn.common.network;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class SigmobRequest<T> extends Request<T> {
    public final Response.ErrorListener errorListener;

    public SigmobRequest(String url, int method, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.errorListener = errorListener;
    }
}
