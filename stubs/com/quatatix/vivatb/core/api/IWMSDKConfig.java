// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api;

import com.quatatix.vivatb.WMNetworkConfig;
import com.quatatix.vivatb.WMNetworkInitListener;
import com.quatatix.vivatb.WindMillConsentStatus;
import com.quatatix.vivatb.WindMillUserAgeStatus;

import java.util.List;
import java.util.Map;

public interface IWMSDKConfig {
    List<IWMFilter> getAdFilters();

    String getAppId();

    String getAppType();

    String getC();

    String getEC();

    boolean getCoppaStatus();

    IWMCustomController getCustomController();

    Map<String, Object> getCustomGroup();

    Map<String, List<String>> getFilterNetworkFirmIdMap();

    WindMillConsentStatus getGdprConsent();

    WMNetworkConfig getInitNetworkConfig();

    WindMillUserAgeStatus getIsAgeRestrictedUser();

    long getIt();

    long getLt();

    WMNetworkInitListener getNetworkInitListener();

    Map<String, Object> getOptions();

    Map<String, Map<String, String>> getPlacementCustomGroup();

    long getSt();

    String getStrategyAssetDir();

    List<String> getStrategyAssetPaths();

    int getUserAge();

    String getWxOpenAppId();

    boolean isAdult();

    boolean isDebug();

    boolean isPersonalizedAdEnabled();

    boolean isProgrammaticRecommendEnabled();

    boolean isProgrammaticRecommendSet();

    boolean isSupportMultiProcess();

    void setLt(long lt);

    void setIt(long it);

    void setSt(long st);

    void setPrivateData(IPrivacyData data);
}
