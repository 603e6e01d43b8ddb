// Stand-in for the Kuaishou ad SDK: initialises and answers every load with no fill (40003, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.kwad.sdk.api;

public class SdkConfig {
    public final String appId;
    public final KsInitCallback startCallback;

    public SdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.startCallback = builder.startCallback;
    }

    public static class Builder {
        public String appId;
        public boolean showNotification;
        public boolean debug;
        public KsInitCallback startCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            this.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
