/*
 * Adapts the WindAds SDK to the WindMill custom-adapter framework. initializeADN copies user,
 * consent and personalization settings from WindMillAd into the shared WindAds instance. It then
 * starts the SDK through init and start when that method exists, otherwise through a reflective
 * startWithOptions, and reports through callInitSuccess or callInitFail. notifyPrivacyStatusChange
 * later re-applies the privacy part. Static helpers build the SDK info map, the per-request extra
 * options (createExtOptions) and the bidding-result map (castBiddingInfo), while the get*Log
 * helpers supply log text.
 */
package com.quatatix.sigmob;

import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivasg.OnInitializationListener;
import com.quatatix.vivasg.WindAdBiddingLossReason;
import com.quatatix.vivasg.WindAdOptions;
import com.quatatix.vivasg.WindAds;
import com.quatatix.vivatb.WMAdConfig;
import com.quatatix.vivatb.WMCustomController;
import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.logger.LogFactory.ILazyValue;
import com.quatatix.vivatb.custom.WMCustomAdapterProxy;
import com.quatatix.vivatb.custom.WMCustomBaseAdapter;
import com.quatatix.vivatb.models.WMBidResult;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;


public class AdapterProxy extends WMCustomAdapterProxy {

    public static final String TAG = "sigmob.AdapterProxy";

    /**
     * Filled in initializeADN only when WindMillAd's config supplies a controller, so it stays
     * null otherwise; it is read back through getCustomController.
     */
    public WMCustomController customController;

    /**
     * Reports the SDK's version and token; the two map parameters are not read.
     */
    public static Map<String, String> getSdkInfo(Context context, Map<String, Object>
            __, Map<String, Object> ___) {
        Map<String, String> sdkInfo = new HashMap<>();
        sdkInfo.put("sdkVersion", WindAds.getVersion());
        sdkInfo.put("sdkToken", WindAds.sharedAds().getSDKToken());
        return sdkInfo;
    }

    public static String getInitLog(final String appId) {
        return " initializeADN:" + appId;
    }

    public static String getLoadIdLog(final String loadId) {
        return "createExtOptions: loadId = " + loadId;
    }

    public static String getSaasOptionsLog(final Map<String, String> saasOptions) {
        return "createExtOptions: saasOptions = " + saasOptions;
    }

    public static String getLoadIdUnavailableLog() {
        return "createExtOptions: loadId is unavailable.";
    }

    public static String getMediaRequestOptionsLog(final Map<String, String> options) {
        return "createExtOptions: mediaRequestOptions = " + options;
    }

    public static String getMediaOptionsUnavailableLog() {
        return "createExtOptions: mediaRequestOptions is unavailable.";
    }

    /**
     * Static access to an instance's controller; it returns null until initializeADN has found
     * one.
     */
    public static WMCustomController getCustomController(AdapterProxy proxy) {
        return proxy.customController;
    }

    /**
     * Always returns a new mutable map: null channel info leaves it empty, otherwise it holds the
     * info under saas_channel_info.
     */
    public static Map<String, Object> getMediaExtraOption(Map<String, String> channelInfo) {
        Map<String, Object> extraOption = new HashMap<>();
        if (channelInfo != null) {
            extraOption.put("saas_channel_info", channelInfo);
        }
        return extraOption;
    }

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }

    @Override
    public int getAdapterSdkVersion() {
        return 39000;
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    @Override
    public void initializeADN(final Context context, Map<String, Object> sdkInfo) {
        try {
            // Both values must be Strings; any other type throws ClassCastException, which the
            // outer catch reports as an init failure.
            final String appId = (String) sdkInfo.get("appId");
            final String appKey = (String) sdkInfo.get("apiKey");

            LogFactory.getLogger().i(TAG, new ILazyValue() {
                @Override
                public Object get() {
                    return getInitLog(appId);
                }
            });

            // Either value missing fails init at once, before any setting is written to the SDK.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                TBError error = TBError.ERROR_ADN_INIT.copy();
                error.setMessage(error.getMessage() + "; 渠道AppId 或 AppKey为空");
                callInitFail(error.getErrorCode(), error.getMessage());
                return;
            }

            String finalAppId = TextUtils.isEmpty(appId) ? WindMillAd.sharedAds().getAppId() : appId;

            LogFactory.getDebugger().d(TAG, () -> getPersonalizedLog());
            // User, age, adult, age-restriction, GDPR consent and personalization settings are
            // copied from WindMillAd before either start path runs, so the SDK starts with them.
            WindAds.setUserId(WindMillAd.sharedAds().getUserId());

            WindAds ad = WindAds.sharedAds();
            ad.setUserAge(WindMillAd.sharedAds().getUserAge());
            ad.setAdult(WindMillAd.sharedAds().isAdult());
            ad.setIsAgeRestrictedUser(WindMillAd.sharedAds().getAgeRestrictedStatus().getValue());
            ad.setUserGDPRConsentStatus(WindMillAd.sharedAds().getUserGDPRConsentStatus().getValue());
            ad.setPersonalizedAdvertisingOn(WindMillAd.sharedAds().isPersonalizedAdvertisingOn());
            WMAdConfig adConfig = WindMillAd.sharedAds().getAdConfig();
            // An absent controller leaves customController as it was, which keeps a value from an
            // earlier call on this instance.
            if (adConfig != null && adConfig.getCustomController() != null) {
                customController = adConfig.getCustomController();
            }

            // Sensor status is set only when a controller exists; otherwise the SDK's default is
            // left untouched.
            if (customController != null) {
                final WMCustomController controller = customController;
                LogFactory.getDebugger().d(TAG, new ILazyValue() {
                    @Override
                    public Object get() {
                        return getSensorStatusLog(controller);
                    }
                });
                ad.setSensorStatus(customController.isCanUseSensor());
            }

            final WindAdOptions options = new WindAdOptions(finalAppId, appKey);
            // The options carry the app id and key, plus a ProxyCustomController built around this
            // adapter.
            options.setCustomController(new ProxyCustomController(this));

            // 通过反射检查 WindAds#init(Context, WindAdOptions, OnInitializationListener) 是否存在，
            // 不存在或初始化失败时改用 WindAds#startWithOptions
            Method[] methods = ad.getClass().getMethods();
            for (Method method : methods) {
            }

            boolean hasInit = true;
            try {
                // getMethod finds public methods only and throws when the signature is absent,
                // which sets hasInit to false and sends control to startWithOptions.
                ad.getClass().getMethod("init", Context.class, WindAdOptions.class, OnInitializationListener.class);
            } catch (Throwable throwable) {
                hasInit = false;
            }

            if (hasInit) {
                try {
                    // The programmatic recommendation is copied only when WindMillAd reports it as
                    // set; a failure here is ignored so init still proceeds.
                    if (WindMillAd.sharedAds().isProgrammaticRecommendSet()) {
                        LogFactory.getDebugger().d(TAG, () -> getProgrammaticLog());
                        ad.setProgrammaticRecommend(WindMillAd.sharedAds().isProgrammaticRecommendOn());
                    }
                } catch (Throwable ignored) {
                }
                // Any Throwable in this block, even one thrown by start after init has run, falls
                // through to the startWithOptions path below.
                try {
                    // callInitBefore sees the options even when the SDK is already running and
                    // init is skipped.
                    callInitBefore(options);
                    // An SDK that is already initialized is reported as a success without a second
                    // init call.
                    if (ad.isInit()) {
                        callInitSuccess();
                        return;
                    }
                    // After init and start are called, this method reports nothing itself; the
                    // outcome is left to the two listener proxies built around this adapter.
                    ad.init(context, options, new InitializationListenerProxy(this));
                    ad.start(new InitListenerProxy(this));
                    return;
                } catch (Throwable ignored) {
                }
            }

            // Reached when init is absent or its path threw. A missing startWithOptions throws
            // into the outer catch, and success is reported as soon as the invoke returns.
            Method startWithOptions = ad.getClass().getMethod("startWithOptions", Context.class, WindAdOptions.class);
            startWithOptions.invoke(ad, context, options);
            callInitSuccess();
        } catch (final Throwable throwable)  {
            // Every failure, including reflection errors, becomes ERROR_ADN_INIT with a crash note
            // and the throwable's message as the internal message. Here the stack trace is printed
            // regardless of debug mode.
            throwable.printStackTrace();
            TBError error = TBError.ERROR_ADN_INIT.copy();
            error.setMessage(error.getMessage() + "; 渠道初始化崩溃异常");
            error.setInternalMsg(throwable.getMessage());
            callInitFail(error.getErrorCode(), error.getMessage());
        }
    }

    public static String getProgrammaticLog() {
        return "setProgrammaticRecommend: " + WindMillAd.sharedAds().isProgrammaticRecommendOn();
    }

    /**
     * Reads the controller at formatting time, so a lazily built message shows the value current
     * when the logger asks for it.
     */
    public static String getSensorStatusLog(final WMCustomController controller) {
        return "setSensorStatus: " + controller.isCanUseSensor();
    }

    public static Map<String, Object> createExtOptions(final String options, WMCustomBaseAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        // A null adapter yields an empty map with no logging.
        if (adapter == null) {
            return map;
        }

        // loadId is added only when non-empty; a missing one just logs a warning.
        final String loadId = adapter.getLoadId();
        if (TextUtils.isEmpty(loadId)) {
            LogFactory.getLogger().w(TAG, () -> getLoadIdUnavailableLog());
        } else {
            LogFactory.getLogger().i(TAG, new ILazyValue() {
                @Override
                public Object get() {
                    return getLoadIdLog(loadId);
                }
            });
            map.put("loadId", loadId);
        }
        // The channel id is always added as text, so any non-null adapter gives at least the
        // _adx_id entry.
        map.put("_adx_id", String.valueOf(adapter.getChannelId()));

        // SaaS and media request options are each added only when non-null and non-empty. For
        // example, loadId a1, channel 9, empty SaaS options and media options {k=v} give
        // {loadId=a1, _adx_id=9, media_request_options={k=v}}.
        final Map<String, String> saasOptions = adapter.getSaaSOptions();
        if (saasOptions == null || saasOptions.isEmpty()) {
            LogFactory.getLogger().w(TAG, () -> getSaasUnavailableLog());
        } else {
            LogFactory.getLogger().i(TAG, new ILazyValue() {
                @Override
                public Object get() {
                    return getSaasOptionsLog(saasOptions);
                }
            });
            map.put("saas_options", saasOptions);
        }

        final Map<String, String> mediaRequestOptions = adapter.getMediaRequestOptions();
        if (mediaRequestOptions == null || mediaRequestOptions.isEmpty()) {
            LogFactory.getLogger().w(TAG, () -> getMediaOptionsUnavailableLog());
        } else {
            LogFactory.getLogger().i(TAG, new ILazyValue() {
                @Override
                public Object get() {
                    return getMediaRequestOptionsLog(mediaRequestOptions);
                }
            });
            map.put("media_request_options", mediaRequestOptions);
        }

        return map;
    }

    public static Map<String, Object> castBiddingInfo(WMBidResult bidResult) {
        Map<String, Object> extInfo = new HashMap<>();
        // A null result gives an empty map.
        if (bidResult != null) {
            String currency = bidResult.currency;
            // A null or empty currency defaults to CNY.
            if (TextUtils.isEmpty(currency)) {
                currency = "CNY";
            }
            extInfo.put("CURRENCY", currency);
            boolean isWin = bidResult.isWin;
            String price;
            // A win sends winEcpm as AUCTION_PRICE and lossEcpm as HIGHEST_LOSS_PRICE.
            if (isWin) {
                price = bidResult.winEcpm;
                extInfo.put("AUCTION_PRICE", price);
                price = bidResult.lossEcpm;
                extInfo.put("HIGHEST_LOSS_PRICE", price);
            } else {
                // A loss also sends winEcpm as AUCTION_PRICE, then adds a mapped loss reason and
                // the ADN_ID from WMBidResult.getAdnName.
                price = bidResult.winEcpm;
                extInfo.put("AUCTION_PRICE", price);
                WMBidResult.LoseReason reason = bidResult.loseReason;
                if (reason != null) {
                    // TIMEOUT maps to the timeout code, BID_FAIL and LOW_FLOOR_PRICE share the
                    // low-price code, and OTHER maps to the error code; a null reason or any other
                    // constant adds no LOSS_REASON. A loss with null currency and BID_FAIL gives
                    // CURRENCY CNY and the low-price code.
                    switch (reason) {
                        case TIMEOUT:
                            extInfo.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT.getCode());
                            break;
                        case BID_FAIL:
                        case LOW_FLOOR_PRICE:
                            extInfo.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                            break;
                        case OTHER:
                            extInfo.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_ERROR.getCode());
                            break;
                    }
                }
                extInfo.put("ADN_ID", WMBidResult.getAdnName(9, bidResult.adn));
            }
        }
        return extInfo;
    }

    public static String getPrivacyChangeLog() {
        return "notifyPrivacyStatusChange";
    }

    /**
     * Re-applies WindMillAd's privacy settings to the shared SDK after a change: personalization
     * is written only when it differs, programmatic recommendation only when set, and adult status
     * every time.
     */
    @Override
    public void notifyPrivacyStatusChange() {
        try {
            LogFactory.getLogger().i(TAG, () -> getPrivacyChangeLog());

            WindAds ad = WindAds.sharedAds();
            if (ad.isPersonalizedAdvertisingOn() != WindMillAd.sharedAds().isPersonalizedAdvertisingOn()) {
                ad.setPersonalizedAdvertisingOn(WindMillAd.sharedAds().isPersonalizedAdvertisingOn());
            }

            LogFactory.getDebugger().d(TAG, () -> getPrivacyStatusLog());
            if (WindMillAd.sharedAds().isProgrammaticRecommendSet()) {
                ad.setProgrammaticRecommend(WindMillAd.sharedAds().isProgrammaticRecommendOn());
            }

            ad.setAdult(WindMillAd.sharedAds().isAdult());
        } catch (Exception e) {
            // An exception stops the remaining writes and is swallowed; the trace prints only in
            // debug mode.
            if (LogFactory.getLogger().isDebug()) {
                e.printStackTrace();
            }
        }
    }

    public static String getSaasUnavailableLog() {
        return "createExtOptions: saasOptions is unavailable.";
    }

    /**
     * Both log helpers read WindMillAd at formatting time rather than taking values as arguments.
     */
    public static String getPersonalizedLog() {
        return "setSupportPersonalized: " + WindMillAd.sharedAds().isPersonalizedAdvertisingOn() + " setSupportAdult: " + WindMillAd.sharedAds().isAdult();
    }

    public static String getPrivacyStatusLog() {
        return "notifyPrivacyStatusChange setProgrammaticRecommend: " + WindMillAd.sharedAds().isProgrammaticRecommendOn()
                + " , setPersonalizedAdvertisingOn: " + WindMillAd.sharedAds().isPersonalizedAdvertisingOn()
                + " , setAdult: " + WindMillAd.sharedAds().isAdult();
    }
}
