/*
 * Carries the parameters of one ad request: placement id, ad type, count, user id and two option
 * maps. The constructors and setters log their values at debug level through suppliers.
 */
package com.quatatix.vivatb;

import com.quatatix.vivatb.common.logger.LogFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告请求相关配置
 */
public class WindMillAdRequest {
    public static final String TAG = "AdRequest";

    public String placementId;

    public int adType;

    /**
     * Defaults to 1; the constructor that takes an ad type leaves it there.
     */
    public int adCount = 1;

    /**
     * Final and never replaced: constructors and setOptions merge into it, so entries can be added
     * or overwritten but not removed here, and getOptions hands out this live map.
     */
    public final Map<String, Object> options = new HashMap<>();

    public String userId;

    public Map<String, String> mediaRequestOptions;

    public WindMillAdRequest(String placementId, String userId, int adCount, Map<String, String> options) {
        // Only space characters are stripped, so " 123 4" becomes "1234"; tabs stay, and the debug
        // log shows the unstripped argument.
        this.placementId = placementId != null ? placementId.replaceAll(" ", "") : null;
        this.userId = userId;
        if (options != null) {
            this.options.putAll(options);
        }
        this.adCount = adCount;
        LogFactory.getLogger().d(TAG, () -> "placementId: " + placementId + " userId: "
                + userId + " options: " + options + " adType: " + adType + " adCount: " + adCount);
    }

    /**
     * This form takes Object-valued options and an ad type, leaving adCount at 1.
     */
    public WindMillAdRequest(String placementId, String userId, Map<String, Object> options, int adType) {
        this.placementId = placementId != null ? placementId.replaceAll(" ", "") : null;
        this.userId = userId;
        if (options != null) {
            this.options.putAll(options);
        }
        this.adType = adType;
        LogFactory.getLogger().d(TAG, () -> "placementId: " + placementId + " userId: " + userId
                + " options: " + options + " adType: " + adType);
    }


    public WindMillAdRequest() {

    }

    public final String describe() {
        return "placementId: " + placementId + " adType: " + adType + "setOptions: " + options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return this.adType;
    }

    public int getAdCount() {
        return this.adCount;
    }

    public Map<String, Object> getOptions(){
        return options;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Null leaves the current options untouched; otherwise entries are merged in.
     */
    public void setOptions(Map<String, Object> options) {
        if (options != null){
            this.options.putAll(options);
        }
        LogFactory.getLogger().d(TAG, this::describe);
    }

    public Map<String, String> getMediaRequestOptions() {
        return mediaRequestOptions;
    }

    /**
     * Copies the map so later changes by the caller do not leak in; null is ignored, so this
     * cannot clear options already set.
     */
    public void setMediaRequestOptions(Map<String, String> mediaRequestOptions) {
        if (mediaRequestOptions != null) {
            this.mediaRequestOptions = new HashMap<>(mediaRequestOptions);
        }
    }

    /**
     * 设置userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
        LogFactory.getLogger().d(TAG, () -> describeUserId(userId));
    }

    public final String describeUserId(String u) {
        return "placementId: " + placementId + " adType: " + adType + "setUserId: " + u;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
        LogFactory.getLogger().d(TAG, () -> describeAdCount(adCount));
    }

    public final String describeAdCount(int adCount) {
        return "placementId: " + placementId + " adType: " + adType + "setAdCount: " + adCount;
    }
}
