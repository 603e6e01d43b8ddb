// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.base;

import com.quatatix.vivatb.WMAdSourceStatusListener;

public final class AdSourceStatusListenerWrapper implements WMAdSourceStatusListener {
    public final WMAdSourceStatusListener listener;

    public AdSourceStatusListenerWrapper(WMAdSourceStatusListener listener) {
        this.listener = listener;
    }
}
