/*
 * Receives native load results for a SigmobNativeAdapter and writes them into that adapter's
 * shared adList and callback fields. Each returned WindNativeAdData is wrapped in a
 * WindCustomNativeAdData and appended to adList, then the whole list is reported together with the ad's ecpm. A null or empty result
 * becomes a load failure tagged with internal code 143.
 */
package com.quatatix.sigmob;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.natives.WindNativeAdData;
import com.quatatix.vivasg.natives.WindNativeUnifiedAd;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.release.WindCustomNativeAdData;

import java.util.List;

import unnamed.ErrorCodeFormatter;

public class NativeLoadListener implements WindNativeUnifiedAd.WindNativeAdLoadListener {
   public final SigmobNativeAdapter holder;

   public NativeLoadListener(SigmobNativeAdapter holder) {
      this.holder = holder;
   }

   @Override
   public void onAdError(WindAdError error, String placementId) {
      // The callback is read at call time; after destroyAd it is null and the error is dropped.
      NativeAdBase.NativeAdListener callback = this.holder.callback;
      if (callback != null) {
         callback.onNativeAdFailToLoad(new WMAdapterError(error.getErrorCode(), error.getMessage()));
      }
   }

    @Override
    public void onAdLoad(List<WindNativeAdData> list, String placementId) {
      if (list != null && !list.isEmpty()) {
         for (int i = 0; i < list.size(); ++i) {
            WindNativeAdData adData = list.get(i);
            WindCustomNativeAdData data = new WindCustomNativeAdData(adData);
            // Items are appended, not replaced, and loadAd clears the list first so results from
            // successive loads do not pile up.
            this.holder.adList.add(data);
         }

         NativeAdBase.NativeAdListener callback = this.holder.callback;
         if (callback != null) {
            WindNativeUnifiedAd nativeAd = this.holder.nativeAd;
            // Success is reported only while nativeAd is still set; after destroyAd it is null and
            // the filled list goes unreported.
            if (nativeAd != null) {
               callback.onNativeAdLoadSuccess(this.holder.adList, nativeAd.getEcpm());
            }
         }
      } else {
         NativeAdBase.NativeAdListener callback = this.holder.callback;
         if (callback != null) {
            TBError tbError = TBError.ERROR_ADN_LOAD.copy();
            // For this failure the message ends with ": 143".
            tbError.setMessage(ErrorCodeFormatter.withInternalCode(tbError, 143).append(tbError.getMessage()).append(": 143").toString());
            callback.onNativeAdFailToLoad(new WMAdapterError(tbError.getErrorCode(), tbError.getExtraErrorCode(), tbError.getMessage()));
         }
      }

   }

}
