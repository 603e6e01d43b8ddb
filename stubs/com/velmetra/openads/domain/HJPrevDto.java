// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.domain;

import java.util.Map;

public class HJPrevDto {
    public String userId;
    public String rewardId;
    public String interstitialId;
    public String fullScreenId;
    public Map<String, Object> rewardOptions;

    public String getUserId() {
        return userId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getFullScreenId() {
        return fullScreenId;
    }

    public Map<String, Object> getRewardOptions() {
        return rewardOptions;
    }
}
