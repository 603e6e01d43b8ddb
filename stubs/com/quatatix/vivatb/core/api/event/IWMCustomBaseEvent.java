// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.event;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.models.BidPrice;

public interface IWMCustomBaseEvent {
    void callLoadFail(WMAdapterError error);

    void callLoadBiddingSuccess(BidPrice price);
}
