/*
 * Runs one of three cleanup routines when accepted, chosen by mode. The accepted argument is
 * ignored, and all work uses the two stored objects. Mode 0 releases a Surface and then a
 * SurfaceTexture. Mode 1 and every other mode close a FrameInfo and detach its Surface from a
 * PreviewSession or a CaptureSession respectively.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceCleanupConsumer implements Consumer2 {
    public final Object first;
    public final Object second;
    public final byte mode;

    /**
     * first and second are untyped; their expected types depend on mode and are enforced only by
     * the casts in accept.
     */
    public SurfaceCleanupConsumer(Object obj, Object obj2, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                break;
            case 1:
                PreviewSession previewSession = (PreviewSession) this.first;
                FrameInfo frameInfo = (FrameInfo) this.second;
                // The frame is closed before the map lookup, so it is closed even when no surface
                // is registered for it.
                frameInfo.close();
                // remove both fetches and unregisters the surface. A null result means there was
                // no entry, which skips the controller calls, so a repeated accept for the same
                // frame finds nothing and leaves the controller alone.
                Surface surface = (Surface) previewSession.surfaces.remove(frameInfo);
                if (surface != null) {
                    SurfaceController surfaceController = previewSession.controller;
                    SurfaceGuard.setEnabled(surfaceController.pipeline, true);
                    SurfaceGuard.release(surfaceController.output);
                    surfaceController.removeSurface(surface, true);
                    break;
                }
                break;
            default:
                // Same steps as mode 1, applied to a CaptureSession instead.
                CaptureSession captureSession = (CaptureSession) this.first;
                FrameInfo frameInfo2 = (FrameInfo) this.second;
                frameInfo2.close();
                Surface surface2 = (Surface) captureSession.surfaces.remove(frameInfo2);
                if (surface2 != null) {
                    SurfaceController surfaceController2 = captureSession.controller;
                    SurfaceGuard.setEnabled(surfaceController2.pipeline, true);
                    SurfaceGuard.release(surfaceController2.output);
                    surfaceController2.removeSurface(surface2, true);
                }
                break;
        }
    }
}
