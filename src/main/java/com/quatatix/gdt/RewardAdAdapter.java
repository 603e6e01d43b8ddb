/*
 * Connects the SDK's rewarded video ad to the framework's custom reward adapter, and acts as the
 * SDK's own listener. loadAd builds a fresh RewardVideoAD, applies the load and server-side
 * verification options, and starts the load. The SDK callbacks (load, expose, click, reward,
 * complete, close, error) are turned into framework calls. showAd checks readiness and repeat
 * display before it shows the ad. Shared flags carry state between calls: callReady decides
 * whether an error counts as a load failure or a play failure, and isShown with callClosed makes
 * sure the close event goes out only once per show, whether it comes from onADClose, from the last
 * tracked ad activity's onDestroy, or from destroyAd when auto close is on.
 */
package com.quatatix.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivacn.common.json.JSONSerializer;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.util.NumberUtils;
import com.quatatix.vivatb.custom.WMCustomRewardAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.ErrorCodeFormatter;

/**
 * 腾讯广点通的激励视频自定义adapter
 * <p>
 * 广点通通过自己的广告Activity显示广告。开启自动关闭回调后，
 * 按类名过滤并记录广告Activity，最后一个广告Activity被销毁时，
 * 补发一次视频关闭回调。
 */
public class RewardAdAdapter extends WMCustomRewardAdapter implements RewardVideoADListener {

    private static final String TAG = "gdt.RewardAdAdapter";

    /**
     * Replaced on every loadAd; null before the first load and after destroyAd.
     */
    private RewardVideoAD gdtRewardVideoAd;

    private String placementId;

    private boolean enableAutoClose; //是否根据显示的activity对象关闭自动回调视频关闭事件
    private boolean isShown; //只有显示过广告，才需要执行activity状态检测
    private boolean callReady; //只有已经回调过广告准备状态了，才需要根据错误回调播放失败的逻辑进行处理
    private boolean callClosed; //广告间隔时间内，一次关闭回调机会

    /**
     * Read in onADLoad to decide whether the download confirm listener is attached.
     */
    private boolean showDownloadDialog;

    /**
     * Holds weak references so tracking never keeps a destroyed activity alive. It is cleared in
     * showAd, filled in onCreate and drained in onDestroy.
     */
    private final ArrayList<WeakReference<Activity>> activityRefArray = new ArrayList<>();

    @Override
    public void destroyAd() {
        // 尝试进行广告关闭检测，对外可能会触发一次广告关闭事件
        if (enableAutoClose && isShown && !callClosed) {
            isShown = false;
            callClosed = true;
            callVideoAdClosed();
        }
        callReady = false;
        super.destroyAd();
        if (gdtRewardVideoAd != null) {
            // Detaches the listener that onADLoad may have attached, then drops the reference so
            // isReady returns false.
            gdtRewardVideoAd.setDownloadConfirmListener(null);
            gdtRewardVideoAd = null;
        }
    }

    @Override
    public Map<String, String> getBiddingToken(Context context, Map<String, Object> serverParams, Map<String, Object> localParams) {
        return AdapterProxy.getBiddingToken(context, serverParams, localParams);
    }

    @Override
    public Object getChannelObject() {
        return gdtRewardVideoAd;
    }

    @Override
    public Map<String, Object> getMediaExtraOption() {
        return gdtRewardVideoAd == null ? super.getMediaExtraOption() :
                AdapterProxy.getRequestId(gdtRewardVideoAd.getExtraInfo());
    }

    private Map<String, Object> rewardMap;

    @Override
    public Map<String, Object> getRewardExtraOption() {
        // rewardMap is filled only by onReward. Only its transId entry is passed on, renamed to
        // trans_id; the result is null before any reward or when that entry is missing.
        if (rewardMap != null) {
            Object transId = rewardMap.get("transId");
            if (transId != null) {
                Map<String, Object> option = new HashMap<>();
                option.put("trans_id", transId);
                return option;
            }
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return gdtRewardVideoAd != null && gdtRewardVideoAd.isValid();
    }

    @Override
    public void loadAd(Context context, Map<String, Object> serverParams, Map<String, Object> localParams) {
        try {
            placementId = (String) localParams.get("placementId");
            LogFactory.getLogger().i(TAG, () -> "loadAd: " + placementId);

            // Reset so that an onError arriving before this load's onADLoad counts as a load
            // failure, not a play failure.
            callReady = false;
            if (TextUtils.isEmpty(placementId)) {
                TBError customError = TBError.ERROR_ADN_LOAD.copy();
                customError.setInternalCode(141);
                customError.setMessage(customError.getMessage() + ": " + "传入的渠道代码位等参数为空");
                callLoadFail(new WMAdapterError(customError.getErrorCode(), customError.getExtraErrorCode(), customError.getMessage()));
                return;
            }
            this.showDownloadDialog = false;
            Object showDownloadDialog = localParams.get("showDownloadDialog");
            // Only the exact string "1" turns this on.
            if (showDownloadDialog != null && showDownloadDialog.equals("1")) {
                this.showDownloadDialog = true;
            }
            boolean shouldMute = false;
            Object autoPlayMuted = localParams.get("autoPlayMuted");
            // The boolean passed to the constructor is true only when autoPlayMuted is exactly the
            // string "0"; a missing value or any other value leaves it false.
            if (autoPlayMuted != null && autoPlayMuted.equals("0")) {
                shouldMute = true;
            }

            // 实例化视频对象
            if (getBiddingType() == 0) {
                // Bidding type 0 passes the header-bidding response string; every other type uses
                // the constructor without it.
                gdtRewardVideoAd = new RewardVideoAD(context, placementId, this, shouldMute, getHbResponseStr());
            } else {
                gdtRewardVideoAd = new RewardVideoAD(context, placementId, this, shouldMute);
            }

            // Optional load parameters built from localParams; null means the SDK defaults are
            // kept.
            LoadAdParams loadParams = GdtUtil.getLoadAdParams(getClass(),localParams);
            if (loadParams != null) {
                gdtRewardVideoAd.setLoadAdParams(loadParams);
            }

            // Wrapped in its own try, so a failure while building verification options (user id
            // plus serverParams serialized as JSON custom data) does not stop the load.
            try {
                ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
                builder.setUserId(getUserId());
                if (serverParams != null) {
                    builder.setCustomData(JSONSerializer.Serialize(serverParams));
                }
                gdtRewardVideoAd.setServerSideVerificationOptions(builder.build());
            } catch (Exception e) {
                if (LogFactory.getLogger().isDebug()) {
                    e.printStackTrace();
                }
            }

            // The result arrives later through onADLoad or onError.
            gdtRewardVideoAd.loadAD();
        } catch (Throwable throwable) {
            // Any throwable raised during setup becomes a load failure with internal code 142 and
            // the throwable's message.
            if (LogFactory.getLogger().isDebug()) {
                throwable.printStackTrace();
            }
            TBError customError = TBError.ERROR_ADN_LOAD.copy();
            customError.setMessage(ErrorCodeFormatter.withInternalCode(customError, 142)
                    .append(customError.getMessage()).append(": ")
                    .append("调用三方 load 方法异常崩溃: ")
                    .append(throwable.getMessage()).toString());
            callLoadFail(new WMAdapterError(customError.getErrorCode(), customError.getExtraErrorCode(), customError.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(WMBidResult bidResult) {
        LogFactory.getLogger().i(TAG, () -> "notifyBiddingResult: " + bidResult.isWin + ":" + bidResult.winEcpm);
        // Passes the current ad instance, which is the one from the most recent load.
        AdapterProxy.notifyBiddingResult(bidResult, gdtRewardVideoAd, this);
    }

    @Override
    public void onADClick() {
        LogFactory.getLogger().i(TAG, () -> "onADClick");
        callVideoAdClick();
    }

    @Override
    public void onADClose() {
        LogFactory.getLogger().i(TAG, () -> "onADClose");
        // Forwards only the first close after a show; onDestroy and destroyAd use the same guard,
        // so only one of the three paths fires.
        if (isShown && !callClosed) {
            isShown = false;
            callClosed = true;
            callVideoAdClosed();
        }
    }

    @Override
    public void onADExpose() {
        LogFactory.getLogger().i(TAG, () -> "onADExpose");
        callVideoAdShow();
    }

    @Override
    public void onADLoad() {
        LogFactory.getLogger().i(TAG, () -> "onADLoad");
        // Set first, so any later onError is treated as a play error.
        callReady = true;
        if (gdtRewardVideoAd != null && showDownloadDialog) {
            gdtRewardVideoAd.setDownloadConfirmListener(AdapterProxy.DOWNLOAD_CONFIRM_LISTENER);
        }
        // For bidding type 1, the SDK's eCPM is reported as the price text (500 becomes "500")
        // before load success.
        if (gdtRewardVideoAd != null && getBiddingType() == 1) {
            int ecpm = gdtRewardVideoAd.getECPM();
            callLoadBiddingSuccess(new BidPrice(String.valueOf(ecpm)));
        }
        callLoadSuccess();
    }

    @Override
    public void onADShow() {
        LogFactory.getLogger().i(TAG, () -> "onADShow");
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        // An activity is tracked only when auto close is on, showAd has set isShown, and the
        // activity is both an ADActivity and a class under com.qq.e.ads.
        if (enableAutoClose && isShown && activity instanceof ADActivity
                && activity.getClass().getName().startsWith("com.qq.e.ads")) {
            LogFactory.getLogger().i(TAG, () -> "onCreate: " + activity);
            activityRefArray.add(new WeakReference<>(activity));
        }
    }

    private final String gdtNamePrefix = "com.qq.e.ads";

    @Override
    public void onDestroy(Activity activity) {
        try {
            if (enableAutoClose && activity instanceof ADActivity &&
                    activity.getClass().getName().startsWith("com.qq.e.ads")) {
                Iterator<WeakReference<Activity>> iterator = activityRefArray.iterator();
                // Removes only the first reference that points to this activity.
                while (iterator.hasNext()) {
                    WeakReference<Activity> actRef = iterator.next();
                    if (activity.equals(actRef.get())) {
                        LogFactory.getLogger().i(TAG, () -> " onDestroy: remove " + activity);
                        iterator.remove();
                        break;
                    }
                }
                // Example: with two ad activities tracked, destroying the first leaves one in the
                // list and sends no close; destroying the second empties the list and sends the
                // close, unless onADClose already did.
                if (activityRefArray.isEmpty() && isShown && !callClosed) {
                    // 最后一个广告Activity已销毁，且展示过广告，补发一次关闭回调
                    isShown = false;
                    callClosed = true;
                    callVideoAdClosed();
                }
            }
        } catch (Exception e) {
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }
        // Called even when the tracking above threw, because the catch swallows the exception.
        super.onDestroy(activity);
    }

    @Override
    public void onError(AdError error) {
        LogFactory.getLogger().i(TAG, () -> "onError: " + (error == null ? "null" : error));

        // After onADLoad, the error becomes a play error under ERROR_ADN_SHOW, whose message gets
        // the SDK code and text appended. Its detail code comes from AdapterProxy.getDetailCode,
        // or is empty when error is null. Before onADLoad, the SDK code and message pass straight
        // into the load failure.
        if (callReady) {
            // 请求成功过，出现出错后的处理，取名称作为区分
            TBError customError = TBError.ERROR_ADN_SHOW.copy();
            customError.setMessage(customError.getMessage() + (error == null ? "; onError" : String.format("; onError: %d; %s",
                    error.getErrorCode(), error.getErrorMsg())));
            callVideoAdPlayError(new WMAdapterError(customError.getErrorCode(), error == null ? "" : AdapterProxy.getDetailCode(error.getErrorMsg()), customError.getMessage()));
        } else {
            // 尚未请求成功
            callLoadFail(new WMAdapterError(error.getErrorCode(), error.getErrorMsg()));
        }
    }

    @Override
    public void onReward(Map<String, Object> data) {
        LogFactory.getLogger().i(TAG, () -> "onReward: " + data);
        // Kept so getRewardExtraOption can expose the transaction id; the reward is always
        // reported as valid, along with the raw data.
        this.rewardMap = data;
        callVideoAdRewardWithData(true, data);
    }

    @Override
    public void onVideoCached() {
        // 视频已经缓存
        LogFactory.getLogger().i(TAG, () -> "onVideoCached");
    }

    @Override
    public void onVideoComplete() {
        LogFactory.getLogger().i(TAG, () -> "onVideoComplete");
        // 视频已经播放完毕
        callVideoAdPlayComplete();
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> params, Map<String, Object> clientParams) {
        try {
            LogFactory.getLogger().i(TAG, () -> "showAd: " + placementId);
            // When the key is present it overrides the earlier setting: "1" enables auto close,
            // and any other value, including null, disables it. When the key is absent, the
            // earlier setting stays.
            if (clientParams.containsKey("auto_close_callback")) {
                // 客户端参数指定优先
                enableAutoClose = "1".equals(clientParams.get("auto_close_callback"));
            }
            RewardVideoAD videoAD = gdtRewardVideoAd;
            if (videoAD != null && isReady()) {
                // A second showAd on the same loaded ad reports ERROR_SHOW_REPEAT instead of
                // showing it again.
                if (videoAD.hasShown()) {
                    //重复播放错误，进行播放失败回调
                    TBError adapterError = TBError.ERROR_SHOW_REPEAT;
                    callVideoAdPlayError(new WMAdapterError(adapterError.getErrorCode(), adapterError.getMessage()));
                } else {
                    int biddingType = getBiddingType();
                    // The bid eCPM is set only for bidding types 0 and 1, and only when
                    // clientParams carries eCpm. A parse failure is swallowed and the show
                    // continues.
                    if (biddingType == 0 || biddingType == 1) {
                        //尝试设置ecpm
                        try {
                            Object eCpm = clientParams.get("eCpm");
                            if (eCpm != null) {
                                //设置竞价ecpm
                                videoAD.setBidECPM(NumberUtils.parseInt(eCpm));
                            }
                        } catch (Exception e) {
                            if (LogFactory.getLogger().isDebug()) {
                                e.printStackTrace();
                            }
                        }
                    }
                    //展示之后记录广告Activity，方便自动回调视频广告关闭事件
                    isShown = true;
                    callClosed = false;
                    activityRefArray.clear();
                    videoAD.showAD(activity);
                }
            } else {
                // 广告未就绪，应在 onADLoad() 回调之后执行广告展示操作
                TBError adapterError = TBError.ERROR_ADN_NOT_READY;
                callVideoAdPlayError(new WMAdapterError(adapterError.getErrorCode(), adapterError.getMessage()));
            }
        } catch (Throwable throwable) {
            // Any throwable during show becomes a play error under ERROR_ADN_SHOW formatted with
            // 163. The throwable's message becomes the internal message, and the extra code is the
            // error's internal code as text.
            TBError customError = TBError.ERROR_ADN_SHOW.copy();
            customError.setMessage(ErrorCodeFormatter.withInternalCode(customError, 163)
                    .append(customError.getMessage()).append("; ")
                    .append("渠道展示崩溃异常").toString());
            customError.setInternalMsg(throwable.getMessage());
            callVideoAdPlayError(new WMAdapterError(customError.getErrorCode(), String.valueOf(customError.getInternalCode()), customError.getMessage()));
        }
    }
}
