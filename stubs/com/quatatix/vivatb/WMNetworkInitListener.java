// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb;

public interface WMNetworkInitListener {
    void onNetworkInitBefore(int adnId, Object initInstance);

    void onNetworkInitSuccess(int adnId);

    void onNetworkInitFailed(int adnId, int code, String message);
}
