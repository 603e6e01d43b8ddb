// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask;

import com.quatatix.vivacn.common.mta.DeviceContext;

public final class SdkContext {
    public static DeviceContext getDeviceContext() {
        return AdActivityProvider.c();
    }
}
