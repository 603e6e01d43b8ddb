/*
 * Wraps a WMNetworkInitListener so that an Exception thrown by the wrapped listener in any of the
 * three init callbacks is caught and logged through the debugger, instead of reaching the code
 * that fired the callback. A null delegate makes every callback a no-op. The three static name
 * getters all return the interface name.
 */
package com.quatatix.vivatb.release;

import com.quatatix.vivatb.WMNetworkInitListener;
import com.quatatix.vivatb.common.logger.LogFactory;


public final class SafeNetworkInitListener implements WMNetworkInitListener {
    public final WMNetworkInitListener delegate;

    public SafeNetworkInitListener(WMNetworkInitListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onNetworkInitSuccess(int adnType) {
        if (delegate != null) {
            try {
                delegate.onNetworkInitSuccess(adnType);
            } catch (Exception e) {
                // Only Exception is caught, so an Error from the delegate still propagates. Each
                // callback passes its own name lookup along with the message and the exception
                // text.
                LogFactory.getDebugger().e("Listener", () -> getTargetName(), "onNetworkInitSuccess: " + e);
            }
        }
    }

    @Override
    public void onNetworkInitFailed(int adnType, int code, String msg) {
        if (delegate != null) {
            try {
                delegate.onNetworkInitFailed(adnType, code, msg);
            } catch (Exception e) {
                LogFactory.getDebugger().e("Listener", () -> getSourceName(), "onNetworkInitFailed: " + e);
            }
        }
    }

    @Override
    public void onNetworkInitBefore(int adnType, Object adapter) {
        if (delegate != null) {
            try {
                delegate.onNetworkInitBefore(adnType, adapter);
            } catch (Exception e) {
                LogFactory.getDebugger().e("Listener", () -> getInterfaceName(), "onNetworkInitBefore: " + e);
            }
        }
    }

    public static String getTargetName() {
        return "WMNetworkInitListener";
    }

    public static String getSourceName() {
        return "WMNetworkInitListener";
    }

    public static String getInterfaceName() {
        return "WMNetworkInitListener";
    }
}
