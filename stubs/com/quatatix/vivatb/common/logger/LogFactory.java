// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// The SDK's logger is ToBidLogger (first commit); this hands out its two instances.
package com.quatatix.vivatb.common.logger;

import com.quatatix.vivatb.release.ToBidLogger;

public final class LogFactory {
    public interface ILazyValue<T> {
        T get();
    }

    public interface ILogger {
        void setCustomTAG(String tag);

        void setDebugMode(boolean debug, int level);

        boolean isDebug();

        void v(ILazyValue<String> fn);

        void v(String tag, ILazyValue<String> fn);

        void d(ILazyValue<String> fn);

        void d(String tag, ILazyValue<String> fn);

        void d(String tag, ILazyValue<String> fn, Object... args);

        void i(ILazyValue<String> fn);

        void i(String tag, ILazyValue<String> fn);

        void w(ILazyValue<String> fn);

        void w(String tag, ILazyValue<String> fn);

        void e(ILazyValue<String> fn);

        void e(String tag, ILazyValue<String> fn);

        void e(String tag, ILazyValue<String> fn, Object... args);

        void wtf(ILazyValue<String> fn);

        void wtf(String tag, ILazyValue<String> fn);
    }

    public static ILogger getLogger() {
        return ToBidLogger.getInstance();
    }

    public static ILogger getDebugger() {
        return ToBidLogger.getDefaultInstance();
    }
}
