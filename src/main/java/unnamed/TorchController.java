/*
 * Sets up torch state for one camera from its characteristics. Multi-level torch strength is
 * enabled only when the camera has a flash, the device runs SDK 35 or later, and the maximum
 * strength level is above 1; the availability check must also pass. maxTorchLevel seeds
 * torchLevelState, while torchOnState starts at 0. A ControllerListener registered on the
 * controller receives later controller events.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public final class TorchController {
    public final CameraController controller;
    public final int maxTorchLevel;
    public final StateHolder torchOnState;
    public final StateHolder torchLevelState;
    public boolean torchEnabled;
    public StepCallback callback;
    public boolean ready;

    public TorchController(CameraController controller, CameraCharacteristicsWrapper characteristics) {
        this.controller = controller;
        boolean multiLevelTorchSupport = true;
        boolean hasAvailableFlash = LifecycleUtils.isAvailable(new TorchAvailabilityCheck(characteristics, (byte) 1));
        if (characteristics.hasFlash()) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                Integer maxLevel;
                // maxLevel is read only on SDK 35 or later with a flash present; otherwise it is
                // null, which the check below treats as 1.
                if (characteristics.hasFlash() && sdkInt >= 35) {
                    maxLevel = (Integer) characteristics.get(CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL);
                } else {
                    maxLevel = null;
                }
                // Only a maximum above 1 allows adjustable torch strength
                if ((maxLevel == null ? 1 : maxLevel.intValue()) <= 1) {
                    multiLevelTorchSupport = false;
                }
            } else {
                multiLevelTorchSupport = false;
            }
        } else {
            multiLevelTorchSupport = false;
        }

        // maxTorchLevel is 0 unless every check passed. For example, on SDK 34 the level is 0, so
        // torchLevelState also starts at 0.
        this.maxTorchLevel = hasAvailableFlash && multiLevelTorchSupport ? characteristics.getMaxTorchLevel() : 0;
        this.torchOnState = new StateHolder(Integer.valueOf(0));
        this.torchLevelState = new StateHolder(Integer.valueOf(this.maxTorchLevel));
        controller.addListener(new ControllerListener(this));
    }
}
