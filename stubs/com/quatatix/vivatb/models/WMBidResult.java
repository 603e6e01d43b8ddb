// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// The id tables that map a winner to each network's own ids live in the core; the stand-in passes
// the value through.
package com.quatatix.vivatb.models;

public class WMBidResult {
    public boolean isWin;
    public String winEcpm;
    public String lossEcpm;
    public LoseReason loseReason;
    public int bidType;
    public int adn;
    public String currency;

    public static int getBidType(int channelId, int bidType) {
        return bidType;
    }

    public static String getAdnName(int channelId, int adn) {
        return String.valueOf(adn);
    }

    public enum LoseReason {
        BID_FAIL,
        NO_FILL,
        TIMEOUT,
        LOW_FLOOR_PRICE,
        OTHER
    }
}
