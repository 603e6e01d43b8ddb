/*
 * Immutable value that describes a highlight by width, blur radius, alpha and style, with value
 * equality, hashing and a readable toString. Width and blur radius are compared and printed
 * through FloatUnits, and alpha through Float.compare. copy and the two-argument constructor take
 * a mask that selects which arguments to fill in. copy takes width and blur from the source when
 * mask bits 1 and 2 are set. The two-argument constructor uses fixed numbers and swaps in the
 * default style when bit 8 is set.
 */
package unnamed;

public final class Highlight {
    public static final Highlight DEFAULT;
    public static final Highlight SUBTLE;
    public final float width;
    public final float blurRadius;
    public final float alpha;
    public final HighlightStyle style;

    /**
     * Alpha always comes from the argument and the style always from the source; only width (bit
     * 1) and blur radius (bit 2) respond to the mask. With mask 3, for example, both come from the
     * source and only the new alpha applies.
     */
    public static Highlight copy(Highlight source, float width, float blurRadius, float alpha, int mask) {
        if ((mask & 1) != 0) {
            width = source.width;
        }

        if ((mask & 2) != 0) {
            blurRadius = source.blurRadius;
        }

        HighlightStyle style = source.style;
        source.getClass();
        style.getClass();
        return new Highlight(width, blurRadius, alpha, style);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof Highlight) {
                Highlight that = (Highlight) other;
                // Alpha uses Float.compare, so two NaN alphas count as equal while 0.0 and -0.0 do
                // not.
                if (FloatUnits.unitsEqual(this.width, that.width) && FloatUnits.unitsEqual(this.blurRadius, that.blurRadius) && Float.compare(this.alpha, that.alpha) == 0 && ItemMatcher.areEqual(this.style, that.style)) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The hash starts from width and folds blur radius, alpha and style in with multiplier 31,
        // the same fields that equals compares.
        int hash = Float.hashCode(this.width);
        hash *= 31;
        hash = ComposerSetter.mixFloatHash(this.blurRadius, hash, 31);
        hash = ComposerSetter.mixFloatHash(this.alpha, hash, 31);
        return hash + this.style.hashCode();
    }

    @Override
    public final String toString() {
        String widthText = FloatUnits.formatUnits(this.width);
        String blurText = FloatUnits.formatUnits(this.blurRadius);
        float alphaValue = this.alpha;
        HighlightStyle styleValue = this.style;
        StringBuilder builder = new StringBuilder();
        builder.append("Highlight(width=");
        builder.append(widthText);
        builder.append(", blurRadius=");
        builder.append(blurText);
        builder.append(", alpha=");
        builder.append(alphaValue);
        builder.append(", style=");
        builder.append(styleValue);
        builder.append(")");
        return builder.toString();
    }

    public Highlight(HighlightStyle style, int mask) {
        // Width 0.5, blur radius 0.25 and alpha 1.0 are fixed here; the mask only affects the
        // style.
        this(0.5F, 0.25F, 1.0F, resolveStyle(style, mask));
    }

    // Mask value 8 replaces the given style with the default one.
    private static HighlightStyle resolveStyle(HighlightStyle style, int mask) {
        if ((mask & 8) != 0) {
            HighlightStyle.Companion.getClass();
            style = HighlightStyles.DEFAULT_STYLE;
        }
        return style;
    }

    public Highlight(float width, float blurRadius, float alpha, HighlightStyle style) {
        // style must be non-null, because getClass throws NullPointerException before any field is
        // set.
        style.getClass();
        this.width = width;
        this.blurRadius = blurRadius;
        this.alpha = alpha;
        this.style = style;
    }

    static {
        // Mask 15 includes bit 8, so DEFAULT's null style is replaced by
        // HighlightStyles.DEFAULT_STYLE. Mask 7 leaves the given style in place for SUBTLE.
        Highlight highlight = new Highlight(null, 15);
        DEFAULT = highlight;
        HighlightStyle.Companion.getClass();
        SUBTLE = new Highlight(HighlightStyles.SUBTLE_STYLE, 7);
        new Highlight(HighlightStyles.ALTERNATE_STYLE, 7);
    }
}
