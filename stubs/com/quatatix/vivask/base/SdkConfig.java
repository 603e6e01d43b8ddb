// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// The load timeout a native request waits before it gives up, in milliseconds.
package com.quatatix.vivask.base;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();
    public int loadTimeout = 5000;

    public static SdkConfig getInstance() {
        return instance;
    }

    public int getLoadTimeout() {
        return loadTimeout;
    }
}
