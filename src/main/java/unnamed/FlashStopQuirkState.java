/*
 * Holds one boolean flag that other code reads through isReady and accepts. The flag is set at
 * construction from whether a device quirk is present, taken from an argument, or left false.
 * tryEnable and disable then change it under the object's lock. The two request scans check
 * something only while the flag is set and the caller passes true. withFlashOff is a static helper
 * that rebuilds a capture config with flash mode forced to 0.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class FlashStopQuirkState implements QuirkCheck {
    public boolean mHasQuirk;

    /**
     * The byte picks which quirk to look up: 4 checks the core SurfaceOrderQuirk, 5 checks the
     * Camera2 TorchIsClosedAfterImageCapturingQuirk, and any other value checks
     * StillCaptureFlashStopRepeatingQuirk.
     */
    public FlashStopQuirkState(byte b) {
        switch (b) {
            case 4:
                this.mHasQuirk = CoreDeviceQuirks.quirks.get(SurfaceOrderQuirk.class) != null;
                return;
            case 5:
                this.mHasQuirk = Camera2DeviceQuirks.quirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            default:
                this.mHasQuirk = Camera2DeviceQuirks.quirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
                return;
        }
    }

    /**
     * Copies the template type, every surface and the existing options, then adds a second options
     * bundle after them that holds FLASH_MODE 0.
     */
    public static CaptureConfig withFlashOff(CaptureConfig config) {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        builder.templateType = config.templateType;
        for (Object surface : Collections.unmodifiableList(config.surfaces)) {
            Object surfaces = builder.surfaces;
            ((HashSet) surfaces).add((DeferrableSurface) surface);
        }
        builder.addOptions(config.options);
        MutableOptions options = MutableOptions.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        options.insert(CaptureOptions.keyFor(key), 0);
        builder.addOptions(new CaptureOptions(OptionsBundle.from(options), (byte) 11));
        return builder.build();
    }

    public final synchronized void disable() {
        this.mHasQuirk = false;
    }

    /**
     * Returns true at the first request whose FLASH_MODE is 2 (torch); requests with no flash mode
     * set are skipped.
     */
    public final boolean hasTorchRequest(ArrayList arrayList, boolean z) {
        if (this.mHasQuirk) {
            if (z) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Integer num = ((CaptureRequest) it.next()).get(CaptureRequest.FLASH_MODE);
                    if (num != null && num.intValue() == 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches CONTROL_AE_MODE 2 or 3, the auto-flash and always-flash AE modes.
     */
    public final boolean hasAeFlashRequest(ArrayList arrayList, boolean z) {
        if (this.mHasQuirk) {
            if (z) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    int intValue = ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE).intValue();
                    if (intValue == 2 || intValue == 3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isReady() {
        return this.mHasQuirk;
    }

    /**
     * Only the first argument sets the flag.
     */
    public FlashStopQuirkState(boolean z, boolean z1) {
        this.mHasQuirk = z;
    }

    @Override
    public final boolean accepts(CheckTarget target) {
        return this.mHasQuirk;
    }

    public FlashStopQuirkState() {}

    /**
     * Works as a latch: only the call that flips false to true returns true, and notifyAll wakes
     * any thread waiting on this object's monitor.
     */
    public final synchronized boolean tryEnable() {
        if (!this.mHasQuirk) {
            this.mHasQuirk = true;
            notifyAll();
            return true;
        }
        return false;
    }
}
