// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.domain;

public class HJAdDto {
    public String adsId;

    public String getAdsId() {
        return adsId;
    }
}
