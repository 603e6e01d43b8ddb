// Stand-in for the Volley HTTP library copy bundled with the Sigmob SDK: not in the first commit; no network access, only what the code here uses.
package com.quatatix.volley;

public class DefaultRetryPolicy implements RetryPolicy {
    public final int timeoutMs;
    public final int maxNumRetries;
    public final float backoffMultiplier;

    public DefaultRetryPolicy(int timeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
