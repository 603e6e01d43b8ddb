/*
 * Relays TextureView surface events to a TextureViewHolder. An available texture is stored and
 * offered through tryToProvideSurface unless a release is pending. A destroyed texture is either
 * released right away or kept until the pending release completes on the main thread. Frame
 * updates complete the holder's pending frame completer.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TextureViewSurfaceListener implements TextureView.SurfaceTextureListener
{
    public final TextureViewHolder owner;

    public TextureViewSurfaceListener(TextureViewHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
    {
        CameraLog.debug("TextureViewImpl");
        TextureViewHolder view = owner;
        view.surfaceTexture = surfaceTexture;
        // While a release future is pending, the new texture is stored but not offered; the
        // request's surface handle is closed instead.
        if (view.surfaceReleaseFuture != null)
        {
            // getClass throws NullPointerException if surfaceRequest is null; the Objects.toString
            // result is discarded.
            view.surfaceRequest.getClass();
            Objects.toString(view.surfaceRequest);
            CameraLog.debug("TextureViewImpl");
            view.surfaceRequest.surfaceHandle.close();
            return;
        }
        view.tryToProvideSurface();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
    {
        TextureViewHolder view = owner;
        view.surfaceTexture = null;
        SurfaceRef surfaceRef = view.surfaceReleaseFuture;
        if (surfaceRef != null)
        {
            SurfaceReleaseCallback callback = new SurfaceReleaseCallback(this, surfaceTexture);
            // The listener runs on the main-thread executor of the view's context once surfaceRef
            // completes, calling SurfaceReleaseCallback with this texture.
            Executor executor = ContextExecutors.mainThreadExecutor(view.textureView.getContext());

            surfaceRef.addListener(new ReleaseListener(surfaceRef, callback, (byte)0), executor);
            view.detachedSurfaceTexture = surfaceTexture;
            // Per the Android contract, returning false tells TextureView not to release the
            // texture itself; it is kept in detachedSurfaceTexture until the callback runs.
            return false;
        }
        CameraLog.debug("TextureViewImpl");
        // Returning true lets TextureView release the texture, as no release is pending.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height)
    {
        CameraLog.debug("TextureViewImpl");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture)
    {
        // getAndSet(null) takes the completer and clears the field in one call, so this method
        // completes each stored completer once.
        FrameCompleter completer = (FrameCompleter)owner.nextFrameCompleter.getAndSet(null);
        if (completer != null)
        {
            completer.complete(null);
        }
    }
}
