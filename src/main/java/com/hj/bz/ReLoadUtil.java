/*
 * Re-initializes the network SDK with the given app id and asks the listener to load, but only if
 * initialization returned without throwing. Any exception or error is caught and logged together
 * with the app id, so the caller never sees a failure.
 */
package com.hj.bz;


import android.content.Context;
import android.util.Log;

import com.hj.gdt.LoadAdListener;

import com.beizi.fusion.BeiZis;

public class ReLoadUtil {

    private static String TAG = "HJ-BZ-ReLoadUtil";

    /**
     * A null loadAdListener throws NullPointerException after init succeeds. That exception is
     * caught and logged the same way as an init failure.
     */
    public static void reLoadChannelBz(Context context, String appId, LoadAdListener loadAdListener){
        try{
            BeiZis.init(context, appId); //初始化赋值appid
            loadAdListener.onLoadAd();
        }catch (Exception e){
            Log.e(TAG, new StringBuilder("##############reLoadChannelBz appId error:  ").append(e.getMessage()).append(" appid: ").append(appId).toString(), e);
        } catch (Throwable e) {
            Log.e(TAG, new StringBuilder("##############reLoadChannelBz appId error:  ").append(e.getMessage()).append(" appid: ").append(appId).toString(), e);
        }
    }

}
