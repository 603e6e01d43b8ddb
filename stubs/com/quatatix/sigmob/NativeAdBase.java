// Stand-in for the mediation SDK Sigmob adapter: this type is not in the first commit; only what the code here uses.
// The base of the Sigmob native delegates, with the listener NativeAdAdapter implements.
package com.quatatix.sigmob;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.release.WindCustomNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class NativeAdBase {
    public interface NativeAdListener {
        void onNativeAdLoadSuccess(List<WindCustomNativeAdData> list, String ecpm);

        void onNativeAdFailToLoad(WMAdapterError error);
    }

    public abstract void loadAd(String placementId, Map<String, Object> extra, Map<String, Object> serverExtra);

    public abstract boolean isReady();

    public abstract List<WindCustomNativeAdData> getNativeAdDataList();

    public abstract Map<String, Object> getMediaExtraOption();

    public abstract void sendWinNotificationWithInfo(Map<String, Object> info);

    public abstract void sendLossNotificationWithInfo(Map<String, Object> info);

    public abstract void destroyAd();
}
