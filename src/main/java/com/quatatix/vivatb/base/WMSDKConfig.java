/*
 * Stores the settings an app supplies to the SDK and returns them through the IWMSDKConfig
 * getters. Privacy values (adult, age restriction, GDPR consent, user age, personalized ads,
 * programmatic recommendation) are kept in fields and mirrored into an attached IPrivacyData. Each
 * setter forwards its new value with true. setPrivateData replays every stored value with false,
 * so values set before or after attachment both reach the target. Filters, per-placement custom
 * groups and network-firm filters sit in mutable collections whose getters return the live
 * objects. Most setters log their input through the debug logger before applying it.
 */
package com.quatatix.vivatb.base;

import android.content.Context;
import android.text.TextUtils;

import com.quatatix.vivatb.WMAdConfig;
import com.quatatix.vivatb.WMNetworkConfig;
import com.quatatix.vivatb.WMNetworkInitListener;
import com.quatatix.vivatb.WMWaterfallFilter;
import com.quatatix.vivatb.WindMillConsentStatus;
import com.quatatix.vivatb.WindMillUserAgeStatus;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.IPrivacyData;
import com.quatatix.vivatb.core.api.IWMCustomController;
import com.quatatix.vivatb.core.api.IWMFilter;
import com.quatatix.vivatb.core.api.IWMSDKConfig;
import com.quatatix.vivatb.release.SafeNetworkInitListener;
import com.quatatix.vivatb.release.HostConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


public class WMSDKConfig implements IWMSDKConfig {

    /**
     * Tag under which every debug message from this class is logged.
     */
    public static final String configTag = "config";
    /**
     * Static, so one value is shared by all instances and read back through getC.
     */
    public static String sharedConfigDir = "";

    public WindMillConsentStatus userGDPRConsentStatus = WindMillConsentStatus.UNKNOWN;
    /**
     * Keyed by placement ID; setFilterNetworkFirmIdList replaces only that placement's list.
     */
    public Map<String, List<String>> filterNetworkFirmIdMap = new HashMap<>();
    /**
     * Keyed by placement ID; values are the caller's own maps as passed to
     * setPlacementCustomGroup, not copies.
     */
    public Map<String, Map<String, String>> placementCustomGroup = new HashMap<>();
    public String appId;
    public String wxOpenAppId;
    public String appType;
    public WMNetworkInitListener networkInitListener;
    public WMNetworkConfig initNetworkConfig;
    /**
     * Null until setCustomGroup is first called; from then on it is always a map, never null.
     */
    public Map<String, Object> customGroup;
    public Map<String, Object> options;
    /**
     * Tri-state: null means never set, which isProgrammaticRecommendSet reports as false and
     * isProgrammaticRecommendEnabled treats as enabled.
     */
    public Boolean programmaticRecommend; // 编程推荐，默认 true
    public long startTime;
    public long invokedTime;
    public long loadedTime;
    public boolean debug;
    public boolean supportMultiProcess;
    public boolean coppaStatus;
    public int userAge;
    public boolean adult = true;//成人广告,默认开启
    public boolean personalizedAdEnabled = true;
    /**
     * Returned as is by getAdFilters, so callers share this very list with addFilter and the
     * remove methods.
     */
    public List<IWMFilter> adFilters = new ArrayList<>();
    public WindMillUserAgeStatus ageRestrictedUser = WindMillUserAgeStatus.WindAgeRestrictedStatusUnknown;
    /**
     * May be null; the privacy setters then only update the local fields, and setPrivateData later
     * copies them across.
     */
    public IPrivacyData privateData;
    public WMAdConfig adConfig;
    public String strategyAssetDir;
    public String extraConfig = "";
    public List<String> nameList;

    public WMSDKConfig() {
    }

    @Override
    public boolean isProgrammaticRecommendSet() {
        return programmaticRecommend != null;
    }

    @Override
    public boolean isProgrammaticRecommendEnabled() {
        // Unset resolves to enabled: a null field gives true, while
        // setProgrammaticRecommendOn(false) gives false.
        return programmaticRecommend != null ? programmaticRecommend : true;
    }

    @Override
    public long getSt() {
        return startTime;
    }

    @Override
    public void setSt(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long getIt() {
        return invokedTime;
    }

    @Override
    public void setIt(long invokedTime) {
        this.invokedTime = invokedTime;
    }

    @Override
    public long getLt() {
        return loadedTime;
    }

    @Override
    public void setLt(long loadedTime) {
        this.loadedTime = loadedTime;
    }

    public void setWxOpenAppId(String wxOpenAppId) {
        this.wxOpenAppId = wxOpenAppId;
    }

    public void setSupportMultiProcess(boolean isSupport) {
        this.supportMultiProcess = isSupport;
    }

    public void setCoppa(boolean coppaStatus) {
        this.coppaStatus = coppaStatus;
    }

    public void setUserAge(int userAge) {
        // Stored locally even with no privacy data attached, so setPrivateData can push it later.
        this.userAge = userAge;

        if (privateData != null) {
            // Passes true, whereas the replay in setPrivateData passes false for the same value.
            privateData.setUserAge(userAge, true);
        }
    }

    public void addFilter(IWMFilter filter) {
        // The message is handed over as a lambda, so building its text is left to the debugger.
        LogFactory.getDebugger().d(configTag, () -> addFilterMessage(filter));

        adFilters.add(filter);
    }

    public void removeFilters() {
        LogFactory.getDebugger().d(configTag, () -> removeFiltersMessage());
        adFilters.clear();
    }

    /**
     * Removes every filter whose placement ID equals one of the given IDs; null or empty input
     * does nothing. Each ID makes a full pass over adFilters.
     */
    public void removeFilterWithPlacementIds(String[] placementIds) {
        try {
            LogFactory.getDebugger().d(configTag, () -> removeIdsFiltersMessage(placementIds));

            if (placementIds == null || placementIds.length <= 0) {
                return;
            }
            for (String id : placementIds) {
                Iterator<IWMFilter> iterator = adFilters.iterator();
                while (iterator.hasNext()) {
                    // Every filter is cast to WMWaterfallFilter; another IWMFilter type throws
                    // ClassCastException, and a null placement ID throws NullPointerException. The
                    // outer catch logs either one, and filters removed before the throw stay
                    // removed.
                    WMWaterfallFilter filter = (WMWaterfallFilter) iterator.next();
                    if (filter != null && filter.getPlacementID().equals(id)) {
                        LogFactory.getDebugger().d(configTag, () -> removeIdsFilterMessage(id));
                        // Removing through the iterator lets the list shrink during the loop
                        // without a ConcurrentModificationException.
                        iterator.remove();
                    }
                }

            }
        } catch (Exception e) {
            LogFactory.getDebugger().e(() -> removeIdsFilterError(e));
        }

    }

    public void setPersonalizedAdvertisingOn(boolean enabled) {
        this.personalizedAdEnabled = enabled;
        LogFactory.getDebugger().d(configTag, () -> personalizedAdMessage(enabled));

        if (privateData != null) {
            privateData.setPersonalizedAdvertisingOn(enabled, true);
        }
    }

    public void setProgrammaticRecommendOn(boolean enabled) {
        programmaticRecommend = enabled;
        LogFactory.getDebugger().d(configTag, () -> programmaticRecommendMessage(enabled));

        if (privateData != null) {
            privateData.setProgrammaticRecommendOn(enabled, true);
        }
    }

    @Override
    public boolean isPersonalizedAdEnabled() {
        return personalizedAdEnabled;
    }

    @Override
    public String getAppType() {
        return appType;
    }

    @Override
    public int getUserAge() {
        return userAge;
    }

    public WMAdConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(WMAdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public List<IWMFilter> getAdFilters() {
        return adFilters;
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus status) {
        LogFactory.getDebugger().d(configTag, () -> ageRestrictedMessage(status));

        // A null status can be stored when no privacy data is attached, but getValue is called on
        // it here and in setPrivateData, so a null then throws.
        this.ageRestrictedUser = status;

        if (privateData != null) {
            privateData.setAge_restricted(status.getValue(), true);
        }
    }

    @Override
    public void setPrivateData(IPrivacyData privateData) {
        // Replays all stored privacy values into the new target. Example: setAdult(false) followed
        // by setPrivateData(p) calls p.setAdult(false, false). Later setters then update both.
        this.privateData = privateData;
        if (this.privateData != null) {
            this.privateData.setAdult(this.adult, false);
            this.privateData.setAge_restricted(this.ageRestrictedUser.getValue(), false);
            this.privateData.setGDPRConsentStatus(this.userGDPRConsentStatus.getValue(), false);
            this.privateData.setUserAge(this.userAge, false);
            this.privateData.setPersonalizedAdvertisingOn(this.personalizedAdEnabled, false);
            // Uses the resolved value, so a never-set recommendation flag reaches the target as
            // true, not null.
            this.privateData.setProgrammaticRecommendOn(this.isProgrammaticRecommendEnabled(), false);
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppType(String t) {
        this.appType = t;
    }

    public void setNetworkInitListener(WMNetworkInitListener initListener) {
        // Always wraps, even a null listener, so getNetworkInitListener returns non-null after
        // this call.
        this.networkInitListener = new SafeNetworkInitListener(initListener);
    }

    public void setInitNetworkConfig(WMNetworkConfig networkConfig) {
        this.initNetworkConfig = networkConfig;
    }


    @Override
    public WMNetworkConfig getInitNetworkConfig() {
        return initNetworkConfig;
    }

    public void setDebug(boolean isDebug) {

        // Switches the shared logger's debug mode as well as recording the flag here.
        LogFactory.getLogger().setDebugMode(isDebug, 3);
        this.debug = isDebug;
    }

    public void setCustomGroup(Map<String, Object> customGroup) {
        LogFactory.getDebugger().d(configTag, () -> customGroupMessage(customGroup));

        // Stores a shallow copy, so later changes to the caller's map do not show up here; null
        // becomes an empty map.
        if (customGroup != null) {
            this.customGroup = new HashMap<>(customGroup);
        } else {
            this.customGroup = new HashMap<>();
        }
    }

    public void setFilterNetworkFirmIdList(String placementId, List<String> filterNetworkFirmIds) {
        LogFactory.getDebugger().d(configTag, () -> filterNetworkFirmIdMessage(placementId, filterNetworkFirmIds));

        filterNetworkFirmIdMap.put(placementId, filterNetworkFirmIds);
    }

    public void setPlacementCustomGroup(String placementId, Map<String, String> customGroup) {
        LogFactory.getDebugger().d(configTag, () -> placementCustomGroupMessage(placementId, customGroup));

        // Null or empty placement IDs are ignored. A null group removes that placement's entry
        // instead of storing null.
        if (!TextUtils.isEmpty(placementId)) {
            if (customGroup != null) {
                placementCustomGroup.put(placementId, customGroup);
            } else {
                placementCustomGroup.remove(placementId);
            }
        }
    }

    public void setOptions(Map<String, Object> options) {
        LogFactory.getDebugger().d(configTag, () -> optionsMessage(options));

        // Same copy rule as setCustomGroup: null input yields an empty map, not null.
        if (options != null) {
            this.options = new HashMap<>(options);
        } else {
            this.options = new HashMap<>();
        }
    }

    @Override
    public Map<String, Object> getOptions() {
        return options;
    }

    @Override
    public Map<String, Object> getCustomGroup() {
        return customGroup;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getWxOpenAppId() {
        return wxOpenAppId;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    @Override
    public boolean getCoppaStatus() {
        return coppaStatus;
    }

    @Override
    public WindMillUserAgeStatus getIsAgeRestrictedUser() {
        return ageRestrictedUser;
    }

    @Override
    public WindMillConsentStatus getGdprConsent() {
        return userGDPRConsentStatus;
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus status) {
        LogFactory.getDebugger().d(configTag, () -> gdprConsentMessage(status));
        this.userGDPRConsentStatus = status;

        if (privateData != null) {
            privateData.setGDPRConsentStatus(status.getValue(), true);
        }
    }

    @Override
    public String getC() {
        // Returns the shared static value, so a directory set before or after this instance was
        // created is seen here.
        return sharedConfigDir;
    }

    @Override
    public Map<String, List<String>> getFilterNetworkFirmIdMap() {
        return filterNetworkFirmIdMap;
    }

    @Override
    public Map<String, Map<String, String>> getPlacementCustomGroup() {
        return placementCustomGroup;
    }

    @Override
    public WMNetworkInitListener getNetworkInitListener() {
        return networkInitListener;
    }

    public void setAdult(boolean isAdult) {

        this.adult = isAdult;
        LogFactory.getDebugger().d(configTag, () -> adultMessage(isAdult));

        if (privateData != null) {
            privateData.setAdult(isAdult, true);
        }
    }

    @Override
    public boolean isAdult() {
        return adult;
    }

    /**
     * Static, so it changes the value seen by every instance.
     */
    public static void setSharedConfigDir(String cDir) {
        sharedConfigDir = cDir;
    }

    public void setStrategyAssetDir(String assetsDir) {
        strategyAssetDir = assetsDir;
    }

    @Override
    public String getStrategyAssetDir() {
        return strategyAssetDir;
    }

    /**
     * Lists strategyAssetDir in the app assets and keeps only the entry names ending in .pb,
     * relative to that directory. It returns null, never an empty list, when the directory is
     * unset, no context is held, nothing matches, or listing throws. Example: entries a.pb and
     * b.json give [a.pb].
     */
    @Override
    public List<String> getStrategyAssetPaths() {
        List<String> pathList = null;
        if (!TextUtils.isEmpty(strategyAssetDir)) {
            try {
                // The context comes from the process-wide HostConfig holder, so this returns null
                // until that holder has a context.
                Context appContext = HostConfig.HostConfigHolder.instance.hostContext;
                if (appContext != null) {
                    String[] pathArray = appContext.getAssets().list(strategyAssetDir);

                    if (pathArray != null && pathArray.length != 0) {
                        List<String> ret = new ArrayList<>();
                        for (String name : pathArray) {
                            if (name.endsWith(".pb")) {
                                ret.add(name);
                            }
                        }

                        if (!ret.isEmpty()) {
                            pathList = ret;
                        }
                    }
                }

            } catch (Exception e) {
                LogFactory.getDebugger().e(() -> assetPathsError(e));
            }
        }

        return pathList;
    }

    @Override
    public String getEC() {
        return extraConfig;
    }

    @Override
    public IWMCustomController getCustomController() {
        // Null when no ad config has been set.
        if (adConfig != null) {
            return adConfig.getCustomController();
        }
        return null;
    }

    /**
     * The static message builders below are only called from the logging lambdas and just format
     * text.
     */
    public static String programmaticRecommendMessage(boolean enabled) {
        return "setProgrammaticRecommendOn: " + enabled;
    }

    public static String personalizedAdMessage(boolean enabled) {
        return "setPersonalizedAdvertisingOn: " + enabled;
    }

    public static String addFilterMessage(IWMFilter filter) {
        return "addFilter: " + filter;
    }

    public static String removeFiltersMessage() {
        return "removeFilters";
    }

    public static String removeIdsFiltersMessage(String[] placementIds) {
        return "removeIdsFilters: " + placementIds;
    }

    public static String removeIdsFilterMessage(String placementId) {
        return "removeIdsFilter: " + placementId;
    }

    public static String removeIdsFilterError(Exception e) {
        return new StringBuilder("removeIdsFilter: e ").append(e).toString();
    }

    public static String ageRestrictedMessage(WindMillUserAgeStatus status) {
        return "setIsAgeRestrictedUser: " + status;
    }

    public static String gdprConsentMessage(WindMillConsentStatus status) {
        return "setUserGDPRConsentStatus: " + status;
    }

    public static String customGroupMessage(Map<String, Object> customGroup) {
        return "setCustomGroup: " + customGroup;
    }

    public static String filterNetworkFirmIdMessage(String placementId, List<String> filterNetworkFirmIds) {
        return "setFilterNetworkFirmIdList: " + placementId + " " + filterNetworkFirmIds;
    }

    public static String placementCustomGroupMessage(String placementId, Map<String, String> customGroup) {
        return "setPlacementCustomGroup: " + placementId + " " + customGroup;
    }

    public static String optionsMessage(Map<String, Object> options) {
        return "setOptions: " + options;
    }

    public static String adultMessage(boolean isAdult) {
        return "setAdult: " + isAdult;
    }

    public static String assetPathsError(Exception e) {
        return new StringBuilder("getStrategyAssetPaths error: ").append(e).toString();
    }
}
