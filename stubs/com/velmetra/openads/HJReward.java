// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// Pairs a preloaded reward ad with the transaction id its request carries.
package com.velmetra.openads;

import com.quatatix.vivatb.reward.WMRewardAd;

public class HJReward {
    public String uuid;
    public WMRewardAd rewardVideoAd;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRewardVideoAd(WMRewardAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }
}
