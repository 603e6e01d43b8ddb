/*
 * Base for banner ad adapters. setEvent stores the banner event listener, and subclasses report
 * load, bidding, show, click, close and show-error outcomes through the final call* methods. Each
 * of these logs a debug line under the channel name plus "BannerAdapter" and forwards to the
 * listener if one is set. destroyAd clears the listener, after which every call* still logs but
 * notifies nobody. Listener exceptions are not caught here and reach the subclass that made the
 * call.
 */
package com.quatatix.vivatb.custom;

import android.view.View;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.ad.banner.IWMCustomBannerAdapter;
import com.quatatix.vivatb.core.api.event.IWMCustomBannerEvent;
import com.quatatix.vivatb.core.api.event.IWMCustomBaseEvent;
import com.quatatix.vivatb.models.BidPrice;

public abstract class WMCustomBannerAdapter extends WMCustomBaseAdapter implements IWMCustomBannerAdapter {
    public static final String LOG_TAG = "BannerAdapter";

    public IWMCustomBannerEvent listener;

    /**
     * getPlacementId may return null, which gives messages such as "callLoadBiddingSuccess null
     * price ...".
     */
    private String bidSuccessMessage(BidPrice price) {
        return "callLoadBiddingSuccess " + getPlacementId() + " price " + price;
    }

    private String loadFailMessage(WMAdapterError error) {
        return "callLoadFail " + getPlacementId() + " error " + error;
    }

    private String loadSuccessMessage() {
        return "callLoadSuccess " + getPlacementId();
    }

    public final String clickMessage() {
        return "callBannerAdClick " + getPlacementId();
    }

    public final String closedMessage() {
        return "callBannerAdClosed " + getPlacementId();
    }

    public final String showErrorMessage(WMAdapterError error) {
        return "callBannerAdShowError " + getPlacementId() + " error " + error;
    }

    public final String showMessage() {
        return "callBannerAdShow " + getPlacementId();
    }

    @Override
    public void destroyAd() {
        this.listener = null;
    }

    @Override
    public void setEvent(IWMCustomBaseEvent event) {
        // The cast throws ClassCastException for an event that is not an IWMCustomBannerEvent, so
        // only banner events can be attached.
        this.listener = (IWMCustomBannerEvent) event;
    }

    @Override
    public abstract View getBannerView();

    public final void callLoadSuccess() {
        // The channel name comes from WMCustomBaseAdapter and has no default, so an unset name
        // produces the tag "nullBannerAdapter".
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> loadSuccessMessage());
        // The listener is read once into a local, so the null check and the call use the same
        // reference even if destroyAd runs in between.
        IWMCustomBannerEvent listener = this.listener;
        if (listener != null) {
            listener.callLoadSuccess();
        }
    }

    public final void callLoadFail(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> loadFailMessage(error));
        // Load failures and bid results go through the base IWMCustomBaseEvent methods; the
        // banner-specific type is needed only for show, click and close.
        IWMCustomBaseEvent listener = this.listener;
        if (listener != null) {
            listener.callLoadFail(error);
        }
    }

    public final void callLoadBiddingSuccess(BidPrice bidPrice) {
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> bidSuccessMessage(bidPrice));
        IWMCustomBaseEvent listener = this.listener;
        if (listener != null) {
            listener.callLoadBiddingSuccess(bidPrice);
        }
    }

    public final void callBannerAdShow() {
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> showMessage());
        IWMCustomBannerEvent listener = this.listener;
        if (listener != null) {
            listener.callBannerAdShow();
        }
    }

    public final void callBannerAdClosed() {
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> closedMessage());
        IWMCustomBannerEvent listener = this.listener;
        if (listener != null) {
            listener.callBannerAdClosed();
        }
    }

    public final void callBannerAdClick() {
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> clickMessage());
        IWMCustomBannerEvent listener = this.listener;
        if (listener != null) {
            listener.callBannerAdClick();
        }
    }

    public final void callBannerAdShowError(WMAdapterError error) {
        LogFactory.getLogger().d(getChannelName() + LOG_TAG, () -> showErrorMessage(error));
        IWMCustomBannerEvent listener = this.listener;
        if (listener != null) {
            listener.callBannerAdShowError(error);
        }
    }
}
