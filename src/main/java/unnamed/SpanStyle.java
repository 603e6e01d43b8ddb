/*
 * Immutable set of text style attributes for a span. All three constructors chain into the one
 * that takes a SpanColor and a DrawStyle. Sizes and spacing are stored as packed long text units
 * and colors as packed longs, and they are compared with TextUnits.same and ColorValues.same
 * rather than ==. Equality has two parts: hasSameFormatting covers the font, spacing, shift,
 * transform, locale, background and platformStyle fields, and hasSameDecorations covers the rest.
 * equals requires both. merge passes this style and every field of the other style to
 * TextStyleUtils.mergeTextStyle.
 */
package unnamed;

/**
 * Style attributes that can be applied to a span of text.
 */
public final class SpanStyle implements TextAnnotation {
    /**
     * Color source for the span; merge, hashCode and toString each read its getColor, getBrush and
     * getAlpha parts separately.
     */
    public final SpanColor color;
    /**
     * Packed text unit. The mask constructor defaults it to TextUnitFactory.pack(Float.NaN, 0L),
     * and it is compared with TextUnits.same.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Packed color value. The mask default is ColorFactory.color with zero components in
     * ColorSpaces.UNSPECIFIED.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final PlatformStyle platformStyle;
    /**
     * Always null when built through either long-color constructor; only the primary constructor
     * can set it.
     */
    public final DrawStyle drawStyle;

    /**
     * Stores every argument as given, with no checks; both other constructors end here.
     */
    public SpanStyle(SpanColor color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList,
            long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle,
            DrawStyle drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList,
            long background, TextDecoration textDecoration, Shadow shadow, int defaultMask) {
        // Mask bits follow the parameter order, from 1 for color to 0x2000 for shadow. For
        // example, defaultMask 0x82 replaces fontSize and letterSpacing with
        // TextUnitFactory.pack(Float.NaN, 0L) and keeps the rest, while 0x1001 resets color and
        // textDecoration. The trailing null cannot be an int, so it selects the PlatformStyle
        // constructor, and platformStyle and drawStyle both end up null.
        this((defaultMask & 1) != 0 ? ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.UNSPECIFIED) : color,
                (defaultMask & 2) != 0 ? TextUnitFactory.pack(Float.NaN, 0L) : fontSize,
                (defaultMask & 4) != 0 ? null : fontWeight, (defaultMask & 8) != 0 ? null : fontStyle,
                (defaultMask & 0x10) != 0 ? null : fontSynthesis, (defaultMask & 0x20) != 0 ? null : fontFamily,
                (defaultMask & 0x40) != 0 ? null : fontFeatureSettings,
                (defaultMask & 0x80) != 0 ? TextUnitFactory.pack(Float.NaN, 0L) : letterSpacing,
                (defaultMask & 0x100) != 0 ? null : baselineShift,
                (defaultMask & 0x200) != 0 ? null : textGeometricTransform,
                (defaultMask & 0x400) != 0 ? null : localeList,
                (defaultMask & 0x800) != 0 ? ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.UNSPECIFIED)
                        : background,
                (defaultMask & 0x1000) != 0 ? null : textDecoration, (defaultMask & 0x2000) != 0 ? null : shadow,
                null);
    }

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList,
            long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformTextStyle) {
        // Any color other than 16L is wrapped in a new SolidColorStyle; exactly 16L selects the
        // shared BrushDefaults.Empty instead. drawStyle is always null on this path.
        this(color != 16L ? new SolidColorStyle(color) : BrushDefaults.Empty, fontSize, fontWeight, fontStyle,
                fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
                localeList, background, textDecoration, shadow, platformTextStyle, null);
    }

    /**
     * Checks whether this style has the same formatting attributes (everything except color,
     * decoration, shadow and draw style) as other.
     */
    public final boolean hasSameFormatting(SpanStyle other) {
        // The || returns at once on identity. Otherwise the && chain stops at the first mismatch,
        // comparing packed units and the background through their helpers and object fields
        // through EqualityUtils.areEqual.
        return this == other || TextUnits.same(fontSize, other.fontSize)
                && EqualityUtils.areEqual(fontWeight, other.fontWeight)
                && EqualityUtils.areEqual(fontStyle, other.fontStyle)
                && EqualityUtils.areEqual(fontSynthesis, other.fontSynthesis)
                && EqualityUtils.areEqual(fontFamily, other.fontFamily)
                && EqualityUtils.areEqual(fontFeatureSettings, other.fontFeatureSettings)
                && TextUnits.same(letterSpacing, other.letterSpacing)
                && EqualityUtils.areEqual(baselineShift, other.baselineShift)
                && EqualityUtils.areEqual(textGeometricTransform, other.textGeometricTransform)
                && EqualityUtils.areEqual(localeList, other.localeList)
                && ColorValues.same(background, other.background)
                && EqualityUtils.areEqual(platformStyle, other.platformStyle);
    }

    /**
     * Checks whether this style has the same color, text decoration, shadow and draw style as other.
     */
    public final boolean hasSameDecorations(SpanStyle other) {
        // Compares the whole SpanColor objects through EqualityUtils.areEqual, not their unpacked
        // color, brush and alpha parts.
        if (!EqualityUtils.areEqual(color, other.color)) {
            return false;
        }
        if (!EqualityUtils.areEqual(textDecoration, other.textDecoration)) {
            return false;
        }
        if (!EqualityUtils.areEqual(shadow, other.shadow)) {
            return false;
        }
        if (!EqualityUtils.areEqual(drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Merges other into this style. Returns this style when other is null.
     */
    public final SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        }
        // Only the other style is unpacked field by field, while this style goes in whole as the
        // base. TextStyleUtils.mergeTextStyle decides the result for each attribute, not this
        // method.
        SpanColor otherColor = other.color;
        return TextStyleUtils.mergeTextStyle(this, otherColor.getColor(), otherColor.getBrush(),
                otherColor.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis,
                other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift,
                other.textGeometricTransform, other.localeList, other.background, other.textDecoration,
                other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle style = (SpanStyle) other;
        // Between them, the two checks cover every field: color, textDecoration, shadow and
        // drawStyle fall to the second check, and the rest to the first.
        return hasSameFormatting(style) && hasSameDecorations(style);
    }

    @Override
    public final int hashCode() {
        SpanColor color = this.color;
        // Hashes the color through its color, brush and alpha parts, then folds in each remaining
        // field in declaration order with factor 31. Several fields contribute one inner value
        // rather than the object itself (fontWeight.weight, fontStyle.value,
        // baselineShift.multiplier, localeList.locales, textDecoration.mask), and null fields add
        // 0.
        int result = Long.hashCode(color.getColor()) * 31;
        Brush brush = color.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(color.getAlpha()) + result) * 31;
        result = HashUtils.hashLong(fontSize, result, 31);
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        result = (result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31;
        result = HashUtils.hashLong(letterSpacing, result, 31);
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        result = (result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        result = HashUtils.hashLong(background, result, 31);
        result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 31;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        // drawStyle is added last, without a final multiply by 31.
        return result + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        SpanColor color = this.color;
        // Packed colors and units go through ColorFormat and TextUnits, so the output shows
        // formatted values instead of raw longs.
        String colorText = ColorFormat.colorToString(color.getColor());
        Brush brush = color.getBrush();
        float alpha = color.getAlpha();
        String fontSizeText = TextUnits.toStringTextUnit(fontSize);
        String letterSpacingText = TextUnits.toStringTextUnit(letterSpacing);
        String backgroundText = ColorFormat.colorToString(background);
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        builder.append(colorText);
        builder.append(", brush=");
        builder.append(brush);
        builder.append(", alpha=");
        builder.append(alpha);
        builder.append(", fontSize=");
        builder.append(fontSizeText);
        builder.append(", fontWeight=");
        builder.append(fontWeight);
        builder.append(", fontStyle=");
        builder.append(fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(fontFamily);
        builder.append(", fontFeatureSettings=");
        // appendAll writes fontFeatureSettings and the next two labels in one call; the chain
        // below continues on the same builder.
        StringBuilderUtils.appendAll(builder, fontFeatureSettings, ", letterSpacing=", letterSpacingText,
                ", baselineShift=");
        return builder.append(baselineShift).append(", textGeometricTransform=").append(textGeometricTransform)
                .append(", localeList=").append(localeList).append(", background=").append(backgroundText)
                .append(", textDecoration=").append(textDecoration).append(", shadow=").append(shadow)
                .append(", platformStyle=").append(platformStyle).append(", drawStyle=").append(drawStyle)
                .append(")").toString();
    }
}
