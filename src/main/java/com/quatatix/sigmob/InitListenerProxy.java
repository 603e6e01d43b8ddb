/*
 * Passes the Wind SDK's start result to AdapterProxy. Success goes straight to callInitSuccess,
 * while failure copies ERROR_ADN_INIT, appends the SDK message to its text and reports it through
 * callInitFail.
 */
package com.quatatix.sigmob;

import com.quatatix.vivasg.OnStartListener;
import com.quatatix.vivatb.base.TBError;

public class InitListenerProxy implements OnStartListener {
   public final AdapterProxy proxy;

   public InitListenerProxy(AdapterProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public void onStartFail(String message) {
      TBError tbError = TBError.ERROR_ADN_INIT.copy();
      tbError.setMessage(new StringBuilder(tbError.getMessage()).append("; 渠道初始化报错: " + message).toString());
      this.proxy.callInitFail(tbError.getErrorCode(), tbError.getMessage());
   }

   @Override
   public void onStartSuccess() {
      this.proxy.callInitSuccess();
   }

}
