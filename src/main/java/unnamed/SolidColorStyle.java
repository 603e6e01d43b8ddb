/*
 * Foreground style for a single solid color held as a packed long, with no shader; alpha, equality
 * and the text form are all read from that long.
 */
package unnamed;

public final class SolidColorStyle implements ForegroundStyle {
    public final long value;

    public SolidColorStyle(long value) {
        this.value = value;
        // 16 is the packed form of an unspecified color
        if (value == 16L) {
            Checks.requireFailed("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public long getValue() {
        return this.value;
    }

    @Override
    public ColorBrush getShader() {
        // No brush here; the color comes only from value.
        return null;
    }

    @Override
    public float getAlpha() {
        return ColorLongs.alpha(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorStyle)) {
            return false;
        }
        // Equality compares the packed values through PackedValues.areEqual, and hashCode hashes
        // the same long.
        return PackedValues.areEqual(this.value, ((SolidColorStyle) obj).value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + ((Object) ColorLongs.describe(this.value)) + ")";
    }
}
