/*
 * Captures one bid outcome as string fields and mirrors them into a map keyed by single letters,
 * which getAll prints. One constructor derives the values from the type, request id, source type,
 * price and bidding version, and stamps the current time. The other constructor copies the values
 * from an existing map under the same letter keys.
 */
package com.quatatix.vivatb.models;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class BidInfo {
    public static final int TYPE_READY = 0;
    public static final int TYPE_SHOW = 1;
    private String winner = "5";      //是否赢得竞价
    private String eCPM = "0";        //竞价价格
    private String bidType = "4";     //竞价类型
    private String exposureStatus = "2"; //是否曝光 1是 2否
    private String clickStatus = "2";//点击状态
    private String failReason = "5";// 失败原因
    private String secondPrice = "0";// 第二价格
    private String bidTime = "";// 时间（time）
    private String requestId = "未知";// 请求ID
    private Map<String, String> option;

    public BidInfo(int type, String requestId, int sourceType, String ecpm, int biddingVersion) {

        // Source type 21 gets one pair of winner and fail-reason codes and keeps a non-empty
        // request id. Any other source type gets the other pair and the default request id,
        // ignoring the argument.
        if (sourceType == 21) {
            this.winner = "2";
            this.failReason = "5";
            if (!TextUtils.isEmpty(requestId)) {
                this.requestId = requestId;
            }
        } else {
            this.winner = "5";
            this.failReason = "2";
            this.requestId = "未知";
        }

        // Only TYPE_SHOW (1) marks the bid as exposed; TYPE_READY and any other value leave
        // exposureStatus at "2".
        if (type == 1){
            this.exposureStatus = "1";
        } else {
            this.exposureStatus = "2";
        }

        // An empty or null price leaves eCPM at "0"; secondPrice is "0" in either case.
        if (!TextUtils.isEmpty(ecpm)) {
            this.eCPM = ecpm;
            this.secondPrice = "0";// 第二价格
        }
        // Bidding version 1 gives bid type "3"; every other version, 0 included, gives "2".
        if (biddingVersion == 1) {
            this.bidType = "3";
        } else {
            this.bidType = "2";
        }

        // Whole seconds since the epoch, truncated; for example 12999 ms gives "12".
        this.bidTime = String.valueOf(System.currentTimeMillis() / 1000);// 时间（秒）

        if (option == null ){
            option = new HashMap<>();
        }
        // The map is filled only after every field has its final value, so each letter key mirrors
        // one field.
        option.put("A", winner);
        option.put("B", eCPM);
        option.put("C", bidType);
        option.put("S", exposureStatus);
        option.put("D", clickStatus);
        option.put("H", failReason);
        option.put("I", secondPrice);
        option.put("J", bidTime);
        option.put("K", this.requestId);

    }

    /**
     * A null map leaves every field at its declared default and the option map null, so getAll
     * returns an empty string. Otherwise every entry is copied, unknown keys included. A letter
     * key that is absent sets its field to null, not back to the default.
     */
    public BidInfo(Map<String, String> recommend) {
        if (null != recommend) {
            if (option == null ){
                option = new HashMap<>();
            }
            option.putAll(recommend);
            winner = recommend.get("A");
            eCPM = recommend.get("B");
            bidType = recommend.get("C");
            exposureStatus = recommend.get("S");
            clickStatus = recommend.get("D");
            failReason = recommend.get("H");
            secondPrice = recommend.get("I");
            bidTime = recommend.get("J");
            requestId = recommend.get("K");
        }

    }

    public String getWinner() {
        return winner;
    }

    public String getECpm() {
        return eCPM;
    }

    public String getAll() {
        return option != null ? option.toString() : "";
    }

    public String getBidType() {
        return bidType;
    }

    public String getBidTime() {
        return bidTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSecondPrice() {
        return secondPrice;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getExposureStatus() {
        return exposureStatus;
    }

    public String getClickStatus() {
        return clickStatus;
    }

    @Override
    public String toString() {
        return "{"
                + "winner='" + winner + '\''
                + ", eCPM='" + eCPM + '\''
                + ", bidType='" + bidType + '\''
                + ", exposureStatus='" + exposureStatus + '\''
                + ", clickStatus='" + clickStatus + '\'' +
                ", failReason='" + failReason + '\'' +
                ", secondPrice='" + secondPrice + '\'' +
                ", bidTime='" + bidTime + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }
}
