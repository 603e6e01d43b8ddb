/*
 * One Runnable class serves several deferred actions: kind selects the action, and the four Object
 * slots are cast to whatever that action needs, so callers must pass them in the matching order.
 * The actions are a two-value callback, forwarding camera capture results, releasing a texture
 * view's surface, and passing arguments on to ad-library routines. Each action runs on whatever
 * thread runs this Runnable.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import com.quatatix.vivasg.rewardVideo.WindRewardInfo;
import com.quatatix.vivasg.rewardVideo.WindRewardVideoAd;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind is the last parameter even though it is the first field, and any value above 5 falls to
     * the default branch.
     */
    public DispatchRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Both LongRef values are read when this runs, not when it is queued. The flag is
            // cleared only after the callback returns, so anyone watching it sees true until the
            // call is done.
            case 0:
                ((Function2) first).invoke(((LongRef) second).element, ((LongRef) third).element);
                ((AtomicBoolean) fourth).set(false);
                return;
            // Cases 1 and 2 pass the session, the request and the result or failure unchanged to
            // the wrapped capture callback.
            case 1:
                ((CaptureCallbackForwarder) first).callback.onCaptureCompleted((CameraCaptureSession) second, (CaptureRequest) third, (TotalCaptureResult) fourth);
                return;
            case 2:
                ((CaptureCallbackForwarder) first).callback.onCaptureFailed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureFailure) fourth);
                return;
            case 3:
                TextureViewHolder textureViewHolder = (TextureViewHolder) first;
                Surface surface = (Surface) second;
                SurfaceRequest surfaceRequest = (SurfaceRequest) third;
                SurfaceTextureListener surfaceTextureListener = (SurfaceTextureListener) fourth;
                Logger.debug("TextureViewImpl");
                SurfaceReleaser surfaceReleaser = textureViewHolder.surfaceReleaser;
                if (surfaceReleaser != null) {
                    surfaceReleaser.release();
                    textureViewHolder.surfaceReleaser = null;
                }
                surface.release();
                // The holder's request and listener are cleared only if they are still the ones
                // captured here, so a newer request installed meanwhile survives. The surface
                // itself is always released.
                if (textureViewHolder.surfaceRequest == surfaceRequest) {
                    textureViewHolder.surfaceRequest = null;
                }
                if (textureViewHolder.surfaceTextureListener == surfaceTextureListener) {
                    textureViewHolder.surfaceTextureListener = null;
                    return;
                }
                return;
            case 4:
                WindRewardVideoAd.o((WindRewardInfo) second, (WindRewardVideoAd) first, (com.quatatix.vivask.videoAd.l) third, (String) fourth);
                return;
            case 5:
                com.quatatix.vivask.base.network.e.h((com.quatatix.vivask.base.network.e) first, (String) second, (String) third,
                        (com.quatatix.vivask.base.network.e.a_2) fourth);
                return;
            default:
                com.quatatix.vivask.base.network.e.d((com.quatatix.vivask.base.network.e) first, (String) second, (String) third,
                        (com.quatatix.vivask.base.network.e.b) fourth);
                return;
        }
    }
}
