/*
 * Runs one of five deferred actions chosen by the type byte, casting the four untyped constructor
 * arguments to suit that choice. Types 1, 2 and 3 forward a completed, progressed or failed
 * capture to the CameraCaptureSession.CaptureCallback held by a CameraCallbackHolder. Type 0
 * invokes a two-argument function with two timestamps, and any other value tears down a texture
 * view's surface. Callers must pass the arguments in the order that case casts them, or run throws
 * ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraCallbackRunnable implements Runnable {
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Selects the case in run; any value other than 0 to 3 falls through to the surface teardown.
	 */
	public final byte type;

	public CameraCallbackRunnable(Object first, Object second, Object third, Object fourth, byte type) {
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void run() {
		byte b = type;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;

		switch (b) {
			case 2: {
				CameraCallbackHolder holder = (CameraCallbackHolder) first;
				CameraCaptureSession session = (CameraCaptureSession) second;
				CaptureRequest request = (CaptureRequest) third;
				CaptureResult result = (CaptureResult) fourth;
				((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureProgressed(session, request, result);
				return;
			}
			case 0: {
				Function2 function = (Function2) first;
				LongHolder currentTimestamp = (LongHolder) second;
				LongHolder startTimestamp = (LongHolder) third;
				AtomicBoolean updateScheduled = (AtomicBoolean) fourth;
				// Passes the current timestamp first and the start timestamp second, and clears
				// the shared flag only after the function returns.
				function.invoke(Long.valueOf(currentTimestamp.value), Long.valueOf(startTimestamp.value));
				updateScheduled.set(false);

				return;
			}
			case 3: {
				CameraCallbackHolder holder = (CameraCallbackHolder) first;
				CameraCaptureSession session = (CameraCaptureSession) second;
				CaptureRequest request = (CaptureRequest) third;
				CaptureFailure result = (CaptureFailure) fourth;
				((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureFailed(session, request, result);
				return;
			}
			case 1: {
				CameraCallbackHolder holder = (CameraCallbackHolder) first;
				CameraCaptureSession session = (CameraCaptureSession) second;
				CaptureRequest request = (CaptureRequest) third;
				TotalCaptureResult result = (TotalCaptureResult) fourth;
				((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureCompleted(session, request, result);
				return;
			}
			default: {
				TextureViewHolder holder = (TextureViewHolder) first;
				Surface surface = (Surface) second;
				SurfaceRef surfaceRef = (SurfaceRef) third;
				SurfaceTextureHolder surfaceTextureHolder = (SurfaceTextureHolder) fourth;

				LogUtils.logTag("TextureViewImpl");
				if (holder.releasable != null) {
					Releasable releasable = holder.releasable;
					if (releasable != null) {
						releasable.release();
					}
					holder.releasable = null;
				}
				surface.release();

				// Clears each holder reference only if it still points to the object captured
				// here, so a surface or texture installed after this runnable was created is left
				// in place.
				if (holder.surfaceRef == surfaceRef) {
					holder.surfaceRef = null;
				}
				if (holder.surfaceTextureHolder == surfaceTextureHolder) {
					holder.surfaceTextureHolder = null;
				}

				return;
			}
		}

	}
}
