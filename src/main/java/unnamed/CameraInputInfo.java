/*
 * Holds a camera input's size, crop rectangle, camera, rotation and mirroring flag as one
 * immutable value, with equals and hashCode covering every field so instances built from the same
 * values are interchangeable as map keys.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class CameraInputInfo {
    public final Size mInputSize;
    public final Rect mInputCropRect;
    public final CameraInternal mCameraInternal;
    public final int mRotationDegrees;
    public final boolean mMirroring;

    public CameraInputInfo(Size inputSize, Rect inputCropRect, CameraInternal cameraInternal, int rotationDegrees, boolean mirroring) {
        // inputSize is the only argument checked for null; if Errors.nullPointer returns instead
        // of throwing, throw null still ends construction with a NullPointerException.
        if (inputSize == null) {
            Errors.nullPointer("Null inputSize");
            throw null;
        }
        this.mInputSize = inputSize;
        this.mInputCropRect = inputCropRect;
        this.mCameraInternal = cameraInternal;
        this.mRotationDegrees = rotationDegrees;
        this.mMirroring = mirroring;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CameraInputInfo)) {
            return false;
        }
        CameraInputInfo that = (CameraInputInfo) o;
        // The camera is compared null-aware, so two instances without a camera are equal when the
        // other four fields match.
        return this.mInputSize.equals(that.mInputSize) && this.mInputCropRect.equals(that.mInputCropRect) && (this.mCameraInternal == null ? that.mCameraInternal == null : this.mCameraInternal.equals(that.mCameraInternal)) && this.mRotationDegrees == that.mRotationDegrees && this.mMirroring == that.mMirroring;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XORing the
        // field's hash; a null camera adds 0, and mirroring adds 1231 or 1237, as Boolean.hashCode
        // does.
        int h = 1 * 1000003;
        int h2 = ((h ^ this.mInputSize.hashCode()) * 1000003) ^ this.mInputCropRect.hashCode();
        CameraInternal cameraInternal = this.mCameraInternal;
        int h3 = (h2 * 1000003) ^ (cameraInternal == null ? 0 : cameraInternal.hashCode());
        return (((h3 * 1000003) ^ this.mRotationDegrees) * 1000003) ^ (this.mMirroring ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CameraInputInfo{inputSize=" + this.mInputSize + ", inputCropRect=" + this.mInputCropRect + ", cameraInternal=" + this.mCameraInternal + ", rotationDegrees=" + this.mRotationDegrees + ", mirroring=" + this.mMirroring + "}";
    }
}
