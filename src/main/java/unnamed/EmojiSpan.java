/*
 * Replacement span that draws one glyph from the rasterizer's font in place of the spanned text.
 * getSize scales the glyph's stored width so that the font table's height maps onto the paint's
 * line height, and records that width. draw then uses the recorded width for an optional
 * background rectangle and draws two chars from the resource char array with the resource
 * typeface. Other character styles on the range are applied to a cached TextPaint copy. Changes
 * draw makes to a caller's paint, such as color, style and typeface, are restored before it
 * returns.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    public final KeySelector rasterizer;
    /**
     * Set to -1 until getSize runs; draw reads it as the background width.
     */
    public short glyphWidth = -1;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public TextPaint cachedPaint;
    /**
     * Ratio of the paint's line height to the font table's height field; set by getSize.
     */
    public float scale = 1.0f;

    public EmojiSpan(KeySelector rasterizer) {
        ComposeUtils2.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        boolean z = false;
        TextPaint textPaint = null;
        // Spans are inspected only for Spanned text; plain text uses the caller's paint if it is a
        // TextPaint.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] spans = (CharacterStyle[]) spanned.getSpans(start, end, CharacterStyle.class);
            // Other character styles on this range are applied to a copy of the paint
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                z = true;
            }
            if (z) {
                TextPaint textPaint2 = this.cachedPaint;
                if (textPaint2 == null) {
                    textPaint2 = new TextPaint();
                    this.cachedPaint = textPaint2;
                }
                // The cached copy is reset from the caller's paint on every draw, so styles from
                // an earlier draw do not carry over.
                textPaint2.set(paint);
                for (CharacterStyle style : spans) {
                    // Metric-affecting styles are skipped, so only draw-state changes reach the
                    // copy.
                    if (!(style instanceof MetricAffectingSpan)) {
                        style.updateDrawState(textPaint2);
                    }
                }
                textPaint = textPaint2;
            }
            if (!z && (paint instanceof TextPaint)) {
                textPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        Paint p = textPaint;
        // A background is filled only when a TextPaint with a nonzero bgColor exists; the paint's
        // color and style are restored afterwards.
        if (p != null && textPaint.bgColor != 0) {
            // The rectangle uses the width computed by the last getSize call.
            float right = x + this.glyphWidth;
            int color = p.getColor();
            Paint.Style style = p.getStyle();
            p.setColor(textPaint.bgColor);
            p.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, p);
            p.setStyle(style);
            p.setColor(color);
        }
        RenderTrace.get().getClass();
        float baseline = y;
        // Falls back to the caller's paint when no TextPaint was found.
        if (p == null) {
            p = paint;
        }
        KeySelector rasterizer = this.rasterizer;
        FontResources resources = rasterizer.fontResources;
        Typeface typeface = (Typeface) resources.typeface;
        Typeface previousTypeface = p.getTypeface();
        p.setTypeface(typeface);
        // Each glyph occupies two chars in the array, so index 3 draws chars 6 and 7.
        int charIndex = rasterizer.index * 2;
        canvas.drawText((char[]) resources.chars, charIndex, 2, x, baseline, p);
        p.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fmi) {
        Paint.FontMetricsInt fm = this.fontMetrics;
        paint.getFontMetricsInt(fm);
        // For ascent -30 and descent 8, the line height is 38.
        int lineHeight = Math.abs(fm.descent - fm.ascent);
        float f = lineHeight * 1.0f;
        KeySelector rasterizer = this.rasterizer;
        FontTable fontTable = rasterizer.getFontTable();
        int heightOffset = fontTable.fieldOffset(14);
        // Field offset 0 means the field is absent and reads as height 0. Otherwise, with height
        // 76 and line height 38, scale becomes 0.5.
        this.scale = f / (heightOffset != 0 ? ((ByteBuffer) fontTable.buffer).getShort(heightOffset + fontTable.position) : (short) 0);
        FontTable fontTable2 = rasterizer.getFontTable();
        int heightOffset2 = fontTable2.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) fontTable2.buffer).getShort(heightOffset2 + fontTable2.position);
        }
        FontTable fontTable3 = rasterizer.getFontTable();
        int widthOffset = fontTable3.fieldOffset(12);
        // Field 12 holds the unscaled width. With width 72 and scale 0.5, glyphWidth becomes 36,
        // truncated toward zero by the short cast.
        short glyphWidth = widthOffset != 0 ? ((ByteBuffer) fontTable3.buffer).getShort(widthOffset + fontTable3.position) : 0;
        this.glyphWidth = (short) (glyphWidth * this.scale);
        // Copies the paint's vertical metrics into the caller's object, so the line keeps the
        // text's height.
        if (fmi != null) {
            fmi.ascent = fm.ascent;
            fmi.descent = fm.descent;
            fmi.top = fm.top;
            fmi.bottom = fm.bottom;
        }
        return this.glyphWidth;
    }
}
