/*
 * Adapts the platform CameraManager held in the base class's manager field. It opens cameras and
 * reads their characteristics by id, and turns each CameraAccessException into a CameraException
 * so callers handle one checked type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public class CameraManagerWrapper extends CameraWrapperBase {
    @Override
    public final void openCamera2(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraException {
        // The cast expects the base class to hold a CameraManager in manager. Any other type
        // throws ClassCastException here.
        try {
            ((CameraManager) this.manager).openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics2(String str) throws CameraException {
        try {
            return ((CameraManager) this.manager).getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }

    public CameraManagerWrapper(Context context, CameraConfig cameraConfig) {
        super(context, cameraConfig);
    }
}
