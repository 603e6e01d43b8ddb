// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.nova.network.http;

import com.android.volley.VolleyError;

public final class HttpRequest {
    public interface Listener<T> {
        void onSuccess(T response);

        void onError(VolleyError error);
    }
}
