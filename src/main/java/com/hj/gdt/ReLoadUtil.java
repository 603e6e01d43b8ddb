/*
 * Re-initializes and starts the GDT SDK with a given app id, then runs the caller's load callback
 * only after the start succeeds. A start failure or a thrown error only logs, and the callback
 * does not run.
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
        }
    }
}
