// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Event extras are tracking data; nothing is recorded or sent.
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.base.models.rtb.AndroidMarket;

public final class MarketEventHandler {
    public static void addMarketOpenExtras(String key, AndroidMarket market, Object extra) {
    }

    public static void addMarketFailExtras(String key, AndroidMarket market, Object extra) {
    }
}
