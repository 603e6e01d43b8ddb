// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.natives;

public final class WMNativeLossHighestListenerWrapper implements WMNativeLossHighestListener {
    public final WMNativeLossHighestListener listener;

    public WMNativeLossHighestListenerWrapper(WMNativeLossHighestListener listener) {
        this.listener = listener;
    }
}
