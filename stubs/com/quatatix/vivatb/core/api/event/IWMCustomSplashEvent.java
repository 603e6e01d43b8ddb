// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.event;

import com.quatatix.vivatb.base.WMAdapterError;

public interface IWMCustomSplashEvent extends IWMCustomBaseEvent {
    void callLoadSuccess();

    void callSplashAdShow();

    void callSplashAdClick();

    void callSplashAdShowError(WMAdapterError error);

    void callSplashAdSkipped();

    void callSplashAdClosed();
}
