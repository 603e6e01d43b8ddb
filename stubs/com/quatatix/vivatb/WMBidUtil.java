// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb;

public final class WMBidUtil {
    public static final String BID_TYPE = "extra_bid_type";
    public static final String CURRENCY = "extra_currency";
}
