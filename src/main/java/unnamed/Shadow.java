/*
 * Immutable value holding a shadow's radius, offset, color, alpha and blend mode. The offset packs
 * x and y floats into one long. The mask constructor fills in default values for the fields its
 * bits select. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

public final class Shadow {
    /**
     * Mask 31 sets bits 1, 4 and 8, so the 0L color and 0.0F alpha are ignored. The result is
     * radius 24, offset (0, 4), the 0.1-alpha shadow base color and alpha 1.
     */
    public static final Shadow Default = new Shadow(0L, 0.0F, 31);

    public final float radius;
    public final long offset;
    public final long color;
    public final float alpha;
    public final int blendMode;

    // Bits of mask pick the default radius (1), color (4) and alpha (8); the offset packs x high and y low.
    public Shadow(long color, float alpha, int mask) {
        // The y offset is the radius divided by 6. With bit 1 clear, radius is 4 and y is about
        // 0.667; x is always 0. Blend mode is always 3 here.
        this((mask & 1) != 0 ? 24.0F : 4.0F, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(((mask & 1) != 0 ? 24.0F : 4.0F) / 6.0F) & 0xffffffffL,
                (mask & 4) != 0 ? Color2.withAlpha(0.1F, Color2.shadowBase) : color, (mask & 8) != 0 ? 1.0F : alpha, 3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        // Radius goes through DpValues.areEqual, but alpha uses Float.compare. With Float.compare,
        // NaN equals NaN while 0.0 and -0.0 differ.
        if (!DpValues.areEqual(this.radius, shadow.radius) || this.offset != shadow.offset) {
            return false;
        }
        int hashBase = Color2.HASH_BASE;
        return LongValues.areEqual(this.color, shadow.color) && Float.compare(this.alpha, shadow.alpha) == 0 && this.blendMode == shadow.blendMode;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order radius, offset, color, alpha, blend mode with multiplier
        // 31, matching the fields equals compares.
        int hashCode = HashUtils.combineLong(Float.hashCode(this.radius) * 31, 31, this.offset);
        int hashBase = Color2.HASH_BASE;
        int combined = HashUtils.combineLong(hashCode, 31, this.color);
        int withAlpha = Outlined.hashFloat(this.alpha, combined, 31);
        return Integer.hashCode(this.blendMode) + withAlpha;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(radius=");
        sb.append(DpValues.format(this.radius));
        sb.append(", offset=");
        sb.append(DpOffsets.format(this.offset));
        sb.append(", color=");
        sb.append(Color2.describe(this.color));
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", blendMode=");
        sb.append(BlendModes.describe(this.blendMode));
        sb.append(")");
        return sb.toString();
    }

    public Shadow(float radius, long offset, long color, float alpha, int blendMode) {
        this.radius = radius;
        this.offset = offset;
        this.color = color;
        this.alpha = alpha;
        this.blendMode = blendMode;
    }
}
