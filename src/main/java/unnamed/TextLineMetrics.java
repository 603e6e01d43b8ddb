/*
 * Works out the height limits for a text box that must show a given number of lines. It lays out
 * sample one-line and two-line text once and caches the results in oneLineHeight and lineHeight,
 * which start as NaN. computeLineConstraints is the only reader and writer of that cache. After
 * the first call it reuses the cached heights, so the style, measurer and fonts passed to the
 * constructor fix the result for the life of the object.
 */
package unnamed;

public final class TextLineMetrics {
    public final LayoutDirection layoutDirection;
    public final FontFamily fontFamily;
    public final TextMeasurer textMeasurer;
    public final TextStyle textStyle;
    public final FontFamilyResolver fontFamilyResolver;
    public final TextStyle resolvedStyle;
    public float lineHeight;
    public float oneLineHeight;

    public TextLineMetrics(LayoutDirection layoutDirection, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, TextMeasurer textMeasurer, FontFamily fontFamily) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textMeasurer = textMeasurer;
        this.fontFamily = fontFamily;
        // The style is resolved against the layout direction once, here, and every measurement
        // uses this resolved copy rather than the raw textStyle.
        this.resolvedStyle = MathUtils.resolveDefaults(textStyle, layoutDirection);
        // NaN means the height has not been measured yet, and it is the only value that triggers a
        // measurement.
        this.lineHeight = Float.NaN;
        this.oneLineHeight = Float.NaN;
    }

    /**
     * Returns packed constraints with the incoming widths and maxHeight unchanged. For one line it
     * keeps the incoming minHeight; for more lines the minHeight becomes enough height for that
     * many lines, capped at maxHeight.
     */
    public final long computeLineConstraints(int lines, long constraints) {
        float oneLineHeight = this.oneLineHeight;
        float lineHeight = this.lineHeight;
        int minHeight = 0;
        // Measure one and two lines once to derive the height of a single line and of each further line.
        if (Float.isNaN(oneLineHeight) || Float.isNaN(lineHeight)) {
            String str = ParagraphTexts.singleLine;
            TextStyle textStyle = this.resolvedStyle;
            EmptyList emptyList = EmptyList.INSTANCE;
            FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
            TextMeasurer textMeasurer = this.textMeasurer;
            FontFamily fontFamily = this.fontFamily;
            ParagraphInfo paragraphInfo = new ParagraphInfo(str, textStyle, emptyList, emptyList, textMeasurer, fontFamily, fontFamilyResolver, false);
            long unbounded = Constraints.packWithDefaults(0, 0, 0, 0, 15);
            ParagraphLayoutResult oneLineLayout = new ParagraphLayoutResult(paragraphInfo, 1, 1, unbounded);
            ParagraphInfo paragraphInfo2 = new ParagraphInfo(ParagraphTexts.twoLines, textStyle, emptyList, emptyList, textMeasurer, fontFamily, fontFamilyResolver, true);
            long unbounded2 = Constraints.packWithDefaults(0, 0, 0, 0, 15);
            ParagraphLayoutResult twoLineLayout = new ParagraphLayoutResult(paragraphInfo2, 2, 1, unbounded2);
            oneLineHeight = oneLineLayout.height;
            // The extra height each further line adds is the two-line height minus the one-line
            // height, so it need not equal oneLineHeight.
            lineHeight = twoLineLayout.height - oneLineHeight;
            this.oneLineHeight = oneLineHeight;
            this.lineHeight = lineHeight;
        }
        if (lines != 1) {
            int rounded = Math.round((lines - 1) * lineHeight + oneLineHeight);
            // A negative result leaves minHeight at 0, so the lower bound never goes below zero.
            if (rounded >= 0) {
                minHeight = rounded;
            }
            int maxHeight = ConstraintUtils.maxHeight(constraints);
            // A maxHeight smaller than the computed lines wins, so the returned minHeight never
            // exceeds maxHeight.
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        } else {
            minHeight = ConstraintUtils.minHeight(constraints);
        }
        int maxHeight2 = ConstraintUtils.maxHeight(constraints);
        return Constraints.pack(ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints), minHeight, maxHeight2);
    }
}
