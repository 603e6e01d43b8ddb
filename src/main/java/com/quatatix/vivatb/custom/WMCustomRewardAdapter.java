/*
 * Base class for rewarded video ad network adapters. It passes load, playback, reward, click,
 * skip, download and close notifications to an attached IWMCustomRewardEvent. Every call* method
 * first logs through LogFactory under the channel name plus TAG, using a lambda or method
 * reference to one of the private message builders at the bottom. It then forwards only if the
 * event is non-null. setEvent must run before notifications can reach the event. destroyAd clears
 * it, after which notifications are logged and dropped. getRewardType and getRewardExtraOption
 * expose per-placement reward settings with fixed defaults.
 */
package com.quatatix.vivatb.custom;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.ad.reward.IWMCustomRewardAdapter;
import com.quatatix.vivatb.core.api.event.IWMCustomBaseEvent;
import com.quatatix.vivatb.core.api.event.IWMCustomRewardEvent;
import com.quatatix.vivatb.models.BidPrice;

import java.util.Collections;
import java.util.Map;

public abstract class WMCustomRewardAdapter extends WMCustomBaseAdapter implements IWMCustomRewardAdapter {
    public static String TAG = "RewardAdapter";

    /**
     * Set by setEvent and nulled by destroyAd; every call* method checks it for null before use.
     */
    public IWMCustomRewardEvent event;

    public final void callLoadSuccess() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::loadSuccessMessage);
        if (null != event) {
            event.callLoadSuccess();
        }
    }

    public final void callLoadFail(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> loadFailMessage(error));
        if (null != event) {
            event.callLoadFail(error);
        }
    }

    public final void callLoadBiddingSuccess(BidPrice price) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> biddingSuccessMessage(price));
        if (null != event) {
            event.callLoadBiddingSuccess(price);
        }
    }

    //播放完成回调
    public final void callVideoAdPlayComplete() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::playCompleteMessage);
        if (null != event) {
            event.callVideoAdPlayComplete();
        }
    }

    public final void callVideoAdPlayError(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> playErrorMessage(error));
        if (null != event) {
            event.callVideoAdPlayError(error);
        }
    }

    public final void callVideoAdClosed() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::closedMessage);
        if (null != event) {
            event.callVideoAdClosed();
        }
    }

    /**
     * Reports whether the user earned the reward; the same flag appears in the log text, for
     * example "isReward false".
     */
    public final void callVideoAdReward(boolean rewarded) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> rewardMessage(rewarded));
        if (null != event) {
            event.callVideoAdReward(rewarded);
        }
    }

    /**
     * Like callVideoAdReward, but also hands the network's custom data map straight to the event
     * without copying; the map is also printed in the log text.
     */
    public final void callVideoAdRewardWithData(boolean rewarded, Map<String, Object> rewardCustomData) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> rewardWithDataMessage(rewarded, rewardCustomData));
        if (null != event) {
            event.callVideoAdRewardWithData(rewarded, rewardCustomData);
        }
    }

    public final void callVideoAdShow() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::showMessage);
        if (null != event) {
            event.callVideoAdShow();
        }
    }

    public final void callVideoAdClick() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::clickMessage);
        if (null != event) {
            event.callVideoAdClick();
        }
    }


    public final void callVideoAdSkipped() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::skippedMessage);
        if (null != event) {
            event.callVideoAdSkipped();
        }
    }

    /**
     * Unlike its sibling notification methods, this one is not final, so a subclass may override
     * how download notifications are forwarded.
     */
    public void callVideoAdDownload() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::downloadMessage);
        if (null != event) {
            event.callVideoAdDownload();
        }
    }

    /**
     * Reads through a local copy of the field. A null map or missing extra_reward_type yields 1;
     * otherwise the value is unboxed by cast and must be an Integer.
     */
    public final int getRewardType() {
        Map<String, Object> mediaExtraInfo = this.mediaExtraInfo;
        if (mediaExtraInfo != null) {
            Object value = mediaExtraInfo.get("extra_reward_type");
            if (value != null) {
                return (int) value;
            }
        }
        return 1;
    }

    @Override
    public Map<String, Object> getRewardExtraOption() {
        return Collections.emptyMap();
    }

    @Override
    public void setEvent(IWMCustomBaseEvent event) {
        // The event must implement IWMCustomRewardEvent, otherwise the cast throws
        // ClassCastException.
        this.event = (IWMCustomRewardEvent) event;
    }

    @Override
    public void destroyAd() {
        this.event = null;
    }

    /**
     * Each builder returns the callback name, then the placement id read at call time, then any
     * argument. For example, rewardMessage(true) yields "callVideoAdReward " + placement id + "
     * isReward true".
     */
    private String loadSuccessMessage() {
        return "callLoadSuccess " + getPlacementId();
    }

    private String showMessage() {
        return "callVideoAdShow " + getPlacementId();
    }

    /**
     * rewardMessage, skippedMessage and rewardWithDataMessage are public final, so subclasses can
     * reuse this text in their own logs but cannot change it.
     */
    public final String rewardMessage(boolean rewarded) {
        return "callVideoAdReward " + getPlacementId() + " isReward " + rewarded;
    }

    private String playCompleteMessage() {
        return "callVideoAdPlayComplete " + getPlacementId();
    }

    public final String skippedMessage() {
        return "callVideoAdSkipped " + getPlacementId();
    }

    private String downloadMessage() {
        return "callVideoAdDownload " + getPlacementId();
    }

    private String clickMessage() {
        return "callVideoAdClick " + getPlacementId();
    }

    private String loadFailMessage(WMAdapterError error) {
        return "callLoadFail " + getPlacementId() + " error " + error;
    }

    private String playErrorMessage(WMAdapterError error) {
        return "callVideoAdPlayError " + getPlacementId() + " error " + error;
    }

    public final String rewardWithDataMessage(boolean rewarded, Map<String, Object> rewardCustomData) {
        return "callVideoAdRewardWithData " + getPlacementId() + " isReward " + rewarded + " customData " + rewardCustomData;
    }

    private String biddingSuccessMessage(BidPrice price) {
        return "callLoadBiddingSuccess " + getPlacementId() + " price " + price;
    }

    private String closedMessage() {
        return "callVideoAdClosed " + getPlacementId();
    }

}
