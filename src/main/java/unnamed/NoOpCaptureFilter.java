/*
 * Capture filter that rejects every TotalCaptureResult, since matches always returns false.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class NoOpCaptureFilter implements CaptureFilter {
    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        return false;
    }
}
