/*
 * Result model for a winning source. It adds the second-place bid and waterfall prices and AdnIds
 * to the inherited winner fields, and toString prints both sets together.
 */
package com.quatatix.vivatb.models;

public class WMRecommendWinner extends WMRecommendResult {
    public String bidSecondEcpm;
    /**
     * 竞价第二的AdnId
     */
    public String bidSecondAdnId;
    /**
     * 瀑布流第二的价格
     */
    public String waterfallSecondEcpm;
    /**
     * 瀑布流第二的AdnId
     */
    public String waterfallSecondAdnId;

    /**
     * Sets no defaults, so all four added fields stay null, and print as null, until assigned.
     */
    public WMRecommendWinner() {
    }

    @Override
    public String toString() {
        return "WMRecommendWinner{" +
                "bidSecondEcpm='" + bidSecondEcpm + '\'' +
                ", bidSecondAdnId='" + bidSecondAdnId + '\'' +
                ", waterfallSecondEcpm='" + waterfallSecondEcpm + '\'' +
                ", waterfallSecondAdnId='" + waterfallSecondAdnId + '\'' +
                ", winnerEcpm='" + winnerEcpm + '\'' +
                ", winnerAdnId='" + winnerAdnId + '\'' +
                ", materialType=" + materialType +
                ", adUserName='" + adUserName + '\'' +
                ", adTitle='" + adTitle + '\'' +
                '}';
    }
}
