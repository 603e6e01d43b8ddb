/*
 * Plays one short vibration whose length and strength come from stored haptics preferences.
 * vibrate reads "haptics_strength" (default 50, clamped to 10..100) and gets the device vibrator
 * through getVibrator. It then chooses the call by API level: below 26 only a duration is given,
 * from 26 an amplitude-controlled one-shot effect is used, and from 33 touch VibrationAttributes are
 * added. A SecurityException from the vibrator is caught and logged as a warning rather than
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class Haptics {
    /**
     * Created on the first getValue and cast to AudioAttributes for the vibrate calls below API
     * 33.
     */
    public static final Lazy audioAttributes;

    static {
        audioAttributes = LazyKt.lazy(() -> new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
    }

    public static void vibrate(Context context, boolean useSuccess, int flags) {
        // Flag bit 2 removes the longer success pulse even when useSuccess was passed as true.
        if ((flags & 2) != 0) {
            useSuccess = false;
        }
        // 只有在 flags 含第 3 位时才检查用户的触感开关
        boolean ignoreUserSetting = (flags & 4) == 0;
        if (!ignoreUserSetting) {
            SharedPreferences prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
            if (!prefs.getBoolean("haptics_enabled", true)) {
                return;
            }
        }
        Vibrator vibrator = getVibrator(context);
        // Without a vibrator the method ends silently, logging nothing.
        if (vibrator != null && vibrator.hasVibrator()) {
            SharedPreferences prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
            int rawStrength = RangesKt.coerceIn(prefs.getInt("haptics_strength", 50), 10, 100);
            // Maps strength 10..100 onto 0..38 ms using integer division; the default strength 50
            // gives 40*38/90 = 16.
            long baseDuration = (RangesKt.coerceIn(rawStrength, 10, 100) - 10) * 38L / 90L;
            SecurityException failure;
            try {
                // Adds a 22 ms floor, plus 16 ms for success. Strength 50 gives 38 ms, or 54 with
                // success; strength 100 gives 60 or 76.
                long durationMs = baseDuration + 22L + (useSuccess ? 16L : 0L);
                int sdk = Build.VERSION.SDK_INT;
                // From API 26 a one-shot effect is built; for example, strength 50 maps to
                // amplitude 40*191/90 + 64 = 148.
                if (sdk >= 26) {
                    // 振幅 64..255，设备不支持振幅控制时使用默认振幅
                    VibrationEffect effect = VibrationEffect.createOneShot(durationMs, vibrator.hasAmplitudeControl()
                            ? (RangesKt.coerceIn(rawStrength, 10, 100) - 10) * 191 / 90 + 64
                            : VibrationEffect.DEFAULT_AMPLITUDE);
                    if (sdk >= 33) {
                        vibrator.vibrate(effect, VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH));
                        return;
                    }
                    vibrator.vibrate(effect, (AudioAttributes) audioAttributes.getValue());
                    return;
                }
                // Before API 26 only the duration can be set, so strength changes the length
                // alone.
                vibrator.vibrate(durationMs, (AudioAttributes) audioAttributes.getValue());
                return;
            } catch (SecurityException e) {
                failure = e;
            }
            String tag = "AppHaptics";
            if (StringsKt.isBlank("AppHaptics")) {
                tag = null;
            }
            if (tag == null) {
                tag = "NekoMusic";
            }
            String stackTraceString = Log.getStackTraceString(failure);
            if (stackTraceString == null) {
                stackTraceString = "";
            }
            // Logs the fixed warning text, with the stack trace appended after a newline when it
            // is not blank.
            Log.println(Log.WARN, tag,
                    StringsKt.isBlank(stackTraceString) ? "\u89e6\u611f\u53cd\u9988\u4e0d\u53ef\u7528"
                    : "\u89e6\u611f\u53cd\u9988\u4e0d\u53ef\u7528\n".concat(stackTraceString));
        }
    }

    public static Vibrator getVibrator(Context context) {
        // From API 31 the default vibrator comes from VibratorManager. A missing manager returns
        // null, which vibrate treats as having no vibrator.
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager manager = context.getSystemService(VibratorManager.class);
            if (manager != null) {
                return manager.getDefaultVibrator();
            }
            return null;
        }
        return context.getSystemService(Vibrator.class);
    }
}
