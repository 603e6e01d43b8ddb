// Stand-in for the Volley HTTP library copy bundled with the Sigmob SDK: not in the first commit; no network access, only what the code here uses.
package com.quatatix.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
