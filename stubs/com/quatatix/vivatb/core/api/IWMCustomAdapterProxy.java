// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api;

import android.content.Context;

import com.quatatix.vivatb.WMNetworkInitListener;

import java.util.Map;

public interface IWMCustomAdapterProxy {
    int getAdapterSdkVersion();

    String getNetworkSdkVersion();

    void setInitListener(int channelId, String channelName, WMNetworkInitListener initListener);

    void initializeADN(Context context, Map<String, Object> serverExtras);

    void notifyPrivacyStatusChange();
}
