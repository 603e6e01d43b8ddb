// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api.ad;

import android.app.Activity;
import android.content.Context;

import com.quatatix.vivatb.core.api.event.IWMCustomBaseEvent;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.Map;

public interface IWMCustomBaseAdapter {
    void setChannelName(String channelName);

    void setMediaExtraInfo(Map<String, Object> mediaExtraInfo);

    void updateMediaExtraInfo(String key, Object value);

    void addMediaExtraInfo(String key, Object value);

    Object getChannelObject();

    Map<String, Object> getMediaExtraOption();

    Map<String, Object> getNetworkOption();

    int getBiddingType();

    String getHbResponseStr();

    Map<String, String> getBiddingToken(Context context, Map<String, Object> extra, Map<String, Object> channelInfo);

    void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    boolean isReady();

    void notifyBiddingResult(WMBidResult result);

    void setEvent(IWMCustomBaseEvent event);

    void destroyAd();

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
