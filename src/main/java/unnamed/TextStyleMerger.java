/*
 * Static helpers for text span styles. mergeStyle lays given style values over an existing
 * SpanStyleSpec, and lerpObject and lerpPacked blend two values at a fraction. Here "not given"
 * takes three forms: a null reference, a color or line height equal to 16, or a packed size whose
 * type bits under mask 0xFF_0000_0000 are zero. mergeStyle first checks whether every given value
 * already equals the one in lhs. Only if not does it build a foreground and a new style, taking
 * each given value and keeping lhs's value for the rest.
 */
package unnamed;

public abstract class TextStyleMerger {
    public static final long DEFAULT_LINE_HEIGHT = ScaleFactorUtils.sp(14);
    public static final long ZERO_SPACING = ScaleFactorUtils.sp(0);
    public static final long DEFAULT_COLOR = ColorValues.TEXT_DEFAULT;
    public static final ForegroundSpec DEFAULT_BRUSH;

    static {
        long default_color = ColorValues.BRUSH_DEFAULT;
        // When the brush default equals 16, which this code treats as no color, the shared
        // EmptyForeground is used instead of a ColorForeground.
        DEFAULT_BRUSH = default_color != 16L ? new ColorForeground(default_color) : EmptyForeground.INSTANCE;
    }

    // Returns lhs itself when no given value differs from it, else a merged copy.
    public static final SpanStyleSpec mergeStyle(SpanStyleSpec lhs, long color, BrushSpec brush, float alpha,
                                              long fontSize, TextStyleSpec textStyle, FontWeightSpec fontWeight, FontStyleSpec fontStyle,
                                              FontFamilySpec fontFamily, String locale, long letterSpacing, TextDecorationSpec textDecoration,
                                              TextAlignSpec textAlign, TextDirectionSpec textDirection, long lineHeight,
                                              TextIndentSpec textIndent, PlatformStyleSpec platformStyle, LocaleListSpec localeList, DrawStyleSpec drawStyle) {
        FontWeightSpec requestedFontWeight = fontWeight;
        FontStyleSpec requestedFontStyle = fontStyle;
        FontFamilySpec requestedFontFamily = fontFamily;
        String requestedLocale = locale;
        UnitType[] types = UnitValue.TYPES;

        // Non-zero bits under this mask mark the font size as given; zero means lhs's size is
        // kept.
        long fontSizeType1 = fontSize & 0xFF00_0000_00L;
        
        if (fontSizeType1 == 0L || UnitValue.equal(fontSize, lhs.fontSize)) {
            boolean colorMatches = true;
            // The plain color is compared only when no brush is passed and the color is given.
            // When a brush is passed, colorMatches stays true and the brush and alpha checks below
            // decide instead.
            if (brush == null && color != 16L) {
                long currentColor = lhs.foreground.color();
                int marker = ColorValues.MARKER;
                colorMatches = ColorMath.equal(color, currentColor);
            }
            if (colorMatches) {
                if (fontWeight == null || fontWeight.equals(lhs.fontWeight)) {
                    if (textStyle == null || textStyle.equals(lhs.textStyle)) {
                        // fontFamily is compared by reference, so an equal but distinct instance
                        // falls through to building a new style.
                        if (fontFamily == null || fontFamily == lhs.fontFamily) {
                            long letterSpacingType1 = letterSpacing & 0xFF_0000_0000L;
                            if (letterSpacingType1 == 0L || UnitValue.equal(letterSpacing, lhs.letterSpacing)) {
                                if (textIndent == null || textIndent.equals(lhs.textIndent)) {
                                    // This brush comparison runs on every call, whether or not a
                                    // brush was passed. Alpha is compared only when a brush was
                                    // passed.
                                    if (Checks.areEqual(brush, lhs.foreground.brush())) {
                                        if (brush == null || alpha == lhs.foreground.alpha()) {
                                            if (fontStyle == null || fontStyle.equals(lhs.fontStyle)) {
                                                if (locale == null || locale.equals(lhs.locale)) {
                                                    if (textDecoration == null || textDecoration.equals(lhs.textDecoration)) {
                                                        if ((textAlign == null || textAlign.equals(lhs.textAlign)) &&
                                                            (textDirection == null || textDirection.equals(lhs.textDirection))) {
                                                            boolean lineHeightMatches = true;
                                                            if (lineHeight != 16L) {
                                                                int marker = ColorValues.MARKER;
                                                                lineHeightMatches = ColorMath.equal(lineHeight, lhs.lineHeight);
                                                            }
                                                            if (lineHeightMatches) {
                                                                if (platformStyle == null || platformStyle.equals(lhs.platformStyle)) {
                                                                    if (localeList == null || localeList.equals(lhs.localeList)) {
                                                                        if (drawStyle == null || drawStyle.equals(lhs.drawStyle)) {
                                                                            // Every check matched lhs, so lhs itself is returned
                                                                            // and no new object is made.
                                                                            return lhs;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        ForegroundSpec foreground;
        // A brush takes priority over color. A solid brush becomes a color foreground with alpha
        // applied, or the empty foreground if the result is 16. A shader brush keeps its alpha
        // alongside it.
        if (brush != null) {
            if (brush instanceof SolidBrushSpec) {
                long solidColor = ((SolidBrushSpec) brush).color;
                long tinted = ColorAlpha.modulate(alpha, solidColor);
                if (tinted != 16L) {
                    foreground = new ColorForeground(tinted);
                } else {
                    foreground = EmptyForeground.INSTANCE;
                }
            } else if (brush instanceof ShaderBrushSpec) {
                foreground = new BrushForeground((ShaderBrushSpec) brush, alpha);
            } else {
                // Only SolidBrushSpec and ShaderBrushSpec are handled. Any other brush type goes
                // to Failures.unreachable, and null is returned after that.
                Failures.unreachable();
                return null;
            }
        } else if (color != 16L) {
            foreground = new ColorForeground(color);
        } else {
            foreground = EmptyForeground.INSTANCE;
        }

        ForegroundSpec currentForeground = lhs.foreground;
        // When the old and new foregrounds are both brushes, a NaN alpha in the new one is
        // replaced by the old alpha. For example, a new shader with NaN alpha over an old alpha of
        // 0.5 yields that shader at 0.5.
        if ((currentForeground instanceof BrushForeground) && (foreground instanceof BrushForeground)) {
            BrushForeground brushForeground = (BrushForeground) foreground;
            float f2 = brushForeground.alpha;
            if (Float.isNaN(f2)) {
                f2 = ((BrushForeground) currentForeground).alpha;
            }
            foreground = new BrushForeground(brushForeground.shader, f2);
        } else if (!(foreground instanceof BrushForeground) && ((currentForeground instanceof BrushForeground) || foreground.equals(EmptyForeground.INSTANCE))) {
            // This branch runs when the new foreground is not a brush and either lhs holds a brush
            // or the new one is empty. A plain color therefore never replaces an existing brush,
            // and an empty result keeps whatever lhs had.
            foreground = currentForeground;
        }

        // From here on, each field takes the given value when present and lhs's value otherwise,
        // using the same meaning of "given" as the checks above.
        long finalFontSize;
        if (fontSizeType1 != 0L) {
            finalFontSize = fontSize;
        } else {
            finalFontSize = lhs.fontSize;
        }

        TextStyleSpec finalTextStyle;
        if (textStyle != null) {
            finalTextStyle = textStyle;
        } else {
            finalTextStyle = lhs.textStyle;
        }

        FontWeightSpec finalFontWeight;
        if (requestedFontWeight != null) {
            finalFontWeight = requestedFontWeight;
        } else {
            finalFontWeight = lhs.fontWeight;
        }

        FontStyleSpec finalFontStyle;
        if (requestedFontStyle != null) {
            finalFontStyle = requestedFontStyle;
        } else {
            finalFontStyle = lhs.fontStyle;
        }

        FontFamilySpec finalFontFamily;
        if (requestedFontFamily != null) {
            finalFontFamily = requestedFontFamily;
        } else {
            finalFontFamily = lhs.fontFamily;
        }

        String finalLocale;
        if (requestedLocale != null) {
            finalLocale = requestedLocale;
        } else {
            finalLocale = lhs.locale;
        }

        long finalLetterSpacing;
        
        // This is the same type-bit test as for font size: zero type bits mean letterSpacing was
        // not given.
        long letterSpacingType2 = letterSpacing & 0xFF_0000_0000L;
        if (letterSpacingType2 != 0L) {
            finalLetterSpacing = letterSpacing;
        } else {
            finalLetterSpacing = lhs.letterSpacing;
        }

        TextDecorationSpec finalTextDecoration;
        if (textDecoration != null) {
            finalTextDecoration = textDecoration;
        } else {
            finalTextDecoration = lhs.textDecoration;
        }

        TextAlignSpec finalTextAlign;
        if (textAlign != null) {
            finalTextAlign = textAlign;
        } else {
            finalTextAlign = lhs.textAlign;
        }

        TextDirectionSpec finalTextDirection;
        if (textDirection != null) {
            finalTextDirection = textDirection;
        } else {
            finalTextDirection = lhs.textDirection;
        }

        long finalLineHeight;
        // Line height uses 16 as its not-given marker, the same as color.
        if (lineHeight != 16L) {
            finalLineHeight = lineHeight;
        } else {
            finalLineHeight = lhs.lineHeight;
        }

        TextIndentSpec finalTextIndent;
        if (textIndent != null) {
            finalTextIndent = textIndent;
        } else {
            finalTextIndent = lhs.textIndent;
        }

        PlatformStyleSpec finalPlatformStyle;
        if (platformStyle != null) {
            finalPlatformStyle = platformStyle;
        } else {
            finalPlatformStyle = lhs.platformStyle;
        }

        LocaleListSpec finalLocaleList;
        LocaleListSpec existingLocaleList = lhs.localeList;
        if (localeList != null) {
            finalLocaleList = localeList;
        } else {
            finalLocaleList = existingLocaleList;
        }

        DrawStyleSpec finalDrawStyle;
        if (drawStyle != null) {
            finalDrawStyle = drawStyle;
        } else {
            finalDrawStyle = lhs.drawStyle;
        }

        // This point is reached whenever any check above failed, and the result is a newly built
        // SpanStyleSpec.
        return new SpanStyleSpec(
            foreground, finalFontSize, finalTextStyle, finalFontWeight, finalFontStyle, 
            finalFontFamily, finalLocale, finalLetterSpacing, finalTextDecoration, 
            finalTextAlign, finalTextDirection, finalLineHeight, finalTextIndent, 
            finalPlatformStyle, finalLocaleList, finalDrawStyle
        );
    }

    public static final Object lerpObject(Object obj, Object obj2, float f) {
        // A step, not a blend: below 0.5 the first value comes back, and from 0.5 up the second,
        // so f = 0.5 returns obj2.
        return f < 0.5f ? obj : obj2;
    }

    // Values of the same unit type are interpolated; otherwise the nearer one is taken.
    public static final long lerpPacked(long start, long stop, float fraction) {
        // Real interpolation needs type bits on both packed values. After mask &= stop, mask holds
        // stop's type bits.
        UnitType[] types = UnitValue.TYPES;
        long mask = 0xFF_0000_0000L;
        long startType = start & mask;
        if (startType != 0) {
            mask &= stop;
            if (mask != 0) {
                if (startType == 0 || mask == 0) {
                    ArgChecks.fail("Cannot perform operation for Unspecified type.");
                }
                // Values with different unit types go to ArgChecks.fail, with both types named in
                // the message.
                if (!UnitType.same(UnitValue.typeOf(start), UnitValue.typeOf(stop))) {
                    ArgChecks.fail("Cannot perform operation for " + UnitType.describe(UnitValue.typeOf(start)) + " and " + UnitType.describe(UnitValue.typeOf(stop)));
                }
                // The raw numbers are interpolated and then packed again with start's type bits.
                return ScaleFactorUtils.pack(Interpolation.lerp(UnitValue.rawValue(start), UnitValue.rawValue(stop), fraction), startType);
            }
        }
        // If either side is unspecified, the value jumps at fraction 0.5: a fraction of 0.3
        // returns start's packed value and 0.7 returns stop's.
        return ((UnitValue) lerpObject(new UnitValue(start), new UnitValue(stop), fraction)).packed;
    }
}
