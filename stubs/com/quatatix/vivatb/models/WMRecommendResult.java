// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.models;

public class WMRecommendResult {
    public String winnerEcpm;
    public String winnerAdnId;
    public int materialType;
    public String adUserName;
    public String adTitle;
}
