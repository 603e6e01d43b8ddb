/*
 * Starts plugin loading once per process and then exposes the loaded core and adapter plugins to
 * callers. `init` checks the context, registers the provider, starts the event dispatcher and
 * process runtime, registers the plugin registry, and then hands the real loading to
 * `PluginManager.initCore`. That work finishes asynchronously in `AthenaInitCallback`, which is
 * the only place that sets `sInitialized`. Until then `getCore` and `getAdapter` return null even
 * if plugins already sit in `PluginManager`.
 */
package com.quatatix.vivatb.host;

import android.content.Context;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.common.function.Result;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.common.registry.Hub;
import com.quatatix.vivatb.core.api.IAthena;
import com.quatatix.vivatb.core.api.IWMSDKConfig;
import com.quatatix.vivatb.core.api.IWindMillSDK;
import com.quatatix.vivatb.host.internal.event.EventDispatcher;
import com.quatatix.vivatb.release.HostConfig;
import com.quatatix.vivatb.release.PluginRegistry;
import com.quatatix.vivatb.release.ProcessRuntime;

import java.util.concurrent.atomic.AtomicBoolean;

final public class Athena implements IAthena {
    public static final String TAG = "Athena";
    /**
     * Instance field despite the `s` prefix; only `AthenaInitCallback.onSuccess` sets it to true.
     */
    public final AtomicBoolean sInitialized = new AtomicBoolean(false);

    public Athena() {
        // Each construction registers itself in the hub, so the eager holder instance is the one
        // other components get back for `IAthena`.
        Hub.getService().register(IAthena.class, this);
    }

    public static Athena getInstance() {
        return AthenaHolder.getInstance();
    }
    @Override
    public IPlugin getAdapter(int adnId) {
        // Gated on the flag, so callers get null while loading is still running or after a failed
        // load.
        if (this.sInitialized.get())
            return PluginManager.getInstance().getAdapter(adnId);
        return null;
    }

    @Override
    public ICore getCore() {
        if (this.sInitialized.get())
            return PluginManager.getInstance().getCore();
        return null;
    }

    public IWindMillAdProvider provider;

    /**
     * Also publishes the provider in the hub; `init` calls this before the context check, so the
     * provider stays registered even when that check fails.
     */
    public void setProvider(IWindMillAdProvider provider) {
        this.provider = provider;
        Hub.getService().register(IWindMillAdProvider.class,provider);
    }

    @Override
    public IWindMillAdProvider getProvider() {
        return provider;
    }

    @Override
    public void init(Context context, IWindMillAdProvider provider, IWMSDKConfig config, Result<IWindMillSDK, WindMillError> callback) {
        // A repeat call after success returns without invoking the new callback; calls made while
        // loading is still in flight pass this check because the flag is not yet set.
        if (this.sInitialized.get()) {
            return;
        }
        if (context == null) {
            LogFactory.getLogger().e(TAG, () -> "Athena:init; context is null");
            if (callback != null) {
                callback.onFail(TBError.ERROR_TOBID_INIT);
            }
            return;
        }
        setProvider(provider);
        HostConfig hostConfig = HostConfig.HostConfigHolder.instance;
        if (!hostConfig.checkContext(context)) {
            LogFactory.getLogger().e(TAG, () -> "Athena:init; context is illegal");
            if (callback != null) {
                callback.onFail(TBError.ERROR_TOBID_INIT);
            }
            return;
        }
        // Start time is handed to the callback, which logs the elapsed init time when the core
        // comes back.
        final long s = System.currentTimeMillis();
        // The dispatcher is started before any plugin loading, so it is running when
        // `PluginManager` dispatches load events.
        EventDispatcher.getInstance().ensureStarted();
        ProcessRuntime.ProcessRuntimeHolder.instance.prepare();
        PluginRegistry.PluginRegistryHolder.getInstance().register(hostConfig.hostContext);
        // Returns right away; the result reaches `AthenaInitCallback` from the scheduler.
        PluginManager.getInstance().initCore(
                hostConfig.hostContext,
                new AthenaInitCallback(this, callback, config,s));
        // Registered right after scheduling, so the utility is available before loading has
        // finished.
        Hub.getService().register(IAthenaUtil.class, new AthenaUtilImpl(this));
    }

    @Override
    public boolean isInitialized() {
        return sInitialized.get();
    }



    public static final class AthenaHolder {
        public static final Athena instance = new Athena();

        public static Athena getInstance() {
            return instance;
        }
    }
}
