/*
 * Result model for a losing source. It adds the top bid and waterfall prices with their AdnIds,
 * plus the loser's own price and AdnId, to the fields inherited from WMRecommendResult.
 */
package com.quatatix.vivatb.models;

public class WMRecommendLoser extends WMRecommendResult {
    public String bidTopEcpm;
    /**
     * 最高竞价的AdnId
     */
    public String bidTopAdnId;
    /**
     * 瀑布流的最高价
     */
    public String waterfallTopEcpm;
    /**
     * 瀑布流最高价的AdnId
     */
    public String waterfallTopAdnId;

    public String loserEcpm;
    public String loserAdnId;
    /**
     * Only the two top prices default to "0"; the AdnId and loser fields stay null until assigned
     * and toString prints them as null.
     */
    public WMRecommendLoser() {
        bidTopEcpm = "0";
        waterfallTopEcpm = "0";
    }

    @Override
    public String toString() {
        return "WMRecommendLoser{" +
                "bidTopEcpm='" + bidTopEcpm + '\'' +
                ", bidTopAdnId='" + bidTopAdnId + '\'' +
                ", waterfallTopEcpm='" + waterfallTopEcpm + '\'' +
                ", waterfallTopAdnId='" + waterfallTopAdnId + '\'' +
                ", loserEcpm='" + loserEcpm + '\'' +
                ", loserAdnId='" + loserAdnId + '\'' +
                ", winnerEcpm='" + winnerEcpm + '\'' +
                ", winnerAdnId='" + winnerAdnId + '\'' +
                ", materialType=" + materialType +
                ", adUserName='" + adUserName + '\'' +
                ", adTitle='" + adTitle + '\'' +
                '}';
    }
}
