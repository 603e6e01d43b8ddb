/*
 * Holds the arguments of one capture-start event and, when run, passes them to the capture
 * callback held by callbackHolder, so the call can be made later on another thread.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedTask implements Runnable {
   public final CameraCallbackHolder callbackHolder;
   public final CameraCaptureSession session;
   public final CaptureRequest request;
   public final long timestamp;
   public final long frameNumber;

   public CaptureStartedTask(CameraCallbackHolder callbackHolder, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
      this.callbackHolder = callbackHolder;
      this.session = session;
      this.request = request;
      this.timestamp = timestamp;
      this.frameNumber = frameNumber;
   }

   @Override
   public void run() {
      ((CameraCaptureSession.CaptureCallback) this.callbackHolder.callback).onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
   }
}
