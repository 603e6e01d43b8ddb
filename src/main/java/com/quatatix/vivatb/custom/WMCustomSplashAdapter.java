/*
 * Base class for splash ad network adapters. It passes load, show, click, skip and close
 * notifications to an attached IWMCustomSplashEvent, logging each under the channel name plus TAG.
 * Like the other adapters, it forwards only while setEvent has attached an event that destroyAd
 * has not yet cleared. The closeNotified flag makes the close notification fire once per show,
 * even though both a skip and the network's own close can trigger it.
 */
package com.quatatix.vivatb.custom;

import android.view.ViewGroup;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.ad.splash.IWMCustomSplashAdapter;
import com.quatatix.vivatb.core.api.event.IWMCustomBaseEvent;
import com.quatatix.vivatb.core.api.event.IWMCustomSplashEvent;
import com.quatatix.vivatb.models.BidPrice;

import java.util.Map;

/**
 * Splash广告联盟适配器基类
 */
public abstract class WMCustomSplashAdapter extends WMCustomBaseAdapter implements IWMCustomSplashAdapter {
    public static final String TAG = "SplashAdapter";

    public IWMCustomSplashEvent event;
    /**
     * Starts false, is set true by the first callSplashAdClosed, and is reset to false by
     * callSplashAdShow.
     */
    public boolean closeNotified;

    /**
     * Returns 0 when the map or the extra_splash_type value is absent; otherwise the value is
     * unboxed by cast and must be an Integer.
     */
    public int getSplashType() {
        Map<String, Object> mediaExtraInfo = this.mediaExtraInfo;
        if (mediaExtraInfo != null) {
            Object value = mediaExtraInfo.get("extra_splash_type");
            if (value != null) {
                return (int) value;
            }
        }
        return 0;
    }

    /**
     * Redeclared abstract so that every concrete adapter must render into the container it is
     * given.
     */
    @Override
    public abstract void showAd(ViewGroup container, Map<String, Object> options);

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

    public final void callSplashAdShow() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::showMessage);
        if (null != event) {
            event.callSplashAdShow();
        }
        // Reset after the show is forwarded, which allows the next close to be delivered once for
        // this showing.
        closeNotified = false;
    }

    public final void callSplashAdClick() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::clickMessage);
        if (null != event) {
            event.callSplashAdClick();
        }
    }

    /**
     * Not final, unlike the other notification methods, so a subclass may change how show errors
     * are forwarded.
     */
    public void callSplashAdShowError(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + TAG, () -> showErrorMessage(error));
        if (null != event) {
            event.callSplashAdShowError(error);
        }
    }

    public final void callSplashAdSkipped() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::skippedMessage);
        if (null != event) {
            event.callSplashAdSkipped();
        }
        // A skip always implies a close. If the network later reports its own close, the flag
        // suppresses the duplicate.
        callSplashAdClosed();
    }

    /**
     * Trace: show sets the flag false; skip forwards the skip, then this sets the flag true and
     * forwards the close; a later close is only logged. The flag is set even when no event is
     * attached, which uses up that show's single close.
     */
    public final void callSplashAdClosed() {
        LogFactory.getLogger().d(getChannelName() + TAG, this::closedMessage);
        // Logging above happens on every call, including suppressed duplicates.
        if (!closeNotified) {
            closeNotified = true;
            if (null != event) {
                event.callSplashAdClosed();
            }
        }
    }

    @Override
    public void setEvent(IWMCustomBaseEvent event) {
        // The event must implement IWMCustomSplashEvent, otherwise the cast throws
        // ClassCastException.
        this.event = (IWMCustomSplashEvent) event;
    }

    @Override
    public void destroyAd() {
        this.event = null;
    }

    private String loadSuccessMessage() {
        return "callLoadSuccess " + getPlacementId();
    }

    public final String showMessage() {
        return "callSplashAdShow " + getPlacementId();
    }

    public final String clickMessage() {
        return "callSplashAdClick " + getPlacementId();
    }

    public final String skippedMessage() {
        return "callSplashAdSkipped " + getPlacementId();
    }

    public final String closedMessage() {
        return "callSplashAdClosed " + getPlacementId();
    }

    private String loadFailMessage(WMAdapterError error) {
        return "callLoadFail " + getPlacementId() + " error " + error;
    }

    public final String showErrorMessage(WMAdapterError error) {
        return "callSplashAdShowError " + getPlacementId() + " error " + error;
    }

    private String biddingSuccessMessage(BidPrice price) {
        return "callLoadBiddingSuccess " + getPlacementId() + " price " + price;
    }

}
