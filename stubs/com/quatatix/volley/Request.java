// Stand-in for the Volley HTTP library copy bundled with the Sigmob SDK: not in the first commit; no network access, only what the code here uses.
package com.quatatix.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {
    public final String url;
    public final int method;
    public RetryPolicy retryPolicy;
    public boolean shouldCache = true;
    public boolean shouldRetryServerErrors;

    public Request(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setShouldRetryServerErrors(boolean shouldRetryServerErrors) {
        this.shouldRetryServerErrors = shouldRetryServerErrors;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
    }
}
