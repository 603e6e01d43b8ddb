// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api;

public interface IWMSDKInitListener {
    void onInitSuccess();

    void onInitFail(int errorCode, String errorMsg);
}
