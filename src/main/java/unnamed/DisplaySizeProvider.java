/*
 * Picks a landscape preview Size from the real pixel size of the largest display. The result is
 * capped by area at 1920x1080, tiny screens get a per-model override, and a larger size is used
 * when the cropping quirk is present. getInstance builds one shared provider, and getPreviewSize
 * computes the size once and caches it. computePreviewSize gets its display from getDisplay, which
 * returns the only display or asks findLargestDisplay for the largest one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Locale;

/**
 * 根据主屏尺寸，为预览数据流选择合适的 [Size]
 */
public final class DisplaySizeProvider {
    public static volatile DisplaySizeProvider instance;
    public static final Object lock = new Object();

    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);
    public static final Size MIN_PREVIEW_SIZE = new Size(320, 240);
    public static final Size FALLBACK_PREVIEW_SIZE = new Size(640, 480);

    public final DisplayManager displayManager;
    /**
     * Volatile so that a size cached on one thread is seen by others; null means the size has not
     * been computed yet.
     */
    public volatile Size cachedPreviewSize = null;
    public final QuirkSet quirks = new QuirkSet((byte) 0);
    public final Transformable smallDisplayQuirks = new Transformable((byte) 27);

    public DisplaySizeProvider(@NonNull Context finalContext) {
        displayManager = (DisplayManager) finalContext.getSystemService(Context.DISPLAY_SERVICE);
    }

    @NonNull
    public static DisplaySizeProvider getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DisplaySizeProvider(context);
                }
            }
        }
        return instance;
    }

    @NonNull
    public Size getPreviewSize() {
        if (cachedPreviewSize != null) {
            return cachedPreviewSize;
        }
        cachedPreviewSize = computePreviewSize();
        return cachedPreviewSize;
    }

    @NonNull
    public Size computePreviewSize() {
        Size previewSize;
        // Passing false keeps displays in STATE_OFF eligible.
        Display display = getDisplay(false);
        Point point = new Point();
        display.getRealSize(point);
        Size size = new Size(point.x, point.y);
        Size defaultSize = SizeUtils.DEFAULT_SIZE;
        // 屏幕过小时，优先使用 quirk 中按机型记录的尺寸，否则使用回退尺寸
        if (size.getHeight() * size.getWidth() < SizeUtils.area(MIN_PREVIEW_SIZE)) {
            // The quirk object only gates the lookup; the size itself comes from the static table
            // keyed by the upper-cased model name.
            SmallDisplaySizeQuirk quirk = (SmallDisplaySizeQuirk) smallDisplayQuirks.quirk;
            previewSize = (quirk != null)
                    ? (Size) SmallDisplaySizeQuirk.a.get(Build.MODEL.toUpperCase(Locale.US)) : null;
            // Also reached when the model has no entry, so a 240x240 screen (area 57600, below
            // 76800) without an entry ends up at 640x480.
            if (previewSize == null) {
                previewSize = FALLBACK_PREVIEW_SIZE;
            }
        } else {
            previewSize = size;
        }

        // 转为横向尺寸，并限制不超过最大尺寸
        if (previewSize.getHeight() > previewSize.getWidth()) {
            previewSize = new Size(previewSize.getHeight(), previewSize.getWidth());
        }
        // Example: 1080x2400 is swapped to 2400x1080, whose area of 2,592,000 exceeds 2,073,600,
        // so 1920x1080 is used. Only area is compared, so a long, thin size within that area
        // passes unchanged.
        if (previewSize.getHeight() * previewSize.getWidth()
                > MAX_PREVIEW_SIZE.getHeight() * MAX_PREVIEW_SIZE.getWidth()) {
            previewSize = MAX_PREVIEW_SIZE;
        }

        // 存在 ExtraCroppingQuirk 时，若其 PRIV 尺寸更大则使用该尺寸
        if (quirks.quirk != null) {
            Size extraCroppingPrivSize = ExtraCroppingQuirk.b(CameraMode.PRIV);
            if (extraCroppingPrivSize != null
                    && extraCroppingPrivSize.getHeight() * extraCroppingPrivSize.getWidth()
                    > previewSize.getHeight() * previewSize.getWidth()) {
                // This size is returned without the landscape swap or the area cap applied above.
                return extraCroppingPrivSize;
            }
        }

        return previewSize;
    }

    @Nullable
    public Display getDisplay(boolean excludeOffDisplay) {
        // 如果只存在一个 display，则默认该 display 即为所需，直接返回
        Display[] displays = displayManager.getDisplays();
        // A lone display is returned even if it is off.
        if (displays.length == 1) {
            return displays[0];
        }

        // 过滤面积最大的 display，如果不存在则全集重找
        Display display = findLargestDisplay(displays, excludeOffDisplay);
        // The second pass, without the state filter, runs only when the first pass excluded off
        // displays and found none.
        if (display == null && excludeOffDisplay) {
            display = findLargestDisplay(displays, false);
        }
        if (display != null) {
            return display;
        }
        CoroutineErrors.report("No display can be found from the input display manager!");
        return null;
    }

    @Nullable
    public static Display findLargestDisplay(Display[] displays, boolean excludeOffDisplay) {
        Display largestDisplay = null;
        // Starting at -1 lets even a zero-area display be chosen; an empty array yields null.
        int maxDisplayArea = -1;
        for (Display display : displays) {
            // 跳过处于 STATE_OFF 的 display
            if (excludeOffDisplay && display.getState() == Display.STATE_OFF) {
                continue;
            }
            Point point = new Point();
            display.getRealSize(point);
            int displayArea = point.x * point.y;
            // Strictly greater keeps the earliest display when areas are equal.
            if (displayArea > maxDisplayArea) {
                maxDisplayArea = displayArea;
                largestDisplay = display;
            }
        }

        return largestDisplay;
    }
}
