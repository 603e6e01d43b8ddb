package unnamed;

import android.graphics.Color;

/**
 * Converts CIE XYZ color values to ARGB {@link Color} integers.
 *
 * Uses the standard XYZ-to-sRGB transformation matrix with gamma correction.
 */
abstract public class ColorConverter {

    /**
     * Convert XYZ color space values to an ARGB color integer.
     *
     * <p>The conversion follows these steps:</p>
     * <ol>
     *   <li>Transform X, Y, Z to linear RGB and divide by 100</li>
     *   <li>Apply the sRGB gamma transfer function to each channel</li>
     *   <li>Convert to 8-bit values (0–255) and produce a {@link Color#rgb} value</li>
     * </ol>
     *
     * @param x the X component
     * @param y the Y component
     * @param z the Z component
     * @return an ARGB color integer
     */
    public static int xyzToColor(double x, double y, double z) {
        // XYZ to linear RGB, normalized to the [0, 1] range
        double rLinear = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double gLinear = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        // Dividing by 100 assumes inputs on a 0–100 scale, for example Y = 100 for full luminance.
        double bLinear = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;

        // sRGB gamma companding
        double r = (rLinear > 0.0031308)
                ? (1.055 * Math.pow(rLinear, (1.0 / 2.4))) - 0.055
                : 12.92 * rLinear;
        // Negative linear values take the 12.92 branch, which also keeps Math.pow away from
        // negative bases that would give NaN. For example, linear 0.5 gives about 0.7354, and
        // 0.7354 × 255 rounds to 188.
        double g = (gLinear > 0.0031308)
                ? (1.055 * Math.pow(gLinear, (1.0 / 2.4))) - 0.055
                : 12.92 * gLinear;
        double b = (bLinear > 0.0031308)
                ? (1.055 * Math.pow(bLinear, (1.0 / 2.4))) - 0.055
                : 12.92 * bLinear;

        // Clamp to [0, 255]
        int red = (int) Math.round(r * 255.0);
        // Out-of-gamut input can leave a channel below 0 or above 1 before rounding. Clamping
        // keeps every Color.rgb argument in 0–255.
        if (red < 0) red = 0;
        if (red > 255) red = 255;

        int green = (int) Math.round(g * 255.0);
        if (green < 0) green = 0;
        if (green > 255) green = 255;

        int blue = (int) Math.round(b * 255.0);
        if (blue < 0) blue = 0;
        if (blue > 255) blue = 255;

        return Color.rgb(red, green, blue);
    }
}
