/*
 * Camera device state callback whose opened, closed, disconnected and error handlers are all
 * empty, so every camera state event is ignored.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    @Override
    public final void onClosed(CameraDevice camera) {
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
    }

    @Override
    public final void onOpened(CameraDevice camera) {
    }
}
