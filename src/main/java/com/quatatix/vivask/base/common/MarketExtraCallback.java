/*
 * Extra callback that carries a key string and an AndroidMarket. Opcode 0 adds market-open extras
 * and every other opcode adds market-fail extras, both through MarketEventHandler.
 */
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.base.models.rtb.AndroidMarket;

public final class MarketExtraCallback implements AdExtras.ExtraCallback {
    public final String key;
    public final AndroidMarket market;
    public final byte opcode;


    public MarketExtraCallback(String key, AndroidMarket market, byte opcode) {
        this.opcode = opcode;
        this.key = key;
        this.market = market;
    }

    @Override
    public final void onAddExtra(Object extra) {
        // Unlike the string callback, the extras object is passed last here, after the key and the
        // market.
        switch (opcode) {
            case 0:
                MarketEventHandler.addMarketOpenExtras(key, market, extra);
                return;
            default:
                MarketEventHandler.addMarketFailExtras(key, market, extra);
                return;
        }
    }
}
