/*
 * Receives the core-load result from `PluginManager` and passes it on to the caller's callback. On
 * success it marks `Athena` initialized, registers the common-parameter provider, gets the SDK
 * object from the core, stores two timestamps on the config and dispatches `INIT_DONE`. `onFail`
 * only forwards the error, so the flag stays false and a later `init` call runs the whole load
 * again.
 */
package com.quatatix.vivatb.host;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.common.function.Result;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.registry.Hub;
import com.quatatix.vivatb.core.api.IWMSDKConfig;
import com.quatatix.vivatb.core.api.IWindMillSDK;
import com.quatatix.vivatb.host.internal.PointHelper;
import com.quatatix.vivatb.host.internal.event.EventDispatcher;
import com.quatatix.vivatb.host.internal.event.EventType;
import com.quatatix.vivatb.host.internal.event.LoadEvent;

public class AthenaInitCallback implements Result<ICore, WindMillError> {
    public final Athena athena;
    /**
     * Raw type, so it is invoked with whatever the caller passed to `Athena.init`.
     */
    public final Result callback;
    public final IWMSDKConfig config;
    /**
     * Taken in `Athena.init` just before loading starts, and used only for the elapsed-time log.
     */
    public final long startTime;

    public AthenaInitCallback(Athena athena, Result callback, IWMSDKConfig config,long startTime) {
        this.athena = athena;
        this.callback = callback;
        this.config = config;
        this.startTime = startTime;
    }

    @Override
    public void onSuccess(final ICore result) {
        // Set first, whatever the result or its SDK object turns out to be, so `isInitialized` is
        // true even on the null paths below.
        athena.sInitialized.set(true);
        // The returned common params are discarded here.
        PointHelper.PointHelperHolder.getInstance().getCommonParams();
        Hub.getService().register(ICommonParamProvider.class, PointHelper.PointHelperHolder.getInstance());
        // The timestamps and the SDK lookup happen only when a caller callback exists; `config` is
        // touched only inside this branch.
        if (callback != null) {
            long gt = System.currentTimeMillis();
            // This is taken before `getWMSdk` and the next one after it, so the gap between the
            // two covers that call.
            config.setLt(gt);
            if (result == null) {
                LogFactory.getLogger().e(Athena.TAG, () -> "Athena:init; core is null");
                callback.onFail(TBError.ERROR_TOBID_INIT);
                // This early return also skips the `INIT_DONE` dispatch at the end.
                return;
            }
            final IWindMillSDK wmSdk = result.getWMSdk();
            long et = System.currentTimeMillis();
            config.setIt(et);
            LogFactory.getLogger().i(Athena.TAG, () -> Athena.TAG + ":init time: " + (System.currentTimeMillis() - startTime));
            if (wmSdk == null) {
                LogFactory.getLogger().e(Athena.TAG, () -> "Athena:init; core.getWMSdk() return null");
                callback.onFail(TBError.ERROR_TOBID_INIT);
            } else {
                callback.onSuccess(wmSdk);
            }
        }
        // Reached after a successful callback, after an SDK-missing failure, and when there is no
        // callback at all.
        EventDispatcher.getInstance().dispatch(new LoadEvent(EventType.INIT_DONE, null, null));
    }

    @Override
    public void onFail(WindMillError error) {
        if (callback != null) {
            callback.onFail(error);
        }
    }
}
