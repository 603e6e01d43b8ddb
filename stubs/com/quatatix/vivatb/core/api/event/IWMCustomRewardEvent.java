// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.event;

import com.quatatix.vivatb.base.WMAdapterError;

import java.util.Map;

public interface IWMCustomRewardEvent extends IWMCustomBaseEvent {
    void callLoadSuccess();

    void callVideoAdShow();

    void callVideoAdClick();

    void callVideoAdPlayComplete();

    void callVideoAdPlayError(WMAdapterError error);

    void callVideoAdClosed();

    void callVideoAdSkipped();

    void callVideoAdDownload();

    void callVideoAdReward(boolean rewarded);

    void callVideoAdRewardWithData(boolean rewarded, Map<String, Object> rewardCustomData);
}
