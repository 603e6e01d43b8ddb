/*
 * Loads native ads through WindNativeUnifiedAd on behalf of a WMCustomNativeAdapter, which
 * supplies the user id, bidding type, floor, ad count and header-bidding string. loadAd clears
 * adList, builds the request, stores the ad in nativeAd and attaches a NativeLoadListener, which
 * fills adList and reports to callback. isReady therefore turns true only after a non-empty load
 * result. destroyAd drops the callback and adapter and destroys the ad, after which loadAd does
 * nothing because nativeAdapter is null.
 */
package com.quatatix.sigmob;

import com.quatatix.vivasg.natives.WindNativeAdRequest;
import com.quatatix.vivasg.natives.WindNativeUnifiedAd;
import com.quatatix.vivask.base.n;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomNativeAdapter;
import com.quatatix.vivatb.release.WindCustomNativeAdData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ErrorCodeFormatter;

public class SigmobNativeAdapter extends NativeAdBase {
    public WindNativeUnifiedAd nativeAd;
    /**
     * Returned directly by getNativeAdDataList, so callers holding it see the clears done by
     * loadAd and destroyAd.
     */
    public List<WindCustomNativeAdData> adList = new ArrayList<>();
    public WMCustomNativeAdapter nativeAdapter;
    public NativeAdBase.NativeAdListener callback;

    public SigmobNativeAdapter(WMCustomNativeAdapter networkCustomAdapter, NativeAdBase.NativeAdListener listener) {
        this.nativeAdapter = networkCustomAdapter;
        this.callback = listener;
    }

    @Override
    public void destroyAd() {
        if (this.callback != null) {
            this.callback = null;
        }
        if (this.nativeAdapter != null) {
            this.nativeAdapter = null;
        }
        // Cleared before the ad is destroyed so isReady turns false even if destroy throws.
        this.adList.clear();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        return Collections.emptyMap();
    }

    @Override
    public List<WindCustomNativeAdData> getNativeAdDataList() {
        return this.adList;
    }

    @Override
    public boolean isReady() {
        return this.adList.size() > 0;
    }

    @Override
    public void loadAd(String placementId, Map<String, Object> extra, Map<String, Object> serverExtra) {
        WMCustomNativeAdapter nativeAdapter = this.nativeAdapter;
        // After destroyAd this is null, so a load request does nothing and no callback is fired.
        if (nativeAdapter != null) {
            try {
                // Cleared before the new request so items from an earlier load cannot mix with the
                // new ones.
                this.adList.clear();
                WindNativeAdRequest request = new WindNativeAdRequest(placementId, nativeAdapter.getUserId(), extra);
                request.setExtOptions(AdapterProxy.createExtOptions("NativeAdAdapter", nativeAdapter));
                WindNativeUnifiedAd ad = new WindNativeUnifiedAd(request);
                this.nativeAd = ad;
                ad.setNativeAdLoadListener(new NativeLoadListener(this));
                // The branches match the splash adapter, except that the non-header-bidding
                // branches pass getAdCount to loadAd.
                int type = nativeAdapter.getBiddingType();
                if (type == 0) {
                    ad.loadAd(nativeAdapter.getHbResponseStr());
                } else if (type == 1) {
                    int bidFloor = nativeAdapter.getBidFloor();
                    if (bidFloor > 0) {
                        ad.setBidFloor(bidFloor);
                    }
                    ad.setCurrency("CNY");
                    ad.loadAd(nativeAdapter.getAdCount());
                } else {
                    ad.loadAd(nativeAdapter.getAdCount());
                }
            } catch (Throwable t) {
                // Failures from the constructors or loadAd are reported with internal code 142
                // only while a callback is still attached.
                NativeAdBase.NativeAdListener callback = this.callback;
                if (callback != null) {
                    TBError tbError = TBError.ERROR_ADN_LOAD.copy();
                    tbError.setMessage(ErrorCodeFormatter.withInternalCode(tbError, 142).append(tbError.getMessage()).append(": 调用三方 load 方法异常崩溃: ").append(t.getMessage()).toString());
                    callback.onNativeAdFailToLoad(new WMAdapterError(tbError.getErrorCode(), tbError.getExtraErrorCode(), tbError.getMessage()));
                }
            }
        }
    }

    @Override
    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        // Before a load or after destroyAd, nativeAd is null and the notification is silently
        // dropped.
        n n = (n) this.nativeAd;
        if (n != null) {
            n.sendLossNotificationWithInfo(info);
        }
    }

    @Override
    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        n n = (n) this.nativeAd;
        if (n != null) {
            n.sendWinNotificationWithInfo(info);
        }
    }
}
