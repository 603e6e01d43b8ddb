// Stand-in for the mediation SDK Sigmob adapter: this type is not in the first commit; only what the code here uses.
// Passes the Sigmob SDK's init result to AdapterProxy: a failure is reported like a start
// failure, while success is left to the start listener.
package com.quatatix.sigmob;

import com.quatatix.vivasg.OnInitializationListener;
import com.quatatix.vivatb.base.TBError;

public class InitializationListenerProxy implements OnInitializationListener {
    public final AdapterProxy proxy;

    public InitializationListenerProxy(AdapterProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onInitializationSuccess() {
    }

    @Override
    public void onInitializationFail(String message) {
        TBError tbError = TBError.ERROR_ADN_INIT.copy();
        tbError.setMessage(tbError.getMessage() + "; 渠道初始化报错: " + message);
        proxy.callInitFail(tbError.getErrorCode(), tbError.getMessage());
    }
}
