// Stand-in for the HJ custom adapters' Sigmob reload helper, which the first commit lacks: it makes
// sure the shared WindAds runs under the given app id before a load, then lets the load go on.
package com.hj.sig;

import android.content.Context;
import android.text.TextUtils;

import com.hj.gdt.LoadAdListener;
import com.quatatix.vivasg.OnInitializationListener;
import com.quatatix.vivasg.WindAdOptions;
import com.quatatix.vivasg.WindAds;

public class ReLoadUtil {
    public static void reLoadChannelSig(Context context, String appId, LoadAdListener listener) {
        WindAds windAds = WindAds.sharedAds();
        if (TextUtils.equals(appId, windAds.getAppId())) {
            listener.onLoadAd();
            return;
        }
        windAds.init(context, new WindAdOptions(appId, SigCustomerProxy.Storage.getInstance().getAppKey()), new OnInitializationListener() {
            @Override
            public void onInitializationSuccess() {
                listener.onLoadAd();
            }

            @Override
            public void onInitializationFail(String message) {
            }
        });
    }
}
