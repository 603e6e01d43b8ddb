/*
 * A brush of one flat color. applyTo resets the paint alpha to 1, then sets the color with its own
 * alpha multiplied by the requested alpha, and removes any shader so the plain color is drawn.
 * Equality and hashing depend only on the color value.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush extends Brush {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, Paint paint) {
        paint.setAlpha(1.0f);
        long color = this.value;
        if (alpha != 1.0f) {
            // Only a non-1 alpha rebuilds the color. For example, a color alpha of 0.8 with alpha
            // 0.5 is stored as 0.4.
            color = ColorMath.copyWithAlpha(ColorMath.alpha(color) * alpha, color);
        }
        paint.setColor(color);
        // The shader is cleared only when one is set, which avoids a redundant setShader call.
        if (((Shader) paint.shader) != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorBrush)) {
            return false;
        }
        return ColorValues.equalsColor(this.value, ((SolidColorBrush) obj).value);
    }

    @Override
    public final int hashCode() {
        long color = this.value;
        return Long.hashCode(color);
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("SolidColor(value=", ColorMath.describe(this.value), ")");
    }
}
