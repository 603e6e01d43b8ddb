/*
 * Sends a request with no body to a URL through the shared common queue. An optional listener
 * learns only whether it succeeded or failed; the response body is not handed on.
 */
package com.quatatix.vivatb.common;

import com.quatatix.vivacn.common.network.Networking;
import com.quatatix.vivacn.common.network.SigmobRequest;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

public class CommonRequest extends SigmobRequest<NetworkResponse> {

    public final RequestListener listener;

    public CommonRequest(String url) {
        this(url, null);
    }

    public CommonRequest(String url, RequestListener listener) {
        super(url, 1, null);
        this.listener = listener;
        setShouldRetryServerErrors(true);
        // 5000 ms timeout, zero retries and no backoff, so a slow server fails after a single
        // attempt.
        setRetryPolicy(new DefaultRetryPolicy(
                5000,
                0,
                0));
        // Responses are never cached, so each enqueue goes to the network.
        setShouldCache(false);
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, null);
    }

    @Override
    public void deliverResponse(NetworkResponse response) {
        // Any exception here, including one thrown by the listener's onSuccess, is swallowed and
        // goes no further.
        try {
            new String(response.data);

            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    /**
     * The request is sent only once it is added to the queue; constructing it alone does nothing.
     */
    public void enqueue() {
        Networking.getCommonRequestQueue().add(this);
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    public String getContentType() {
        return "application/json";
    }

    public Map<String, String> getRequestHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    public interface RequestListener {

        void onSuccess();

        void onErrorResponse(VolleyError error);

    }
}
