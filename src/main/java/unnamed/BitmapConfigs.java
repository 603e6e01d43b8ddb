/*
 * Shared ValueHolder constants: five flag holders, two holders for default values and one holding
 * null. getImageConfig resolves the nativeFallback holder against a TaskScope through
 * Surface2.resolveValue and returns the result as a Bitmap.Config.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigs {
    public static final ValueHolder trueFlag;
    public static final ValueHolder nullFlag;
    public static final ValueHolder lastFlag;
    public static final ValueHolder sharedFlag;
    public static final ValueHolder falseFlag;
    public static final ValueHolder nativeDefault = new ValueHolder(NativeDefaults.VALUE);
    public static final ValueHolder nativeFallback = new ValueHolder(FallbackDefaults.VALUE);
    public static final ValueHolder nullConfig = new ValueHolder(null);

    static {
        // trueFlag, lastFlag and sharedFlag all wrap this same Boolean.TRUE instance.
        Boolean bool = Boolean.TRUE;
        trueFlag = new ValueHolder(bool);
        nullFlag = new ValueHolder(null);
        lastFlag = new ValueHolder(bool);
        sharedFlag = new ValueHolder(bool);
        falseFlag = new ValueHolder(Boolean.FALSE);
    }

    public static final Bitmap.Config getImageConfig(TaskScope taskScope) {
        // The cast throws ClassCastException if the resolved value is not a Bitmap.Config; a null
        // result passes through as null.
        return (Bitmap.Config) Surface2.resolveValue(taskScope, nativeFallback);
    }
}
