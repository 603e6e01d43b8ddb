/*
 * Adapts a WindSplashAD to the WMCustomSplashAdapter contract. loadAd builds the request from
 * serverExtra and the adapter's own settings, creates the ad with this object as its listener, and
 * stores it in splashAd, which every other method reads. The WindSplashADListener callbacks then
 * pass load, show, click, skip and close events to the matching call* methods of the base class.
 * isReady and showAd depend on loadAd having run first, and destroyAd releases the ad and clears
 * the field so later calls see no ad.
 */
package com.quatatix.sigmob;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.quatatix.vivasg.Splash.WindSplashAD;
import com.quatatix.vivasg.Splash.WindSplashADListener;
import com.quatatix.vivasg.Splash.WindSplashAdRequest;
import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivask.base.n;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.custom.WMCustomSplashAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.Map;

import unnamed.ErrorCodeFormatter;

public class SplashAdAdapter extends WMCustomSplashAdapter implements WindSplashADListener {
    /**
     * Set by loadAd and cleared by destroyAd; it is null before any load, after destroy, and when
     * loadAd fails before the ad is constructed.
     */
    public WindSplashAD splashAd;
    public String placementId;
    public static final String TAG4 = "sigmob.SplashAdAdapter";

    @Override
    public void destroyAd() {
        LogFactory.getLogger().i(TAG4, () -> "destroyAd :" + this.placementId);
        if (this.splashAd != null) {
            this.splashAd.destroy();
            this.splashAd = null;
        }
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> extra, Map<String, Object> serverExtra) {
        return AdapterProxy.getSdkInfo(context, extra, serverExtra);
    }

    @Override
    public Object getChannelObject() {
        return this.splashAd;
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        // Casting null yields null, so the check below still covers an unloaded ad, but a non-null
        // ad that is not an n would throw ClassCastException here.
        n n1 = (n) this.splashAd;
        if (n1 != null) {
            return AdapterProxy.getMediaExtraOption(n1.getSaasOptions());
        }
        return super.getMediaExtraOption();
    }

    @Override
    public boolean isReady() {
        if (this.splashAd != null) {
            return this.splashAd.isReady();
        }
        return false;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> extra, Map<String, Object> serverExtra) {
        try {
            // A non-String value throws ClassCastException, which the catch below reports as a
            // load failure with internal code 142.
            String placementId = (String) serverExtra.get("placementId");
            this.placementId = placementId;
            LogFactory.getLogger().d(TAG4, () -> " loadAd:" + this.placementId);

            // A null or empty id fails with internal code 141 before any ad is built, so splashAd
            // keeps whatever it held before.
            if (TextUtils.isEmpty(placementId)) {
                TBError tbError = TBError.ERROR_ADN_LOAD.copy();
                tbError.setInternalCode(141);
                tbError.setMessage(tbError.getMessage() + ": 传入的渠道代码位等参数为空");
                callLoadFail(new WMAdapterError(tbError.getErrorCode(), tbError.getExtraErrorCode(), tbError.getMessage()));
                return;
            }

            String userId = getUserId();
            WindSplashAdRequest request = new WindSplashAdRequest(placementId, userId, serverExtra);
            request.setExtOptions(AdapterProxy.createExtOptions(TAG4, this));
            request.setDisableAutoHideAd(true);
            WindSplashAD wind = new WindSplashAD(request, this);
            // Stored before loading starts because onSplashAdLoadSuccess reads this field to get
            // the ecpm.
            this.splashAd = wind;
            // Type 0 passes getHbResponseStr to loadAd, type 1 sets floor and currency before a
            // plain load, and any other value loads plainly.
            int type = getBiddingType();
            if (type == 0) {
                wind.loadAd(getHbResponseStr());
            } else if (type == 1) {
                int bidFloor = getBidFloor();
                // A floor of 0 or below is never sent, so the ad keeps its own default floor.
                if (bidFloor > 0) {
                    wind.setBidFloor(bidFloor);
                }
                wind.setCurrency("CNY");
                wind.loadAd();
            } else {
                wind.loadAd();
            }
            LogFactory.getLogger().d(TAG4, () -> " loadAd:" + this.placementId + " bidType " + type);
        } catch (Exception e) {
            // Catches failures from the request and ad constructors as well as from loadAd, and
            // reports them with internal code 142 and the exception message appended; splashAd may
            // already hold the new ad if the failure came after its construction.
            TBError tbError = TBError.ERROR_ADN_LOAD.copy();
            tbError.setMessage(ErrorCodeFormatter.withInternalCode(tbError, 142).append(tbError.getMessage()).append(": 调用三方 load 方法异常崩溃: ").append(e.getMessage()).toString());
            callLoadFail(new WMAdapterError(tbError.getErrorCode(), tbError.getExtraErrorCode(), tbError.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(WMBidResult wmBidResult) {
        LogFactory.getLogger().i(TAG4, () -> "notifyBiddingResult: " + wmBidResult.isWin + ":" + wmBidResult.winEcpm);
        // With no loaded ad the bidding result is only logged and never reaches the ad.
        n n1 = (n) this.splashAd;
        if (n1 != null) {
            Map<String, Object> map = AdapterProxy.castBiddingInfo(wmBidResult);
            LogFactory.getLogger().d(TAG4, () -> "notifyBiddingResult map: " + map);
            if (wmBidResult.isWin) {
                n1.sendWinNotificationWithInfo(map);
            } else {
                n1.sendLossNotificationWithInfo(map);
            }
        }
    }

    @Override
    public void onSplashAdClick(String placementId) {
        this.callSplashAdClick();
    }

    @Override
    public void onSplashAdClose(String placementId) {
        this.callSplashAdClosed();
    }

    @Override
    public void onSplashAdLoadFail(WindAdError error, String placementId) {
        LogFactory.getLogger().i(TAG4, () -> "onSplashAdLoadFail:" + error.toString());
        // The SDK code and message are passed through unchanged rather than wrapped in a TBError
        // as the other failures are.
        this.callLoadFail(new WMAdapterError(error.getErrorCode(), error.getMessage()));
    }

    @Override
    public void onSplashAdLoadSuccess(String placementId) {
        LogFactory.getLogger().i(TAG4, () -> "onSplashAdLoadSuccess:" + placementId);
        WindSplashAD splashAd = this.splashAd;
        // Only type 1 reports a bid price, taken from getEcpm, and it is reported before the
        // general load success.
        if (splashAd != null && this.getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(splashAd.getEcpm()));
        }
        this.callLoadSuccess();
    }

    @Override
    public void onSplashAdShow(String placementId) {
        this.callSplashAdShow();
    }

    @Override
    public void onSplashAdShowError(WindAdError error, String placementId) {
        // For SDK code 5 and message "timeout", the internal code becomes 5 and the text gains ";
        // onSplashAdShowError: 5; timeout".
        TBError tbError = TBError.ERROR_ADN_SHOW.copy();
        tbError.setInternalCode(error.getErrorCode());
        tbError.setMessage(tbError.getMessage() + String.format("; onSplashAdShowError: %d; %s", error.getErrorCode(), error.getMessage()));
        this.callSplashAdShowError(new WMAdapterError(tbError.getErrorCode(), tbError.getMessage()));
    }

    @Override
    public void onSplashAdSkip(String placementId) {
        this.callSplashAdSkipped();
    }

    @Override
    public void showAd(ViewGroup v, Map<String, Object> extra) {
        try {
            LogFactory.getLogger().d(TAG4, () -> " showAd ");
            // isReady is false when no ad exists, so an unloaded or destroyed adapter reports
            // ERROR_ADN_NOT_READY instead of calling show.
            if (this.isReady()) {
                if (this.splashAd != null) {
                    this.splashAd.show(v);
                } else {
                    TBError tbError = TBError.ERROR_ADN_NOT_READY;
                    this.callSplashAdShowError(new WMAdapterError(tbError.getErrorCode(), tbError.getMessage()));
                }
            } else {
                TBError tbError = TBError.ERROR_ADN_NOT_READY.copy();
                this.callSplashAdShowError(new WMAdapterError(tbError.getErrorCode(), tbError.getMessage()));
            }
        } catch (Throwable t) {
            // Any throwable from show is reported with internal code 163 and the throwable's
            // message kept as the internal message.
            TBError tbError = TBError.ERROR_ADN_SHOW.copy();
            tbError.setMessage(ErrorCodeFormatter.withInternalCode(tbError, 163).append(tbError.getMessage()).append("; 渠道展示崩溃异常").toString());
            tbError.setInternalMsg(t.getMessage());
            // The internal code goes out as a string in the extra-code slot.
            callSplashAdShowError(new WMAdapterError(tbError.getErrorCode(), String.valueOf(tbError.getInternalCode()), tbError.getMessage()));
        }
    }

    public static String loadFailMessage(WindAdError error) {
        return "onSplashAdLoadFail:" + error.toString();
    }
}
