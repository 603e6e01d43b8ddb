/*
 * Callback set for a renderer session: subclasses must handle initialization, errors, available
 * frames and flushes, while start, stop, release and surface changes default to empty methods they
 * may override.
 */
package unnamed;

import android.view.Surface;

public abstract class SurfaceCallbacks {

    public void onRendererStarted(CaptureSessionHandle renderer) {}

    public void onRendererStopped(CaptureSessionHandle renderer) {}

    public abstract void onInitialized(CaptureSessionHandle renderer);

    public abstract void onError(CaptureSessionHandle renderer);

    public abstract void onFrameAvailable(CaptureSessionHandle renderer);

    public abstract void onFlushed(CaptureSessionHandle renderer);

    public void onRendererReleased(CaptureSessionHandle renderer) {}

    public void onSurfaceChanged(CaptureSessionHandle renderer, Surface surface) {}

}
