// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.base;

import android.webkit.WebResourceResponse;

import java.util.Map;

public class WebResourceInterceptor {
    public WebResourceResponse interceptRequest(String url, String method, Map<String, String> requestHeaders) {
        return null;
    }
}
