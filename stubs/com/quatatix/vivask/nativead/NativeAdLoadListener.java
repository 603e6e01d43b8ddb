// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.nativead;

import com.quatatix.vivasg.natives.WindNativeAdData;

import java.util.List;

public interface NativeAdLoadListener {
    void onNativeAdLoaded(List<WindNativeAdData> list);

    void onNativeAdLoadFail(int errorCode, String message);
}
