// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.listener;

public interface OnAdsSdkListener {
    void onNetworkInitBefore19();

    void onNetworkInitBefore22();

    void onNetworkInitBefore30();
}
