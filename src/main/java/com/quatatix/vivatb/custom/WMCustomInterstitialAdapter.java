/*
 * Base for custom interstitial adapters. A subclass reports load, bidding, playback, click, skip,
 * close and download outcomes through the call* methods. Each of these writes a debug log line and
 * then forwards the same event to the IWMCustomVideoEvent listener. setEvent installs that
 * listener and destroyAd clears it, so events raised before setEvent or after destroyAd are only
 * logged. The *Message helpers build the log text around the placement id, and
 * getInterstitialAdType reads an optional sub type from the media extra info.
 */
package com.quatatix.vivatb.custom;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.core.api.ad.interstitial.IWMCustomInterstitialAdapter;
import com.quatatix.vivatb.core.api.event.IWMCustomBaseEvent;
import com.quatatix.vivatb.core.api.event.IWMCustomVideoEvent;
import com.quatatix.vivatb.models.BidPrice;

public abstract class WMCustomInterstitialAdapter extends WMCustomBaseAdapter implements IWMCustomInterstitialAdapter {

    public static final String interstitialLogTag = "InterstitialAdapter";

    /**
     * Receives every forwarded event. It is null until setEvent runs and null again after
     * destroyAd, which is why each call* method tests it before forwarding.
     */
    public IWMCustomVideoEvent videoEvent;

    /**
     * The error is joined by string concatenation, so a null error prints as "null" instead of
     * failing.
     */
    public final String loadFailMessage(WMAdapterError error) {
        return "callLoadFail " + getPlacementId() + " error " + error;
    }

    public final String loadSuccessMessage() {
        return "callLoadSuccess " + getPlacementId();
    }

    public final String loadBiddingSuccessMessage(BidPrice bidPrice) {
        return "callLoadBiddingSuccess " + getPlacementId() + " price " + bidPrice;
    }

    public final String videoAdShowMessage() {
        return "callVideoAdShow " + getPlacementId();
    }

    public final String videoAdErrorMessage(WMAdapterError error) {
        return "callVideoAdPlayError " + getPlacementId() + " error " + error;
    }

    public final String videoAdDownloadMessage() {
        return "callVideoAdDownload " + getPlacementId();
    }

    public final String videoAdClickMessage() {
        return "callVideoAdClick " + getPlacementId();
    }

    public final String videoAdSkippedMessage() {
        return "callVideoAdSkipped " + getPlacementId();
    }

    public final String videoAdClosedMessage() {
        return "callVideoAdClosed " + getPlacementId();
    }

    public final String videoAdPlayCompleteMessage() {
        return "callVideoAdPlayComplete " + getPlacementId();
    }

    // Sub type from the media extra info, -1 when absent
    public final int getInterstitialAdType() {
        if (mediaExtraInfo != null) {
            Object adType = mediaExtraInfo.get("extra_sub_type");
            // Any non-null value, whatever its type, goes to NumberUtils.parseInt; what a
            // non-numeric value yields is decided there, not here.
            if (adType != null) return NumberUtils.parseInt(adType);
        }
        return -1;
    }


    public final void callLoadSuccess() {
        // The message is built inside a lambda handed to the logger rather than at the call site.
        // The tag is the channel name followed directly by "InterstitialAdapter", with no
        // separator.
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> loadSuccessMessage());

        // Reading the field once means the null check and the call use the same reference even if
        // destroyAd nulls the field in between.
        final IWMCustomVideoEvent event = videoEvent;
        if (null != event) {
            event.callLoadSuccess();
        }
    }

    public final void callLoadBiddingSuccess(BidPrice bidPrice) {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> loadBiddingSuccessMessage(bidPrice));

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callLoadBiddingSuccess(bidPrice);
    }

    public final void callLoadFail(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> loadFailMessage(error));

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callLoadFail(error);
    }

    public final void callVideoAdShow() {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> videoAdShowMessage());

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callVideoAdShow();
    }

    public final void callVideoAdPlayError(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> videoAdErrorMessage(error));

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callVideoAdPlayError(error);
    }

    /**
     * Unlike its siblings this method is not final, so a subclass can override it; an override
     * that skips this body drops both the log line and the forwarding.
     */
    public void callVideoAdDownload() {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> videoAdDownloadMessage());

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callVideoAdDownload();
    }

    public final void callVideoAdClick() {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> videoAdClickMessage());

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callVideoAdClick();
    }

    public final void callVideoAdSkipped() {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> videoAdSkippedMessage());

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callVideoAdSkipped();
    }

    public final void callVideoAdClosed() {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> videoAdClosedMessage());

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callVideoAdClosed();
    }

    public final void callVideoAdPlayComplete() {
        LogFactory.getLogger().d(getChannelName() + interstitialLogTag, () -> videoAdPlayCompleteMessage());

        IWMCustomVideoEvent event = videoEvent;
        if (event != null) event.callVideoAdPlayComplete();
    }

    @Override
    public void setEvent(IWMCustomBaseEvent event) {
        // An event that is not an IWMCustomVideoEvent fails here with ClassCastException. Passing
        // null passes the cast and simply detaches the listener.
        this.videoEvent = (IWMCustomVideoEvent) event;
    }

    @Override
    public void destroyAd() {
        // Only detaches the listener; later call* invocations still log but forward nothing.
        videoEvent = null;
    }
}
