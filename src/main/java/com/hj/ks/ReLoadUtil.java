/*
 * Makes sure KsAdSDK runs under a given app id before an ad request, then lets the caller's
 * LoadAdListener go on. If the SDK already reports that app id, onLoadAd is called at once.
 * Otherwise the SDK is initialised with the id and started, and the listener is reached from the
 * start callback.
 */
package com.hj.ks;


import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

public class ReLoadUtil {

    private static String TAG = "HJ-ReLoadUtil";

    public static void reLoadChannelKs(Context context, String appId, LoadAdListener listener) {

        // With no listener there is nobody to report to, so the SDK is not initialised either.
        if (listener == null) {
            return;
        }

        try {
            // TextUtils.equals treats two nulls as equal, so a null app id together with a null
            // SDK app id skips init and loads at once.
            if (!TextUtils.equals(appId, KsAdSDK.getAppId())) {
                KsAdSDK.init(context, new SdkConfig.Builder().appId(appId)
                        .showNotification(true) //是否展示下载通知栏
                        .debug(false) //是否打开联调模式
                        .setStartCallback(new KsInitCallback() {
                            @Override
                            public void onSuccess() {
                                //SDK 启动成功
                                new StringBuilder("reLoadChannelKs onSuccess:").append(appId);
                                listener.onLoadAd();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                //SDK 启动失败
                                listener.onLoadAdFail(code, msg);
                            }
                        })
                        .build());

                KsAdSDK.start();

            } else {
                listener.onLoadAd();

            }
        } catch (Exception e) {
            // Any exception or error thrown by init, start or the direct onLoadAd call reaches the
            // listener as onLoadAdFail with code 1001.
            new StringBuilder("##############reLoadChannelKs appId error:  ").append(e.getMessage()).append(" appid: ").append(appId);
            listener.onLoadAdFail(1001, e.getMessage());
        } catch (Throwable th) {
            new StringBuilder("##############reLoadChannelKs appId error:  ").append(th.getMessage()).append(" appid: ").append(appId);
            listener.onLoadAdFail(1001, th.getMessage());
        }

    }


}
