// Stand-in for the GDT ad SDK: initialises and answers every load with no fill (5004, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class GDTAdSdk {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final GDTAdManger manager = new GDTAdManger();
    public static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        mainHandler.post(listener::onStartSuccess);
    }

    public static GDTAdManger getGDTAdManger() {
        return manager;
    }

    public static final class GDTAdManger {
        public String getBuyerId(Map<String, Object> params) {
            return "";
        }

        public String getSDKInfo(String placementId) {
            return "";
        }
    }
}
