// Stand-in for the Volley HTTP library copy bundled with the Sigmob SDK: not in the first commit; no network access, only what the code here uses.
package com.quatatix.volley;

public class Response<T> {
    public final T result;

    public Response(T result) {
        this.result = result;
    }

    public static <T> Response<T> success(T result, Object cacheEntry) {
        return new Response<>(result);
    }
}
