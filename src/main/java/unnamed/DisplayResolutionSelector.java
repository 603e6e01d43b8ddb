/*
 * Picks a camera preview resolution from the device's displays. selectDisplay fetches the display
 * list once under lock and caches it. getPreviewSize turns the chosen display's size into a
 * landscape size, applying a small-display fallback, a 1920x1080 area cap and a possible
 * cropping-quirk size. getCachedPreviewSize computes that result once and reuses it. The
 * constructor registers a display listener on the main looper.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DisplayResolutionSelector {
    public static volatile DisplayResolutionSelector instance;
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);
    public static final Size MIN_PREVIEW_SIZE = new Size(320, 240);
    public static final Size DEFAULT_PREVIEW_SIZE = new Size(640, 480);
    public final Context context;
    public final QuirkLoader sizeQuirkHolder;
    public final QuirkReader cropQuirkHolder;
    public final Object lock;
    /**
     * Read and written under lock. While null, the next selectDisplay queries DisplayManager
     * again.
     */
    public volatile Display[] displays;
    public final DisplayManager displayManager;
    /**
     * While null, the next getCachedPreviewSize recomputes and stores the size under lock.
     */
    public volatile Size cachedSize;
    public static final EditorKeyMapper sharedHelper = new EditorKeyMapper((byte)13);

    public DisplayResolutionSelector(Context context) {
        this.context = context;
        this.sizeQuirkHolder = new QuirkLoader((byte)0);
        this.cropQuirkHolder = new QuirkReader((byte)21);
        this.lock = new Object();
        var listener = new DisplayChangeListener(this, (byte)0);
        // getClass() throws NullPointerException right away if the display service is missing,
        // before the cast.
        Object service = context.getSystemService("display");
        service.getClass();
        var manager = (DisplayManager)service;
        var handler = new Handler(Looper.getMainLooper());
        manager.registerDisplayListener(listener, handler);
        this.displayManager = manager;
    }

    public final Size getPreviewSize() {
        var displayObj = selectDisplay(false);
        Size previewSize = MusicComposables2.getDisplaySize(this.context, displayObj);

        // A size whose area is under 320x240 (76800 pixels) is replaced. With
        // SmallDisplaySizeQuirk present, the per-model size looked up by upper-cased Build.MODEL
        // is used; without the quirk, 640x480.
        if (SizeHelpers.area(previewSize) < SizeHelpers.area(MIN_PREVIEW_SIZE)) {
            if ((SmallDisplaySizeQuirk) cropQuirkHolder.quirk != null) {
                Map smallDisplays = SmallDisplaySizeQuirk.a;
                String model = Build.MODEL;
                model.getClass();
                String upperModel = model.toUpperCase(Locale.ROOT);
                upperModel.getClass();
                Object knownSize = smallDisplays.get(upperModel);
                knownSize.getClass();
                previewSize = (Size) knownSize;
            } else {
                previewSize = null;
            }

            if (previewSize == null) {
                previewSize = DEFAULT_PREVIEW_SIZE;
            }
        }

        // Portrait sizes are swapped to landscape, so 1080x2400 becomes 2400x1080.
        if (previewSize.getHeight() > previewSize.getWidth()) {
            previewSize = (new Size(previewSize.getHeight(), previewSize.getWidth()));
        }

        // The cap compares areas, not sides. 2400x1080 (2,592,000) exceeds 1920x1080 (2,073,600)
        // and is replaced, but 2000x1000 (2,000,000) is kept even though it is wider than 1920.
        if (SizeHelpers.area(MAX_PREVIEW_SIZE) < SizeHelpers.area(previewSize)) {
            previewSize = MAX_PREVIEW_SIZE;
        }

        sizeQuirkHolder.getClass();

        // When the cropping quirk is present, its PRIV size is returned instead only if its area
        // is strictly larger.
        if (sizeQuirkHolder.quirk != null) {
            Size cropQuirk = ExtraCroppingQuirk.b(SurfaceConfigType.PRIV);
            if (cropQuirk != null && (cropQuirk.getWidth() * cropQuirk.getHeight() > previewSize.getWidth()*previewSize.getHeight())) {
                return cropQuirk;
            }
        }

        return previewSize;
    }

    /**
     * A single display is returned as is. Otherwise it tracks the largest display by area and the
     * largest not in STATE_OFF, both starting from -1 so even a zero-area display can win. true
     * prefers the largest non-off display when one exists.
     */
    public final Display selectDisplay(boolean useDisplayManager) {
        Display[] displaysObj;
        synchronized(this.lock) {
            displaysObj = this.displays;
            if (displaysObj == null) {
                displaysObj = this.displayManager.getDisplays();
                this.displays = displaysObj;
                displaysObj.getClass();
            }
        }
        if (displaysObj.length == 1) {
            return displaysObj[0];
        }
        var displaysSize = displaysObj.length;
        Display selectedDisplay = null;
        Display otherDisplay = null;
        var previewSize = (-1);
        var selectedSize = (-1);
        for (int i = 0; i < displaysSize; i++) {
            var adjustedDisplay = displaysObj[i];
            var displaySize = MusicComposables2.getDisplaySize(this.context, adjustedDisplay);
            var adjustedSize = displaySize.getWidth() * displaySize.getHeight();
            if (adjustedSize > previewSize) {
                previewSize = adjustedSize;
                selectedDisplay = adjustedDisplay;
            }
            if (adjustedDisplay.getState() != Display.STATE_OFF) {
                if (adjustedSize > selectedSize) {
                    selectedSize = adjustedSize;
                    otherDisplay = adjustedDisplay;
                }
            }
        }
        if (useDisplayManager && otherDisplay != null) {
            selectedDisplay = otherDisplay;
        }
        // An empty display array leaves both candidates null and reaches the error call, which is
        // built from the array's text.
        if (selectedDisplay != null) {
            return selectedDisplay;
        }
        String displaysStr = Arrays.toString(displaysObj);
        displaysStr.getClass();
        CoroutineIntrinsics.errorWith(
            displaysStr,
            "No displays found from ",
            "!"
        );

        return null;
    }

    /**
     * Computes the preview size once under lock and returns the stored value afterwards.
     * selectDisplay takes the same lock inside, which works because Java monitors are reentrant.
     */
    public final Size getCachedPreviewSize() {
        synchronized(this.lock) {
            Size cached;
            if (this.cachedSize != null) {
                cached = this.cachedSize;
                cached.getClass();
            } else {
                this.cachedSize = getPreviewSize();
                cached = this.cachedSize;
                cached.getClass();
            }
            return cached;
        }
    }
}
