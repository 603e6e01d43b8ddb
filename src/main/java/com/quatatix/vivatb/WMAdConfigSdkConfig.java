/*
 * Adapts a WMAdConfig to the IWMSDKConfig interface that WMAdConfig.getAdConfig returns. Only the
 * app id and options come from the wrapped config; every other getter returns a fixed default. The
 * setters discard their arguments, so getSt, getIt and getLt always return 0.
 */
package com.quatatix.vivatb;

import com.quatatix.vivatb.core.api.IPrivacyData;
import com.quatatix.vivatb.core.api.IWMCustomController;
import com.quatatix.vivatb.core.api.IWMFilter;
import com.quatatix.vivatb.core.api.IWMSDKConfig;

import java.util.List;
import java.util.Map;

public class WMAdConfigSdkConfig implements IWMSDKConfig {
    /**
     * Must not be null, because getAppId and getOptions read its fields directly.
     */
    public final WMAdConfig config;

    public WMAdConfigSdkConfig(WMAdConfig config) {
        this.config = config;
    }

    @Override
    public List<IWMFilter> getAdFilters() {
        return null;
    }

    @Override
    public String getAppId() {
        return WMAdConfig.extractAppId(config);
    }

    @Override
    public String getAppType() {
        return "1";
    }

    @Override
    public String getC() {
        return null;
    }

    @Override
    public String getEC() {
        return null;
    }

    @Override
    public boolean getCoppaStatus() {
        return false;
    }

    @Override
    public IWMCustomController getCustomController() {
        return null;
    }

    @Override
    public Map<String, Object> getCustomGroup() {
        return null;
    }

    @Override
    public Map<String, List<String>> getFilterNetworkFirmIdMap() {
        return null;
    }

    /**
     * Consent and age status default to unknown. Adult, personalised ads and programmatic
     * recommendation report true, while debug and multi-process report false.
     */
    @Override
    public WindMillConsentStatus getGdprConsent() {
        return WindMillConsentStatus.UNKNOWN;
    }

    @Override
    public WMNetworkConfig getInitNetworkConfig() {
        return null;
    }

    @Override
    public WindMillUserAgeStatus getIsAgeRestrictedUser() {
        return WindMillUserAgeStatus.WindAgeRestrictedStatusUnknown;
    }

    @Override
    public long getIt() {
        return 0L;
    }

    @Override
    public long getLt() {
        return 0L;
    }

    @Override
    public WMNetworkInitListener getNetworkInitListener() {
        return null;
    }

    @Override
    public Map<String, Object> getOptions() {
        return WMAdConfig.extractOptions(config);
    }

    @Override
    public Map<String, Map<String, String>> getPlacementCustomGroup() {
        return null;
    }

    @Override
    public long getSt() {
        return 0L;
    }

    @Override
    public String getStrategyAssetDir() {
        return null;
    }

    @Override
    public List<String> getStrategyAssetPaths() {
        return null;
    }

    @Override
    public int getUserAge() {
        return 0;
    }

    @Override
    public String getWxOpenAppId() {
        return null;
    }

    @Override
    public boolean isAdult() {
        return true;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isPersonalizedAdEnabled() {
        return true;
    }

    @Override
    public boolean isProgrammaticRecommendEnabled() {
        return true;
    }

    @Override
    public boolean isProgrammaticRecommendSet() {
        return false;
    }

    @Override
    public boolean isSupportMultiProcess() {
        return false;
    }

    /**
     * Like the other setters below, this ignores its argument.
     */
    @Override
    public void setLt(long lt) {

    }

    @Override
    public void setIt(long it) {

    }

    @Override
    public void setSt(long st) {

    }

    @Override
    public void setPrivateData(IPrivacyData data) {

    }

}
