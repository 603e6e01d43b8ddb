// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.event;

import com.quatatix.vivatb.base.WMAdapterError;

public interface IWMCustomVideoEvent extends IWMCustomBaseEvent {
    void callLoadSuccess();

    void callVideoAdShow();

    void callVideoAdClick();

    void callVideoAdPlayComplete();

    void callVideoAdPlayError(WMAdapterError error);

    void callVideoAdClosed();

    void callVideoAdSkipped();

    void callVideoAdDownload();
}
