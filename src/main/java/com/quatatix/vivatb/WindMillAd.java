/*
 * Single process-wide entry point for starting the ad SDK and holding its settings. Nearly every
 * setter writes into the static WMSDKConfig and then calls updateSdkConfig. That call forwards the
 * whole config to the loaded IWindMillSDK once setSdk has supplied one; before that, values simply
 * build up and are handed to Athena when startWithAppId runs. Two static flags track start-up:
 * initStarted blocks a second start, and InitCallback sets initSucceeded on success. Quick-app
 * checks go to a lazily wrapped core object and do nothing while no core exists.
 */
package com.quatatix.vivatb;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.quatatix.vivacn.common.ClientMetadata;
import com.quatatix.vivatb.base.WMSDKConfig;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.IQuickAppCheck;
import com.quatatix.vivatb.core.api.IWindMillSDK;
import com.quatatix.vivatb.host.Athena;
import com.quatatix.vivatb.host.ICore;
import com.quatatix.vivatb.host.IWindMillAdProvider;
import com.quatatix.vivatb.release.InitErrorReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 封装一些SDK常用的接口，统一对外提供
 */
public final class WindMillAd implements IWindMillAdProvider {
    public static final String TAG = "WindMillAd";
    /**
     * The first startWithAppId call sets this, and InitCallback clears it on failure, so a failed
     * start can be retried.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    public static final AtomicBoolean initSucceeded = new AtomicBoolean(false);
    public static WMSDKConfig sdkConfig = new WMSDKConfig();
    /**
     * Volatile so a wrapper created on one thread is seen by others; it is built on the first
     * successful lookup and then reused.
     */
    public volatile QuickAppCheck quickAppCheck;

    public static IWindMillSDK sdk;
    public static WMAdConfig adConfig;


    public void addFilter(WMWaterfallFilter filter) {
        sdkConfig.addFilter(filter);
        updateSdkConfig();
    }

    public void addQuickAppScheme(String quickAppScheme) {
        QuickAppCheck check = getQuickAppCheck();
        if (check != null) {
            check.addQuickAppScheme(quickAppScheme);
        }
    }

    /**
     * Returns null while Athena has no core or the core has no quick-app checker, and looks again
     * on every call until one is found.
     */
    public final QuickAppCheck getQuickAppCheck() {
        QuickAppCheck local = quickAppCheck;
        if (local != null) {
            return local;
        }
        Athena athena = Athena.getInstance();
        ICore core = athena.getCore();
        if (core != null) {
            IQuickAppCheck q = core.getQuickAppCheck();
            if (q != null) {
                QuickAppCheck qac = new QuickAppCheck(q);
                quickAppCheck = qac;
                return qac;
            }
        }
        return null;
    }

    public void enableQuickAppCheck(boolean enable) {
        QuickAppCheck check = getQuickAppCheck();
        if (check != null) {
            check.setEnableQuickAppCheck(enable);
        }
    }

    public final void updateSdkConfig() {
        // Copied to a local so a concurrent setSdk cannot change it between the check and the
        // call.
        IWindMillSDK current = sdk;
        if (current != null) {
            current.updateConfig(sdkConfig);
        }
    }

    public WMAdConfig getAdConfig() {
        return adConfig;
    }


    /**
     * Holder idiom: the instance is created when sharedAds first touches this class, and class
     * initialisation makes that happen once.
     */
    public static final class SharedHolder {
        public static final WindMillAd instance = new WindMillAd();

        public static WindMillAd getInstance() {
            return instance;
        }
    }

    public static WindMillAd sharedAds() {
        return SharedHolder.getInstance();
    }

    public WindMillUserAgeStatus getAgeRestrictedStatus() {
        return sdkConfig.getIsAgeRestrictedUser();
    }

    @Override
    public String getAppId() {
        return sdkConfig.getAppId();
    }

    @Override
    public String getAppType() {
        return "1";
    }

    public String getUserId() {
        return ClientMetadata.getUserId();
    }

    public int getUserAge() {
        return sdkConfig.getUserAge();
    }

    public WindMillConsentStatus getUserGDPRConsentStatus() {
        return sdkConfig.getGdprConsent();
    }

    /**
     * The SDK's own version is reported only when the start config enabled the version extension
     * and an SDK is loaded; otherwise the fixed built-in string is returned.
     */
    public String getVersionName() {
        boolean enableExt = false;
        if (adConfig != null) {
            enableExt = adConfig.isEnableVersionExt();
        }

        IWindMillSDK curSdk = sdk;
        if (curSdk != null && enableExt) {
            return curSdk.getVersionName();
        }

        return "5.6.1";
    }

    public String getWxOpenAppId() {
        return sdkConfig.getWxOpenAppId();
    }

    public void initCustomMap(Map<String, String> map) {
        sdkConfig.setCustomGroup((Map) map);
        updateSdkConfig();
    }

    public void initPlacementCustomMap(String placementId, Map<String, String> map) {
        sdkConfig.setPlacementCustomGroup(placementId, map);
        updateSdkConfig();
    }

    public boolean isAdult() {
        return sdkConfig.isAdult();
    }

    public boolean isDebugEnable() {
        return sdkConfig.isDebug();
    }

    public boolean isInit() {
        return initSucceeded.get();
    }

    public boolean isInitSuccess() {
        return initSucceeded.get();
    }

    /**
     * Unlike isInit and isInitSuccess, which read the flag set by InitCallback, this asks Athena's
     * own initialised flag.
     */
    public boolean isInitialized() {
        return Athena.getInstance() != null && Athena.getInstance().sInitialized.get();
    }

    public boolean isPersonalizedAdvertisingOn() {
        return sdkConfig.isPersonalizedAdEnabled();
    }

    public boolean isProgrammaticRecommendOn() {
        return sdkConfig.isProgrammaticRecommendEnabled();
    }

    public boolean isProgrammaticRecommendSet() {
        return sdkConfig.isProgrammaticRecommendSet();
    }

    /**
     * -1 means no quick-app checker was available; otherwise the checker's answer is passed
     * through.
     */
    public int isQuickApp(Intent intent) {
        QuickAppCheck check = getQuickAppCheck();
        int ret = -1;
        if (check != null) {
            ret = check.isQuickApp(intent);
        }
        return ret;
    }

    public boolean isSupportMultiProcess() {
        return sdkConfig.isSupportMultiProcess();
    }

    public void openPrivacyView(Context context) {
        // Before an SDK is set this only logs an error, and the context goes unused.
        if (sdk != null) {
            sdk.openPrivacyView(context);
        } else {
            LogFactory.getLogger().e(TAG, () -> privacyViewErrorMessage());
        }
    }

    public static String privacyViewErrorMessage() {
        return "openPrivacyView: SDK is not initialized";
    }

    public void removeFilterWithPlacementIds(String... placementIds) {
        sdkConfig.removeFilterWithPlacementIds(placementIds);
        updateSdkConfig();
    }

    public void reportSceneExposure(String key, String scene) {
        if (sdk != null) {
            sdk.reportSceneExposure(key, scene);
        }
    }

    public void setAdult(boolean adultStatus) {
        // ClientMetadata gets the inverse as its minor-user flag, while the config keeps the adult
        // flag itself.
        ClientMetadata.setMinorUser(!adultStatus);
        sdkConfig.setAdult(adultStatus);
        updateSdkConfig();
    }

    public void setDebugEnable(boolean isDebugEnable) {
        sdkConfig.setDebug(isDebugEnable);
        updateSdkConfig();
    }

    public void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIdList) {
        sdkConfig.setFilterNetworkFirmIdList(placementId, networkFirmIdList);
        updateSdkConfig();
    }

    public void setInitNetworkConfig(WMNetworkConfig config) {
        sdkConfig.setInitNetworkConfig(config);
        updateSdkConfig();
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus isAgeRestrictedUser) {
        sdkConfig.setIsAgeRestrictedUser(isAgeRestrictedUser);
        updateSdkConfig();
    }

    public void setLocalStrategyAssetPath(Context context, String assetPath) {
        List<String> paths = new ArrayList<>();
        paths.add(assetPath);
        sdkConfig.setStrategyAssetDir(assetPath);
        updateSdkConfig();
    }

    public void setNetworkInitListener(WMNetworkInitListener listener) {
        sdkConfig.setNetworkInitListener(listener);
        updateSdkConfig();
    }

    public void setPersonalizedAdvertisingOn(boolean b) {
        sdkConfig.setPersonalizedAdvertisingOn(b);
        updateSdkConfig();
    }

    public void setProgrammaticRecommendOn(boolean b) {
        sdkConfig.setProgrammaticRecommendOn(b);
        updateSdkConfig();
    }

    public void setSupportMultiProcess(boolean isSupportMultiProcess) {
        sdkConfig.setSupportMultiProcess(isSupportMultiProcess);
        updateSdkConfig();
    }

    public void setUserAge(int userAge) {
        sdkConfig.setUserAge(userAge);
        updateSdkConfig();
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus gdprConsent) {
        sdkConfig.setUserGDPRConsentStatus(gdprConsent);
        updateSdkConfig();
    }

    public void setUserId(String userId) {
        // Stored in ClientMetadata rather than the config, so no updateSdkConfig push follows.
        ClientMetadata.setUserId(userId);
    }

    public void setWxOpenAppId(String wxOpenAppId) {
        // Unlike most setters this makes no updateSdkConfig call, so nothing is forwarded to a
        // loaded SDK here.
        sdkConfig.setWxOpenAppId(wxOpenAppId);
    }

    public void startWithAppId(Context context, String appId, WMAdConfig adConfig, WindMillAdInitListener initListener) {
        // An empty or null app id fails at once with code -1 and reports error 2 without touching
        // the init flags, so a later valid call can still start.
        if (TextUtils.isEmpty(appId)) {
            InitErrorReporter.Holder.instance.report(2);
            if (initListener != null) {
                initListener.onInitFailed(-1, "appId cannot be empty");
            }
            return;
        }

        // getAndSet lets exactly one caller begin initialisation even when several race; the rest
        // go to the state checks below.
        boolean wasStarted = initStarted.getAndSet(true);
        if (!wasStarted) {
            long startTimeMillis = System.currentTimeMillis();
            // The start time goes both into the config and into the callback, which later logs the
            // elapsed time.
            sdkConfig.setSt(startTimeMillis);

            WindMillAd.adConfig = adConfig;
            sdkConfig.setAppId(appId);
            sdkConfig.setAdConfig(adConfig);
            // Athena receives the accumulated config and reports back through InitResultCallback,
            // which carries the listener and the start time.
            Athena.getInstance().init(context, this, sdkConfig, new InitResultCallback(this, initListener, context, startTimeMillis));
            return;
        }

        // A repeat call after success gets onInitSuccess at once. While the first start is still
        // running, it gets a -1 failure and must call again later.
        if (initSucceeded.get()) {
            if (initListener != null) {
                initListener.onInitSuccess();
            }
        } else if (initListener != null) {
            initListener.onInitFailed(-1, "SDK is initializing or failed to initialize");
        }
    }

    public static AtomicBoolean getInitStarted() {
        return initStarted;
    }

    public static AtomicBoolean getInitSucceeded() {
        return initSucceeded;
    }

    public static WMSDKConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Returns its argument so the assignment can be used inline.
     */
    public static IWindMillSDK setSdk(IWindMillSDK newSdk) {
        sdk = newSdk;
        return newSdk;
    }

    @Override
    public String getSdkVersion() {
        return "5.6.1";
    }

    @Override
    public String getPackageName() {
        return "com.quatatix.vivatb";
    }

    public static interface WindMillAdInitListener {
        public void onInitSuccess();

        public void onInitFailed(int errorCode, String errorMsg);
    }

    /**
     * Requests only those of the phone-state, fine-location and external-storage permissions not
     * yet granted, with request code 1024. The answer reaches the activity's
     * onRequestPermissionsResult. Activity.checkSelfPermission needs API 23 or later.
     */
    public static void requestPermission(Activity activity) {
        if (activity == null) {
            return;
        }
        final List<String> permissionList = new ArrayList<>();
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            String[] array = permissionList.toArray(new String[0]);
            activity.requestPermissions(array, 1024);
        }
    }
}
