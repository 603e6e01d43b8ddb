/*
 * Geometry helpers for mapping rectangles through a rotation and an optional horizontal mirror
 * with android.graphics.Matrix. getRectToRectMatrix builds a matrix through a centred unit square.
 * getRotationDegrees and isMirrored read rotation and orientation back from such a matrix. The
 * remaining methods handle right-angle rotations of sizes, degree normalization and aspect-ratio
 * comparison with one-pixel slack.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class RotationUtils {
    /**
     * Square centred on the origin with half-side 1. Rotating and mirroring in this space pivots
     * about the centre of the source.
     */
    public static final RectF unitRect = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    public static Matrix getRectToRectMatrix(RectF source, RectF dest, final int rotation, final boolean horizontalMirrored) {
        Matrix extracMatrix = new Matrix();
        Matrix.ScaleToFit fill = Matrix.ScaleToFit.FILL;
        // Normalizing the source to the unit square first makes the rotation turn about the
        // source's centre rather than its corner.
        extracMatrix.setRectToRect(source, unitRect, fill);
        extracMatrix.postRotate((float) rotation);
        if (horizontalMirrored) {
            // Mirroring comes after rotation, so it flips x in the already rotated frame.
            extracMatrix.postScale(-1.0F, 1.0F);
        }

        Matrix textureMatrix = new Matrix();
        // FILL scales each axis on its own, so dest gets fully covered even when its aspect ratio
        // differs from the source's.
        textureMatrix.setRectToRect(unitRect, dest, fill);
        extracMatrix.postConcat(textureMatrix);
        return extracMatrix;
    }

    public static int getRotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[0];
        float skewY = values[3];
        // values[0] and values[3] are the scale-x and skew-y entries. For rotation with positive
        // uniform scale, atan2 of them gives the angle. Example: a pure 90° rotation has 0 and 1,
        // and atan2(1, 0) = π/2.
        double radians = Math.atan2(skewY, scaleX);

        // The factor is 180/π. π/2 becomes 90, and -π/2 becomes -90, which normalizes to 270.
        final int degrees = (int) Math.round(radians * 57.29577951308232);
        return normalizeDegrees(degrees);
    }

    public static boolean isRotated90Or270(int rotation) {
        if (rotation == 90 || rotation == 270) {
            return true;
        } else if (rotation == 0 || rotation == 180) {
            return false;
        }

        // Any other value, such as 45 or an unnormalized 360, goes to reportInvalid. If that
        // returns, the result is false.
        CoroutineErrors.reportInvalid(HashUtils.format("Invalid rotation degrees: ", rotation));
        return false;
    }

    public static boolean isAspectRatioMatched(Size srcSize, boolean horizontalMirrored, Size textureSize) {
        float upperRatio;
        float lowerRatio;
        // The source ratio is widened into a range. Example: 640x480 gives 639/481 ≈ 1.328 up to
        // 641/479 ≈ 1.338.
        if (!horizontalMirrored) {
            // Allows a rounding error of one pixel in each dimension.
            upperRatio = (srcSize.getWidth() + 1.0F) / (srcSize.getHeight() - 1.0F);
            lowerRatio = (srcSize.getWidth() - 1.0F) / (srcSize.getHeight() + 1.0F);
        } else {
            // When the flag is set, the source ratio is a single exact value, and only the texture
            // side gets slack.
            upperRatio = (float) srcSize.getWidth() / srcSize.getHeight();
            lowerRatio = upperRatio;
        }

        float textureUpperRatio = (textureSize.getWidth() + 1.0F) / (textureSize.getHeight() - 1.0F);
        float textureLowerRatio = (textureSize.getWidth() - 1.0F) / (textureSize.getHeight() + 1.0F);

        // The ranges match when they overlap, meaning each upper bound reaches the other's lower
        // bound.
        return upperRatio >= textureLowerRatio && textureUpperRatio >= lowerRatio;
    }

    public static boolean isMirrored(Matrix matrix) {
        float[] rotated = new float[]{0.0F, 1.0F, 1.0F, 0.0F};
        matrix.mapVectors(rotated);
        float x = rotated[0];
        float y = rotated[1];
        float x2 = rotated[2];
        float y2 = rotated[3];

        // Signed angle between the two mapped unit vectors.
        double length = Math.sqrt(y * y + x * x) * Math.sqrt(y2 * y2 + x2 * x2);
        // For the identity, (0,1) and (1,0) give cross -1 and dot 0, so atan2 is -90° and the
        // result is false. After scale(-1,1), the second vector is (-1,0), so the cross is +1 and
        // the result is true. A degenerate matrix gives NaN and therefore false.
        double angle = Math.atan2((x * y2 - y * x2) / length, (y * y2 + x * x2) / length);
        float clockwiseRotation = (float) Math.toDegrees(angle);
        return clockwiseRotation > 0.0F;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size rotateSize(Size size, int degrees) {
        // Only multiples of 90 pass; checkCondition receives both the message and this flag.
        boolean validRotation = (degrees % 90 == 0);
        String invalidMessage = "Invalid rotation degrees: " + degrees;
        ComposeUtils2.checkCondition(invalidMessage, validRotation);
        final int normalizedDegrees = normalizeDegrees(degrees);
        // Example: 1920x1080 at -90 normalizes to 270 and becomes 1080x1920. At 180 the same Size
        // object is returned.
        if (isRotated90Or270(normalizedDegrees)) {
            return new Size(size.getHeight(), size.getWidth());
        } else {
            return size;
        }
    }

    public static RectF toRectF(Size resolution) {
        return new RectF(0F, 0F, resolution.getWidth(), resolution.getHeight());
    }

    public static int normalizeDegrees(int degrees) {
        // Java's % keeps the sign of the dividend, hence the added 360. Example: -90 % 360 = -90,
        // plus 360 is 270, and % 360 leaves 270; 450 gives 90.
        return (degrees % 360 + 360) % 360;
    }
}
