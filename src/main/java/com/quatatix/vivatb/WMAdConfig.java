/*
 * Holds the app id, version-extension flag, custom controller and option map given at SDK start,
 * built through the nested Builder. getAdConfig wraps the object in WMAdConfigSdkConfig, which
 * passes on only the app id and options.
 */
package com.quatatix.vivatb;

import com.quatatix.vivatb.core.api.IWMSDKConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * sdk配置
 */
public final class WMAdConfig {
    public String appId;
    public boolean enableVersionExt;

    public WMCustomController customController;

    public Map<String, Object> options;

    public WMAdConfig(String appId, boolean enableVersionExt, WMCustomController customController, Map<String, Object> options) {
        this.appId = appId;
        this.enableVersionExt = enableVersionExt;
        this.customController = customController;
        this.options = options;
    }


    public static String extractAppId(WMAdConfig config) {
        return config.appId;
    }

    public IWMSDKConfig getAdConfig() {
        return new WMAdConfigSdkConfig(this);
    }

    public static Map extractOptions(WMAdConfig config) {
        return config.options;
    }

    public String getAppId() {
        return appId;
    }

    public WMCustomController getCustomController() {
        return customController;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    /**
     * WindMillAd.getVersionName reads this to decide whether to report the loaded SDK's own
     * version.
     */
    public boolean isEnableVersionExt() {
        return this.enableVersionExt;
    }

    public static class Builder {
        public String appId;
        public boolean enableVersionExt;

        public WMCustomController customController;
        /**
         * Starts empty so addOptions can merge into it. build hands this same map to the config,
         * not a copy, so options added to the builder afterwards also appear in configs already
         * built.
         */
        public Map<String, Object> options = new HashMap<>();

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableVersionExt(boolean value) {
            this.enableVersionExt = value;
            return this;
        }

        public Builder customController(WMCustomController customController) {
            this.customController = customController;
            return this;
        }

        /**
         * Merges instead of replacing, so keys from later calls win; a null map throws from
         * putAll.
         */
        public Builder addOptions(Map<String, Object> options) {
            this.options.putAll(options);
            return this;
        }

        public WMAdConfig build() {
            return new WMAdConfig(appId, enableVersionExt, customController, options);
        }
    }

}
