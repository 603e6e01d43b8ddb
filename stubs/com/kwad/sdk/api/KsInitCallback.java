// Stand-in for the Kuaishou ad SDK: initialises and answers every load with no fill (40003, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
