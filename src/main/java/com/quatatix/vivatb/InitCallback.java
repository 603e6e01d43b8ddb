/*
 * Receives the SDK initialisation result, updates WindMillAd's static flags, and then passes the
 * result on to the listener held by InitResultCallback.
 */
package com.quatatix.vivatb;

import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.IWMSDKInitListener;

public class InitCallback implements IWMSDKInitListener {
    public final InitResultCallback request;

    /**
     * Elapsed milliseconds in a log line: end 1500 and start 1000 give 500.
     */
    public static String formatInitTime(long endTimeMillis, long startTimeMillis) {
        return "Tobid:init Time: " + (endTimeMillis - startTimeMillis);
    }

    public InitCallback(InitResultCallback request) {
        this.request = request;
    }


    @Override
    public void onInitFail(int errorCode, String errorMsg) {
        // Clearing the start flag lets a later startWithAppId begin again; the success flag is
        // left as it is.
        WindMillAd.getInitStarted().set(false);
        WindMillAd.WindMillAdInitListener initListener = request.initListener;
        if (initListener != null) {
            initListener.onInitFailed(errorCode, errorMsg);
        }
    }

    @Override
    public void onInitSuccess() {

        final long end = System.currentTimeMillis();
        final long start = request.startTimeMillis;
        LogFactory.getLogger().i(WindMillAd.TAG, () -> formatInitTime(end, start));

        // Set before the listener runs, so isInitSuccess already reports true inside its callback.
        WindMillAd.getInitSucceeded().set(true);
        WindMillAd.WindMillAdInitListener initListener = request.initListener;
        if (initListener != null) {
            initListener.onInitSuccess();
        }
    }
}
