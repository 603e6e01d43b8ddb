/*
 * Receives the GDT SDK's start outcome for the AdapterProxy that created it and passes it on.
 * Success calls callInitSuccess. Failure calls callInitFail with a copy of the init error whose
 * message has the exception text appended.
 */
package com.quatatix.gdt;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.qq.e.comm.managers.GDTAdSdk;

class AdapterProxy$1 implements GDTAdSdk.OnStartListener {
    final AdapterProxy proxy;

    public AdapterProxy$1(AdapterProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onStartSuccess() {
        LogFactory.getLogger().i("gdt.AdapterProxy", () -> " onStartSuccess");
        this.proxy.callInitSuccess();
    }

    @Override
    public void onStartFailed(Exception e) {
        LogFactory.getLogger().i("gdt.AdapterProxy", () -> "onStartFailed:" + e.getMessage());
        TBError error = TBError.ERROR_ADN_INIT.copy();
        error.setMessage(error.getMessage() + "; 渠道初始化报错: " + e.getMessage());
        this.proxy.callInitFail(error.getErrorCode(), error.getMessage());
    }

    static String startSuccessLog() {
        return " onStartSuccess";
    }

    static String startFailedLog(Exception e) {
        return "onStartFailed:" + e.getMessage();
    }
}
