/*
 * Implements the LogFactory logger by passing messages to LogCollector.record. Warning, error and
 * wtf messages also go to logcat under the logger's own tag. Messages arrive as lazy values. The
 * tagged overloads add a "[tag] " prefix to the message and pass the caller's tag to the
 * collector. Every level except info is gated by debug mode through isLoggable. getInstance and
 * getDefaultInstance return two separate instances, each with its own tag and debug settings.
 */
package com.quatatix.vivatb.release;

import android.util.Log;

import com.quatatix.vivatb.common.logger.LogCollector;
import com.quatatix.vivatb.common.logger.LogFactory;


public final class ToBidLogger implements LogFactory.ILogger {
    public static final String DEFAULT_TAG = "ToBid";
    /**
     * The same numbers as the android.util.Log priorities VERBOSE through ASSERT.
     */
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_WTF = 7;

    public boolean debugEnabled = false;
    public int minLevel = LogLevels.DEFAULT_MIN_LEVEL;
    public String tag;

    public static LogFactory.ILogger getInstance() {
        return ToBidLoggerHolder.getInstance();
    }

    public static LogFactory.ILogger getDefaultInstance() {
        return DefaultLoggerHolder.getInstance();
    }

    public ToBidLogger() {
        this.tag = DEFAULT_TAG;
    }
    
    @Override
    public void setCustomTAG(String tag) {
        this.tag = tag;
    }

    /**
     * Replaces both inputs of the isLoggable gate together.
     */
    @Override
    public void setDebugMode(boolean debug, int level) {
        this.debugEnabled = debug;
        this.minLevel = level;
    }

    @Override
    public boolean isDebug() {
        return this.debugEnabled;
    }

    @Override
    public void v(LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_VERBOSE) && fn != null && fn.get() != null) {
            String message = fn.get();
            LogCollector.record(LEVEL_VERBOSE, tag, message);
        }
    }

    @Override
    public void v(String tag, LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_VERBOSE) && fn != null && fn.get() != null) {
            String formattedMessage = "[" + tag + "] " + fn.get();
            LogCollector.record(LEVEL_VERBOSE, tag, formattedMessage);
        }
    }

    @Override
    public void d(LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_DEBUG) && fn != null && fn.get() != null) {
            String message = fn.get();
            LogCollector.record(LEVEL_DEBUG, tag, message);
        }
    }

    @Override
    public void d(String tag, LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_DEBUG) && fn != null && fn.get() != null) {
            String formattedMessage = "[" + tag + "] " + fn.get();
            LogCollector.record(LEVEL_DEBUG, tag, formattedMessage);
        }
    }

    /**
     * String.format applies args to the lazily built pattern. Example: pattern "id=%d" with args
     * {5} records "[tag] id=5". Arguments that don't fit the pattern make String.format throw back
     * to the caller.
     */
    @Override
    public void d(String tag, LogFactory.ILazyValue<String> fn, Object... args) {
        if (this.isLoggable(LEVEL_DEBUG) && fn != null && fn.get() != null) {
            String message = String.format(fn.get(), args);
            String formattedMessage = "[" + tag + "] " + message;
            LogCollector.record(LEVEL_DEBUG, tag, formattedMessage);
        }
    }

    /**
     * There is no isLoggable check here, so info messages reach the collector even when debug mode
     * is off. They are never written to logcat.
     */
    @Override
    public void i(LogFactory.ILazyValue<String> fn) {
        if (fn != null && fn.get() != null) {
            String message = fn.get();
            LogCollector.record(LEVEL_INFO, tag, message);
        }
    }

    @Override
    public void i(String tag, LogFactory.ILazyValue<String> fn) {
        if (fn != null && fn.get() != null) {
            String formattedMessage = "[" + tag + "] " + fn.get();
            LogCollector.record(LEVEL_INFO, tag, formattedMessage);
        }
    }

    @Override
    public void w(LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_WARN) && fn != null && fn.get() != null) {
            String message = fn.get();
            LogCollector.record(LEVEL_WARN, tag, message);
            Log.w(this.tag, message);
        }
    }

    /**
     * The parameter tag hides the field. The collector gets the caller's tag, while logcat gets
     * this.tag with the caller's tag in the message prefix.
     */
    @Override
    public void w(String tag, LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_WARN) && fn != null && fn.get() != null) {
            String formattedMessage = "[" + tag + "] " + fn.get();
            LogCollector.record(LEVEL_WARN, tag, formattedMessage);
            Log.w(this.tag, formattedMessage);
        }
    }

    @Override
    public void e(LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_ERROR) && fn != null && fn.get() != null) {
            String message = fn.get();
            LogCollector.record(LEVEL_ERROR, tag, message);
            Log.e(this.tag, message);
        }
    }

    @Override
    public void e(String tag, LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_ERROR) && fn != null && fn.get() != null) {
            String formattedMessage = "[" + tag + "] " + fn.get();
            LogCollector.record(LEVEL_ERROR, tag, formattedMessage);
            Log.e(this.tag, formattedMessage);
        }
    }

    @Override
    public void e(String tag, LogFactory.ILazyValue<String> fn, Object... args) {
        if (this.isLoggable(LEVEL_ERROR) && fn != null && fn.get() != null) {
            String message = String.format(fn.get(), args);
            String formattedMessage = "[" + tag + "] " + message;
            LogCollector.record(LEVEL_ERROR, tag, formattedMessage);
            Log.e(this.tag, formattedMessage);
        }
    }

    @Override
    public void wtf(LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_WTF) && fn != null && fn.get() != null) {
            String message = fn.get();
            LogCollector.record(LEVEL_WTF, tag, message);
            Log.wtf(this.tag, message);
        }
    }

    @Override
    public void wtf(String tag, LogFactory.ILazyValue<String> fn) {
        if (this.isLoggable(LEVEL_WTF) && fn != null && fn.get() != null) {
            String formattedMessage = "[" + tag + "] " + fn.get();
            LogCollector.record(LEVEL_WTF, tag, formattedMessage);
            Log.wtf(this.tag, formattedMessage);
        }
    }

    /**
     * Example: {"a", "b"} gives "[a] [b] " with a trailing space. Null elements appear as
     * "[null]".
     */
    public static String joinTags(String[] tags) {
        if (tags == null || tags.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String t : tags) {
            sb.append('[').append(t).append("] ");
        }
        return sb.toString();
    }

    /**
     * Same bracketed layout as joinTags. String.valueOf turns each argument into text, and null
     * becomes "null".
     */
    public final String formatArgs(Object... args) {
        if (args == null || args.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append('[').append(String.valueOf(arg)).append("] ");
        }
        return sb.toString();
    }
    
    public final LogFactory.ILazyValue<String> createLazyValue(final String... strings) {
        return () -> joinTags(strings);
    }
    
    /**
     * True only when debug mode is on and level is at or above minLevel.
     */
    public final boolean isLoggable(int level) {
        return debugEnabled && minLevel <= level;
    }

    /**
     * Holder idiom: each holder creates its own instance when the holder class first loads.
     */
    public static final class ToBidLoggerHolder {
        public static final ToBidLogger INSTANCE = new ToBidLogger();
        public static ToBidLogger getInstance() {
            return INSTANCE;
        }
    }

    public static final class DefaultLoggerHolder {
        public static final ToBidLogger INSTANCE = new ToBidLogger();
        public static ToBidLogger getInstance() {
            return INSTANCE;
        }
    }
}
