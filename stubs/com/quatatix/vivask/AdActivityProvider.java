// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask;

import android.app.Activity;

import com.quatatix.vivacn.common.mta.DeviceContext;

public final class AdActivityProvider {
    public static Activity currentActivity;
    public static DeviceContext deviceContext;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static DeviceContext c() {
        return deviceContext;
    }
}
