/*
 * Collects characters into lines of styled text. Italic, underline, foreground and background runs
 * are tracked by start indexes into the current line, where -1 means closed. A run becomes an
 * Android span when its style changes or its line ends. Finished lines go into a list that drops
 * its oldest entries. The constructor calls reset, which sets every default.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class AnsiTextParser {
    public boolean isWrapping;
    public boolean isBold;
    public boolean isUnderlined;
    public boolean isItalic;
    public int maxLines;
    public int boldStartIndex;
    public int underlineStartIndex;
    public int foregroundStartIndex;
    public int backgroundStartIndex;
    public int foregroundColor;
    public int backgroundColor;
    public int blinkState;
    public int fontWeight;
    public int foregroundColorValue;
    public int backgroundColorValue;
    public int pendingCount;
    public final ArrayList lines;
    public final SpannableStringBuilder textBuilder;
    public int boldStart;
    public int underlineStart;
    public int foregroundStart;
    public int backgroundStart;

    public static final int[] boldFlags;
    public static final int[] underlineFlags;

    public static final int DEFAULT_COLOR_CODE;
    public static final int DEFAULT_COLOR;

    public static final int[] fgColorTable;
    public static final boolean[] blinkFlags;

    public static final int[] fgColorTable2;
    public static final int[] bgColors;
    public static final int[] fgColorIndex;
    public static final int[] altBackgroundColors;

    /**
     * Red, green and blue each become 255 when above 1 and 0 otherwise, and opacity values above 3
     * also give alpha 255. Example: makeColor(2, 2, 2, 0) gives opaque white, and makeColor(0, 0,
     * 0, 3) gives fully transparent black.
     */
    public static int makeColor(int red, int green, int blue, int opacity) {
        lc3.J(red, 4);
        lc3.J(green, 4);
        lc3.J(blue, 4);
        lc3.J(opacity, 4);
        int full = 255;
        // opacity 0/1 is opaque, 2 is half transparent, 3 is fully transparent
        int alpha;
        if (opacity != 0 && opacity != 1) {
            if (opacity == 2) {
                alpha = 127;
            } else if (opacity == 3) {
                alpha = 0;
            } else {
                alpha = 255;
            }
        } else {
            alpha = 255;
        }

        return Color.argb(alpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue <= 1 ? 0 : full);
    }

    public AnsiTextParser() {
        this.lines = new ArrayList();
        this.textBuilder = new SpannableStringBuilder();
        this.reset();
    }

    /**
     * A newline finishes the current line; any other character, including '\r', is appended as is.
     */
    public final void append(char character) {
        SpannableStringBuilder builder = this.textBuilder;
        if (character == '\n') {
            // Open runs reach the end of the finished line through buildSpannable before the
            // builder is cleared; each open run then restarts at index 0, so its style continues
            // on the next line.
            SpannableString line = this.buildSpannable();
            ArrayList lines = this.lines;
            lines.add(line);
            builder.clear();
            if (this.boldStartIndex != -1) {
                this.boldStartIndex = 0;
            }

            if (this.underlineStartIndex != -1) {
                this.underlineStartIndex = 0;
            }

            if (this.foregroundStartIndex != -1) {
                this.foregroundStartIndex = 0;
            }

            if (this.backgroundStartIndex != -1) {
                this.backgroundStartIndex = 0;
            }

            // && binds tighter than ||, so lines are dropped while wrapping and the count reaches
            // maxLines, or whenever it reaches 15. Example: with the default maxLines of 15,
            // adding the 15th line removes the first, leaving 14.
            while (this.isWrapping && lines.size() >= this.maxLines || lines.size() >= 15) {
                lines.remove(0);
            }

            return;
        }

        builder.append(character);
    }

    /**
     * Works on a copy so the runs stay open in textBuilder. Each open run gets a span from its
     * start to the end of the copy, and spans already closed into textBuilder are copied along
     * with the text. An empty line gets no spans.
     */
    public final SpannableString buildSpannable() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.textBuilder);
        int length = builder.length();
        if (length > 0) {
            if (this.boldStartIndex != -1) {
                // StyleSpan style 2 is Typeface.ITALIC, so boldStartIndex tracks an italic run.
                builder.setSpan(new StyleSpan(2), this.boldStartIndex, length, 33);
            }

            if (this.underlineStartIndex != -1) {
                builder.setSpan(new UnderlineSpan(), this.underlineStartIndex, length, 33);
            }

            if (this.foregroundStartIndex != -1) {
                builder.setSpan(new ForegroundColorSpan(this.foregroundColorValue), this.foregroundStartIndex, length, 33);
            }

            if (this.backgroundStartIndex != -1) {
                builder.setSpan(new BackgroundColorSpan(this.backgroundColorValue), this.backgroundStartIndex, length, 33);
            }
        }

        return new SpannableString(builder);
    }

    /**
     * maxLines 15 and isWrapping true match the fixed 15-line cap in append; the colour values
     * start at DEFAULT_COLOR_CODE for text and DEFAULT_COLOR for background, the values
     * updateColors treats as no colour.
     */
    public final void reset() {
        this.lines.clear();
        this.textBuilder.clear();
        this.boldStartIndex = -1;
        this.underlineStartIndex = -1;
        this.foregroundStartIndex = -1;
        this.backgroundStartIndex = -1;
        this.pendingCount = 0;
        this.isBold = false;
        this.isItalic = false;
        this.fontWeight = 4;
        this.isUnderlined = false;
        this.foregroundColor = 0;
        this.backgroundColor = 0;
        this.blinkState = 0;
        this.maxLines = 15;
        this.isWrapping = true;
        this.boldStart = 0;
        this.underlineStart = 0;
        this.foregroundStart = 0;
        this.backgroundStart = DEFAULT_COLOR;
        this.foregroundColorValue = DEFAULT_COLOR_CODE;
        this.backgroundColorValue = DEFAULT_COLOR;
    }

    /**
     * Each flag opens a run at the current length when none is open, and closes an open run with a
     * span when the flag turns false; an unchanged flag leaves its run alone.
     */
    public final void updateStyles(boolean italic, boolean underline) {
        SpannableStringBuilder builder = this.textBuilder;
        if (this.boldStartIndex != -1) {
            if (!italic) {
                builder.setSpan(new StyleSpan(2), this.boldStartIndex, builder.length(), 33);
                this.boldStartIndex = -1;
            }
        } else if (italic) {
            this.boldStartIndex = builder.length();
        }

        if (this.underlineStartIndex != -1) {
            if (!underline) {
                builder.setSpan(new UnderlineSpan(), this.underlineStartIndex, builder.length(), 33);
                this.underlineStartIndex = -1;
                return;
            }
        } else if (underline) {
            this.underlineStartIndex = builder.length();
        }
    }

    /**
     * A changed colour closes the open run with a span in the old colour; any colour other than
     * the default then starts a new run at the current length.
     */
    public final void updateColors(int foreground, int background) {
        SpannableStringBuilder builder = this.textBuilder;
        if (this.foregroundStartIndex != -1 && this.foregroundColorValue != foreground) {
            builder.setSpan(new ForegroundColorSpan(this.foregroundColorValue), this.foregroundStartIndex, builder.length(), 33);
            this.foregroundStartIndex = -1;
        }

        if (foreground != DEFAULT_COLOR_CODE) {
            this.foregroundStartIndex = builder.length();
            this.foregroundColorValue = foreground;
        }

        if (this.backgroundStartIndex != -1 && this.backgroundColorValue != background) {
            builder.setSpan(new BackgroundColorSpan(this.backgroundColorValue), this.backgroundStartIndex, builder.length(), 33);
            this.backgroundStartIndex = -1;
        }

        if (background != DEFAULT_COLOR) {
            this.backgroundStartIndex = builder.length();
            this.backgroundColorValue = background;
        }
    }

    static {
        // DEFAULT_COLOR_CODE is opaque white and DEFAULT_COLOR opaque black; both are built with
        // makeColor before the tables below use them.
        DEFAULT_COLOR_CODE = makeColor(2, 2, 2, 0);
        DEFAULT_COLOR = makeColor(0, 0, 0, 0);
        int transparent = makeColor(0, 0, 0, 3);
        boldFlags = new int[]{0, 0, 0, 0, 0, 2, 0};
        underlineFlags = new int[]{0, 0, 0, 0, 0, 0, 2};
        fgColorTable = new int[]{0, 0, 0, 0, 0, 3, 3};
        blinkFlags = new boolean[]{false, false, false, true, true, true, false};
        fgColorTable2 = new int[]{0, 1, 2, 3, 4, 3, 4};
        bgColors = new int[]{DEFAULT_COLOR, transparent, DEFAULT_COLOR, DEFAULT_COLOR, transparent, DEFAULT_COLOR, DEFAULT_COLOR};
        fgColorIndex = new int[]{3, 3, 3, 3, 3, 3, 1};
        altBackgroundColors = new int[]{DEFAULT_COLOR, DEFAULT_COLOR, DEFAULT_COLOR, DEFAULT_COLOR, DEFAULT_COLOR, transparent, transparent};
    }
}
