// Stand-in for the Sigmob common library: not in the first commit; only what the code here uses.
package com.quatatix.vivacn.common.network;

import com.quatatix.volley.Request;

public abstract class SigmobRequest<T> extends Request<T> {
    public final Object errorListener;

    public SigmobRequest(String url, int method, Object errorListener) {
        super(method, url);
        this.errorListener = errorListener;
    }
}
