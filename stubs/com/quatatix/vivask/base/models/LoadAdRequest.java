// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.base.models;

import com.quatatix.vivasg.natives.WindNativeAdRequest;

import java.util.UUID;

public class LoadAdRequest {
    public final WindNativeAdRequest request;
    public final String loadId = UUID.randomUUID().toString();
    public String bidToken;
    public int bidFloor;
    public String currency;
    public int ad_count;
    public String traceId;

    public LoadAdRequest(WindNativeAdRequest request) {
        this.request = request;
    }

    public String getLoadId() {
        return loadId;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAd_count(int adCount) {
        this.ad_count = adCount;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
