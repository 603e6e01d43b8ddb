/*
 * Handles the result of obtaining the core SDK instance. On failure it clears the init-started
 * flag and passes the error code and message to the optional listener. On success it stores the
 * instance on WindMillAd. A null instance is then treated as a failure with code -1; otherwise
 * core init starts with the shared sdkConfig and an InitCallback that receives this object, so the
 * context, listener and start time stay reachable.
 */
package com.quatatix.vivatb;

import android.content.Context;

import com.quatatix.vivatb.common.function.Result;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.IWindMillSDK;

public class InitResultCallback implements Result<IWindMillSDK, WindMillError> {

    public final WindMillAd ad;
    public final Context context;
    public final WindMillAd.WindMillAdInitListener initListener;
    public final long startTimeMillis;

    public InitResultCallback(WindMillAd ad, WindMillAd.WindMillAdInitListener initListener, Context context, long startTimeMillis) {
        this.ad = ad;
        this.initListener = initListener;
        this.context = context;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onFail(WindMillError windMillError) {
        // Reset before the listener is notified, so the flag already reads false when onInitFailed
        // runs.
        WindMillAd.getInitStarted().set(false);
        if (initListener != null) {
            initListener.onInitFailed(windMillError.getErrorCode(), windMillError.getMessage());
        }
    }

    @Override
    public void onSuccess(IWindMillSDK windMillSDK) {
        // Stored before the null check, so a null result also overwrites any earlier instance.
        WindMillAd.setSdk(windMillSDK);
        if (windMillSDK == null) {
            LogFactory.getLogger().e("WindMillAd", () -> getCoreNullMessage());
            WindMillAd.initStarted.set(false);
            if (initListener != null) {
                initListener.onInitFailed(-1, "core sdk instance is null");
            }
            return;
        }
        windMillSDK.init(context, WindMillAd.sdkConfig, new InitCallback(this));
    }

    public static String getCoreNullMessage() {
        return "Tobid:init; core sdk instance is null";
    }
}
