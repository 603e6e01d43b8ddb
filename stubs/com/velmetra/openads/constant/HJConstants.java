// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.constant;

public final class HJConstants {
    public static final String BUSTRANSID_KEY = "bus_trans_id";
}
