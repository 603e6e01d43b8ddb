/*
 * Re-initializes and starts the GDT SDK with a given app id, then runs the caller's load callback
 * once the start has answered. A start failure or a thrown error (which is logged) still runs the
 * callback, so the load goes on and its own result or error reaches the caller.
 */
package com.hj.gdt;

import android.content.Context;
import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;

public class ReLoadUtil {
    private static String TAG = "HJ-GDT-ReLoadUtil";

    public static void reLoadChannelGdt(Context context, String appid, LoadAdListener listener) {
        try {
            GDTAdSdk.initWithoutStart(context, appid);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartFailed(Exception e) {
                    listener.onLoadAd();
                }

                @Override
                public void onStartSuccess() {
                    // Runs on the SDK's start-success callback, which is after reLoadChannelGdt
                    // itself has returned.
                    listener.onLoadAd();
                }
            });
        } catch (Throwable e) {
            Log.e(TAG, "##############reLoadChannelGdt appId error:  " + e.getMessage() + " appid: " + appid);
            listener.onLoadAd();
        }
    }
}
