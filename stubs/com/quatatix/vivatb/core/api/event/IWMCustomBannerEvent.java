// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.event;

import com.quatatix.vivatb.base.WMAdapterError;

public interface IWMCustomBannerEvent extends IWMCustomBaseEvent {
    void callLoadSuccess();

    void callBannerAdShow();

    void callBannerAdClick();

    void callBannerAdClosed();

    void callBannerAdShowError(WMAdapterError error);
}
