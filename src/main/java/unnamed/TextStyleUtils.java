/*
 * Merges span text styles and interpolates text values. In merge, 16L means "no colour given" and
 * zero bits under the mask 0xff00000000L mean "no unit given". Each argument left unset keeps the
 * style's own value. When no argument differs from the style, the same style object comes back, so
 * callers can test for no change by reference.
 */
package unnamed;

public abstract class TextStyleUtils {
    /**
     * Default font size of 14 sp and letter spacing of 0 sp, packed as text units by spUnit.
     */
    public static final long DEFAULT_FONT_SIZE = UiHelpers.spUnit(14);
    public static final long DEFAULT_LETTER_SPACING = UiHelpers.spUnit(0);
    public static final SolidColorStyle DEFAULT_COLOR = new SolidColorStyle(-72057594037927936L);

    public static final SpanStyle merge(SpanStyle style, long color, PaintBrush brush, float alpha, long fontSize,
            SpanFontFamily fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShiftValue baselineShift, GeometricTransform geometricTransform, LocaleListValue localeList,
            long background, SpanFontWeight textDecoration, ShadowValue shadow, PlatformSpanStyle platformStyle,
            DrawStyleValue drawStyle) {
        FontStyleValue fontStyleArg = fontStyle;
        FontSynthesisValue fontSynthesisArg = fontSynthesis;
        FontFamilyValue fontFamilyArg = fontFamily;
        String featureSettingsArg = fontFeatureSettings;
        // Keeps only the unit bits of the packed size; zero here means no font size was given, so
        // the style's size is kept.
        long fontSizeType = fontSize & 0xff00000000L;
        BaselineShiftValue baselineShiftArg;
        ShadowValue shadowArg;
        PlatformSpanStyle platformStyleArg;
        DrawStyleValue drawStyleArg;
        // The style itself is returned when no given value differs from it
        check: {
            // Each test is true only when an argument is set and differs from the style. Any match
            // skips the early return and builds a new style. Colour counts only when no brush is
            // given, and alpha counts only when a brush is given.
            if (fontSizeType != 0L && !TextUnitBox.sameUnit(fontSize, style.fontSize)
                    || brush == null && color != 16L
                            && !ColorValues.colorEquals(color, style.foregroundStyle.getColor())
                    || fontStyle != null && !fontStyle.equals(style.fontStyle)
                    || fontWeight != null && !fontWeight.equals(style.fontWeight)
                    || fontFamily != null && fontFamily != style.fontFamily
                    || (letterSpacing & 0xff00000000L) != 0L
                            && !TextUnitBox.sameUnit(letterSpacing, style.letterSpacing)
                    || textDecoration != null && !textDecoration.equals(style.textDecoration)
                    || !ComposableLambdas.areEqual(brush, style.foregroundStyle.getBrush())
                    || brush != null && alpha != style.foregroundStyle.getAlpha()
                    || fontSynthesis != null && !fontSynthesis.equals(style.fontSynthesis)
                    || fontFeatureSettings != null && !fontFeatureSettings.equals(style.fontFeatureSettings)) {
                baselineShiftArg = baselineShift;
                shadowArg = shadow;
                platformStyleArg = platformStyle;
                drawStyleArg = drawStyle;
            } else {
                // When the cheaper fields all match, the remaining optional fields are checked one
                // by one. The first one that differs leaves the block early; if none differs, the
                // style itself is returned at 390.
                if (baselineShift != null) {
                    BaselineShiftValue currentShift = style.baselineShift;
                    baselineShiftArg = baselineShift;
                    if (!baselineShift.equals(currentShift)) {
                        shadowArg = shadow;
                        platformStyleArg = platformStyle;
                        drawStyleArg = drawStyle;
                        break check;
                    }
                } else {
                    baselineShiftArg = baselineShift;
                }
                if ((geometricTransform == null || geometricTransform.equals(style.geometricTransform))
                        && (localeList == null || localeList.equals(style.localeList))
                        && (background == 16L || ColorValues.colorEquals(background, style.background))) {
                    shadowArg = shadow;
                    if (shadow != null && !shadow.equals(style.shadow)) {
                        platformStyleArg = platformStyle;
                        drawStyleArg = drawStyle;
                    } else {
                        platformStyleArg = platformStyle;
                        if (platformStyle != null && !platformStyle.equals(style.platformStyle)) {
                            drawStyleArg = drawStyle;
                        } else {
                            drawStyleArg = drawStyle;
                            if (drawStyle == null || drawStyle.equals(style.drawStyle)) {
                                return style;
                            }
                        }
                    }
                } else {
                    shadowArg = shadow;
                    platformStyleArg = platformStyle;
                    drawStyleArg = drawStyle;
                }
            }
        }
        UnspecifiedStyle unspecified = UnspecifiedStyle.INSTANCE;
        ForegroundStyle foreground;
        // A brush takes priority over a plain colour. A solid brush becomes a colour with alpha
        // applied, so an unset result falls back to UnspecifiedStyle. A shader brush keeps its
        // alpha, and any other brush type is unsupported.
        if (brush != null) {
            if (!(brush instanceof SolidBrush)) {
                if (!(brush instanceof ShaderBrush)) {
                    Failures.unsupported();
                    return null;
                }
                foreground = new BrushStyle((ShaderBrush) brush, alpha);
            } else {
                long solidColor = ComposeExtensions.modulateAlpha(alpha, ((SolidBrush) brush).value);
                if (solidColor != 16L) {
                    foreground = new SolidColorStyle(solidColor);
                } else {
                    foreground = unspecified;
                }
            }
        } else if (color != 16L) {
            foreground = new SolidColorStyle(color);
        } else {
            foreground = unspecified;
        }
        ForegroundStyle current = style.foregroundStyle;
        merge: {
            // A new brush over a current brush inherits the current alpha when its own alpha is
            // NaN; for example, alpha NaN over a current alpha of 0.5 gives 0.5.
            if (foreground instanceof BrushStyle) {
                boolean currentIsBrush = current instanceof BrushStyle;
                if (currentIsBrush) {
                    BrushStyle other = (BrushStyle) foreground;
                    float otherAlpha = other.alpha;
                    foreground = new BrushStyle(other.brush,
                            Float.isNaN(otherAlpha) ? ((BrushStyle) current).alpha : otherAlpha);
                    break merge;
                }
                if (!currentIsBrush) {
                    break merge;
                }
            } else if (current instanceof BrushStyle) {
                foreground = current;
                break merge;
            }
            // An unspecified foreground falls back to whatever the style already had.
            if (foreground.equals(unspecified)) {
                foreground = current;
            }
        }
        // Fields left unset (null, no unit bits, or 16L for the background) keep the style's
        // value; every field that was set replaces it.
        FontFamilyValue mergedFamily = fontFamily == null ? style.fontFamily : fontFamilyArg;
        long mergedFontSize = fontSizeType == 0L ? style.fontSize : fontSize;
        SpanFontFamily mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyleValue mergedStyle = fontStyle == null ? style.fontStyle : fontStyleArg;
        FontSynthesisValue mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesisArg;
        String mergedSettings = fontFeatureSettings == null ? style.fontFeatureSettings : featureSettingsArg;
        long mergedSpacing = (letterSpacing & 0xff00000000L) == 0L ? style.letterSpacing : letterSpacing;
        BaselineShiftValue mergedShift = baselineShift == null ? style.baselineShift : baselineShiftArg;
        GeometricTransform mergedTransform = geometricTransform == null ? style.geometricTransform : geometricTransform;
        LocaleListValue mergedLocales = localeList == null ? style.localeList : localeList;
        long mergedBackground = background != 16L ? background : style.background;
        SpanFontWeight mergedDecoration = textDecoration == null ? style.textDecoration : textDecoration;
        ShadowValue mergedShadow = shadow == null ? style.shadow : shadowArg;
        PlatformSpanStyle currentPlatform = style.platformStyle;
        PlatformSpanStyle mergedPlatform = currentPlatform == null ? platformStyleArg : currentPlatform;
        DrawStyleValue mergedDraw = drawStyle == null ? style.drawStyle : drawStyleArg;
        return new SpanStyle(foreground, mergedFontSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily,
                mergedSettings, mergedSpacing, mergedShift, mergedTransform, mergedLocales, mergedBackground,
                mergedDecoration, mergedShadow, mergedPlatform, mergedDraw);
    }

    /**
     * Picks one end with no blending: a fraction below 0.5 gives start, and 0.5 or above gives
     * stop. For example, 0.49 returns start and 0.5 returns stop.
     */
    public static final Object lerpDiscrete(Object start, Object stop, float fraction) {
        if (fraction < 0.5) {
            return start;
        }
        return stop;
    }

    public static final long lerpTextUnit(long start, long stop, float fraction) {
        // Only specified units are interpolated; otherwise one side is picked
        if ((start & 0xff00000000L) != 0L && (0xff00000000L & stop) != 0L) {
            return UiHelpers.lerpUnits(start, stop, fraction);
        }
        // The packed values are boxed so that the generic helper can choose between them and the
        // chosen one can be unboxed again.
        return ((TextUnitBox) lerpDiscrete(new TextUnitBox(start), new TextUnitBox(stop), fraction)).packedValue;
    }
}
