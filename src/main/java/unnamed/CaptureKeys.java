/*
 * Fixed set of Camera2 CaptureRequest keys: auto-exposure, autofocus and auto-white-balance modes,
 * regions, triggers and locks, plus control mode and flash mode. It is built once in the static
 * initializer and shared through the class. INSTANCE holds no state of its own.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Set;

public final class CaptureKeys {
    public static final CaptureKeys INSTANCE = new CaptureKeys();
    public static final Set<CaptureRequest.Key<?>> SUPPORTED_KEYS;

    static {
        SUPPORTED_KEYS = CollectionHelpers.toSet(new CaptureRequest.Key[]{
            CaptureRequest.CONTROL_AE_MODE,
            CaptureRequest.CONTROL_AF_MODE,
            CaptureRequest.CONTROL_AWB_MODE,
            CaptureRequest.CONTROL_MODE,
            CaptureRequest.FLASH_MODE,
            CaptureRequest.CONTROL_AE_REGIONS,
            CaptureRequest.CONTROL_AF_REGIONS,
            CaptureRequest.CONTROL_AF_TRIGGER,
            CaptureRequest.CONTROL_AWB_REGIONS,
            CaptureRequest.CONTROL_AE_LOCK,
            CaptureRequest.CONTROL_AWB_LOCK,
            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
        });
    }
}
