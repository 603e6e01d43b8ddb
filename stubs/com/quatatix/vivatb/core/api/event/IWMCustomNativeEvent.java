// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.event;

import com.quatatix.vivatb.core.api.ad.feed.IWMCustomNativeAdData;

import java.util.List;

public interface IWMCustomNativeEvent extends IWMCustomBaseEvent {
    void callLoadSuccess(List<? extends IWMCustomNativeAdData> list);
}
