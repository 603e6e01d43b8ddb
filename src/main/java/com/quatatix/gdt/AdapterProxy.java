/*
 * Registers the GDT network with the WindMill mediation layer. initializeADN pushes the host app's
 * personalization and privacy choices into GlobalSetting, then initializes and starts GDTAdSdk.
 * AdapterProxy$1 reports the start outcome back through callInitSuccess or callInitFail.
 * notifyPrivacyStatusChange repeats the same GlobalSetting writes later and shares the controller
 * field with initialization. The static helpers serve the format adapters: they build bidding
 * tokens, turn a WMBidResult into the win or loss maps GDT takes, send those notifications, and
 * pull a numeric detail code out of GDT error text.
 */
package com.quatatix.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivatb.WMAdConfig;
import com.quatatix.vivatb.WMCustomController;
import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.custom.WMCustomAdapterProxy;
import com.quatatix.vivatb.custom.WMCustomBaseAdapter;
import com.quatatix.vivatb.models.WMBidResult;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 广点通自定义适配器能力注册入口
 */
public class AdapterProxy extends WMCustomAdapterProxy {

    private static final String BUYER_ID = "buyer_id";
    private static final String SDK_INFO = "sdk_info";
    private static final String TAG = "gdt.AdapterProxy";
    private static final String THRMEI = "thrmei";

    /**
     * A single shared instance; AdapterProxy$2 has no fields, so the same object can serve every
     * ad that needs download confirmation.
     */
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new AdapterProxy$2();

    /**
     * Shared by initializeADN and notifyPrivacyStatusChange. It is replaced only when the current
     * WMAdConfig supplies a non-null controller, so otherwise an earlier controller stays in
     * effect. While it is null, no privacy, app-list or sensor settings are written.
     */
    private WMCustomController controller;

    @Override
    public int getAdapterSdkVersion() {
        return 500_00;
    }

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }


    @Override
    public void initializeADN(Context context, Map<String, Object> networkInfo) {
        try {
            // Personalization is read first because it gates both the app-list and location
            // permissions below. It also sets the personalized state before any early return, so
            // even a missing appId leaves that state applied.
            final boolean isSupportPersonalized = WindMillAd.sharedAds().isPersonalizedAdvertisingOn();
            LogFactory.getDebugger().d(TAG, () -> "setSupportPersonalized: " + isSupportPersonalized);
            // 设置个性化状态 0: 个性化推荐 1:非个性化推荐
            GlobalSetting.setPersonalizedState(isSupportPersonalized ? 0 : 1);
            String appId = (String) networkInfo.get("appId");
            LogFactory.getDebugger().d(TAG, () -> "initializeADN Start ");
            // An empty or absent appId fails init at once with the base init error plus a reason
            // suffix, and GDTAdSdk is never called.
            if (TextUtils.isEmpty(appId)) {
                TBError error = TBError.ERROR_ADN_INIT.copy();
                error.setMessage(error.getMessage() + "; 渠道AppId为空");
                callInitFail(error.getErrorCode(), error.getMessage());
                return;
            }

            WMAdConfig adConfig = WindMillAd.sharedAds().getAdConfig();
            if (adConfig != null && adConfig.getCustomController() != null) {
                controller = adConfig.getCustomController();
            }
            if (controller != null) {
                // 隐私权限控制
                GlobalSetting.setAgreeReadPrivacyInfo(getPrivacyMap(controller, isSupportPersonalized));
                // 是否允许收集安装列表
                boolean canUseAppList = isSupportPersonalized && controller.isCanUseAppList();
                // App-list collection needs both personalization and controller consent; for
                // example, personalization off with isCanUseAppList true still gives false.
                GlobalSetting.setEnableCollectAppInstallStatus(canUseAppList);
                HashMap<String, String> extraData = new HashMap<>();
                LogFactory.getDebugger().d(TAG, () -> "setSensorStatus: " + controller.isCanUseSensor());
                // The sensor permission travels as the string 1 or 0 under sensor_ts in the extra
                // user data.
                extraData.put("sensor_ts", controller.isCanUseSensor() ? "1" : "0");
                GlobalSetting.setExtraUserData(extraData);
            }

            // The before-init signal comes first; the success or failure arrives later through the
            // AdapterProxy$1 callbacks, not from this method's return.
            callInitBefore(null);

            // The two-step order matters: initWithoutStart takes the appId, then start runs with
            // the listener that reports the outcome.
            GDTAdSdk.initWithoutStart(context, appId);
            GDTAdSdk.start(new AdapterProxy$1(this));
        } catch (Throwable e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
            TBError error = TBError.ERROR_ADN_INIT.copy();
            error.setMessage(error.getMessage() + "; 渠道初始化崩溃异常");
            error.setInternalMsg(e.getMessage());
            callInitFail(error.getErrorCode(), error.getMessage());
        }
    }

    @Override
    public void notifyPrivacyStatusChange() {
        // Repeats the initializeADN privacy writes without reinitializing the SDK. Failures are
        // swallowed and only printed when the logger is in debug mode.
        try {
            // 更新最新的权限状态给渠道SDK
            boolean supportPersonalized = WindMillAd.sharedAds().isPersonalizedAdvertisingOn();

            LogFactory.getDebugger().d(TAG, () -> "notifyPrivacyStatusChange setSupportPersonalized: " + supportPersonalized);

            WMAdConfig adConfig = WindMillAd.sharedAds().getAdConfig();
            if (adConfig != null && adConfig.getCustomController() != null) {
                controller = adConfig.getCustomController();
            }
            if (controller != null) {
                // 隐私权限控制
                GlobalSetting.setAgreeReadPrivacyInfo(getPrivacyMap(controller, supportPersonalized));
                // 是否允许收集安装列表
                boolean canUseAppList = supportPersonalized && controller.isCanUseAppList();
                GlobalSetting.setEnableCollectAppInstallStatus(canUseAppList);
                HashMap<String, String> extraData = new HashMap<>();
                LogFactory.getDebugger().d(TAG, () -> "notifyPrivacyStatusChange setSensorStatus: " + controller.isCanUseSensor());
                extraData.put("sensor_ts", controller.isCanUseSensor() ? "1" : "0");
                GlobalSetting.setExtraUserData(extraData);
            }

            // The personalized state is read again here rather than reusing supportPersonalized,
            // so it reflects the value at this point.
            GlobalSetting.setPersonalizedState(WindMillAd.sharedAds().isPersonalizedAdvertisingOn() ? 0 : 1);
        } catch (Exception ex) {
            if (LogFactory.getLogger().isDebug()) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Every key is denied except two. android_id is left out of the map entirely when the
     * controller allows it, and cell_id is true only when personalization is on and location use
     * is allowed; personalization off always gives false.
     */
    private Map<String, Boolean> getPrivacyMap(WMCustomController customController, boolean supportPersonalized) {
        Map <String, Boolean> baseInfo = new HashMap<>();
        baseInfo.put("mac_address", false);
        if(!customController.isCanUseAndroidId()) {
            baseInfo.put("android_id", false);
        }
        baseInfo.put("ssid", false);
        baseInfo.put("bssid", false);
        baseInfo.put("wipaddr", false);
        baseInfo.put("mipaddr", false);
        baseInfo.put("cell_id", supportPersonalized && customController.isCanUseLocation());
        baseInfo.put("device_id", false);
        baseInfo.put("netop", false);
        return baseInfo;
    }

    // 将竞价结果转换为渠道上报所需的参数
    public static Map<String, Object> castBiddingInfo(WMBidResult result) {
        HashMap<String, Object> map = new HashMap<>();
        // Win case: expectCostPrice is the winning eCPM and highestLossPrice the runner-up. For
        // example, win 300 and loss 200 give 300 and 200, while loss 400 against win 300 gives
        // highestLossPrice 0, because a loss price above the win price is zeroed.
        if (result.isWin) {
            map.put("expectCostPrice", NumberUtils.parseInt(result.winEcpm));
            map.put("highestLossPrice", NumberUtils.parseInt(result.lossEcpm));
            if (NumberUtils.parseDouble(result.lossEcpm) > NumberUtils.parseDouble(result.winEcpm)) {
                map.put("highestLossPrice", 0);
            }
            return map;
        }
        // Loss case: winPrice carries the winner's eCPM, and lossReason is added only when it
        // maps. A null reason or an unlisted one leaves the key out; TIMEOUT maps to 101, while
        // LOW_FLOOR_PRICE and OTHER both map to 10001.
        map.put("winPrice", NumberUtils.parseInt(result.winEcpm));
        WMBidResult.LoseReason loseReason = result.loseReason;
        int lossReason = -1;
        if (loseReason != null) {
            // 失败原因映射为渠道定义的编码
            switch (loseReason) {
                case BID_FAIL:
                    lossReason = 1;
                    break;
                case NO_FILL:
                    lossReason = 2;
                    break;
                case TIMEOUT:
                    lossReason = 101;
                    break;
                case LOW_FLOOR_PRICE:
                case OTHER:
                    lossReason = 10001;
                    break;
                default:
                    lossReason = -1;
                    break;
            }
        }
        if (lossReason != -1) {
            map.put("lossReason", lossReason);
        }
        // adnId comes from WMBidResult.getBidType, called with 16 and the result's bidType, and is
        // set for losses only.
        map.put("adnId", WMBidResult.getBidType(16, result.bidType));
        return map;
    }

    public static Map<String, String> getBiddingToken(Context context, Map<String, Object> localExtra,
            Map<String, Object> serverExtra) {
        // Returns a map with buyer_id and sdk_info only when both are non-empty; otherwise, or on
        // any exception, it returns null. The placementId from serverExtra is what getSDKInfo
        // receives.
        try {
            String placementId = (String) serverExtra.get("placementId");
            String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(null);
            String sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(placementId);
            if (!TextUtils.isEmpty(buyerId) && !TextUtils.isEmpty(sdkInfo)) {
                HashMap<String, String> token = new HashMap<>();
                token.put(BUYER_ID, buyerId);
                token.put(SDK_INFO, sdkInfo);
                return token;
            }
        } catch (Exception e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // 从渠道错误信息中提取详细码
    public static String getDetailCode(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                // Matches the label, any spaces, then the digits; for example, a message ending in
                // 详细码： 4011 yields 4011. No match or an empty message gives an empty string.
                Matcher matcher = Pattern.compile("详细码：[\\ ]*(\\d+)").matcher(message);
                if (matcher.find()) {
                    return matcher.group(1);
                }
            }
        } catch (Exception e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static Map<String, Object> getRequestId(Map<String, Object> extra) {
        // A null extra gives null. Otherwise request_id is copied only if it is a String, and any
        // other value, absence included, becomes an empty string.
        if (extra != null) {
            HashMap<String, Object> requestInfo = new HashMap<>();
            Object requestId = extra.get("request_id");
            requestInfo.put("request_id", requestId instanceof String ? String.valueOf(requestId) : "");
            return requestInfo;
        }
        return null;
    }

    public static void notifyBiddingResult(WMBidResult result, LiteAbstractAD ad, WMCustomBaseAdapter adapter) {
        try {
            LogFactory.getLogger().i(TAG, () -> "notifyBiddingResult: " + result.isWin + ":" + result.winEcpm);
            // A win is sent whatever the adapter's state, but a loss is sent only when the adapter
            // reports ready, so losses for an unready adapter are not sent.
            if (result.isWin) {
                HashMap<String, Object> map = notifyMap(result, adapter);
                LogFactory.getLogger().d(TAG, () -> "notifyBiddingResult map: " + map);
                ad.sendWinNotification(map);
                return;
            }
            if (adapter.isReady()) {
                HashMap<String, Object> map = notifyMap(result, adapter);
                LogFactory.getLogger().d(TAG, () -> "notifyBiddingResult  map: " + map);
                if (result.isWin) {
                    ad.sendWinNotification(map);
                    return;
                }
                ad.sendLossNotification(map);
            }
        } catch (Exception e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps castBiddingInfo; the cast holds because castBiddingInfo always builds a HashMap, and
     * the adapter argument does not affect the map.
     */
    public static HashMap<String, Object> notifyMap(WMBidResult result, WMCustomBaseAdapter adapter) {
        return (HashMap<String, Object>) castBiddingInfo(result);
    }

    public static void notifyNativeBiddingResult(WMBidResult result, NativeUnifiedADData data,
            WMCustomBaseAdapter adapter) {
        try {
            // Unlike notifyBiddingResult, wins here also need a ready adapter. A null data object
            // ends the call after the map is built, with only a debug log.
            if (adapter.isReady()) {
                HashMap<String, Object> map = notifyMap(result, adapter);
                if (data == null) {
                    LogFactory.getLogger().d(TAG, () -> "notifyNativeResult NativeUnifiedADData is null");
                    return;
                }
                LogFactory.getLogger().d(TAG, () -> "notifyBiddingResult map: " + map);
                if (result.isWin) {
                    data.sendWinNotification(map);
                    return;
                }
                data.sendLossNotification(map);
            }
        } catch (Exception e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }
    }


    public static String personalizedLog(boolean enabled) {
        return "setSupportPersonalized: " + enabled;
    }

    public static String privacyPersonalizedLog(boolean enabled) {
        return "notifyPrivacyStatusChange setSupportPersonalized: " + enabled;
    }
}
