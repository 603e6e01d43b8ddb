/*
 * Draws lyric text normally, then paints a karaoke highlight over the characters already sung.
 * setKaraokeProgress stores one value per character offset and triggers a redraw. onDraw turns
 * each positive value into a rectangle covering that share of the character's width on its line.
 * It then clips the canvas to the union of those rectangles and redraws the layout in the
 * highlight color.
 */
package com.dorratix.music.desktoplyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public final class DesktopLyricKaraokeTextView extends TextView {
    /**
     * Entry i is the sung fraction of the character at offset i; 0 or less leaves it plain and 1
     * or more covers it fully.
     */
    public float[] karaokeProgress;
    public int karaokeHighlightColor = -41566;
    public final Path highlightPath = new Path();

    public DesktopLyricKaraokeTextView(Context context) {
        this(context, null, 6);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        float[] progress = this.karaokeProgress;
        if (progress != null) {
            Layout layout = getLayout();
            if (layout == null || progress.length == 0) {
                return;
            }
            Paint paint = getPaint();
            int color = paint.getColor();
            Path path = this.highlightPath;
            path.reset();
            int i = 0;
            for (float f : progress) {
                int next = i + 1;
                // Entries past the end of the text are skipped, so an array longer than the text
                // is tolerated.
                if (f <= 0.0f || i >= getText().length()) {
                    i = next;
                } else {
                    float primaryHorizontal = layout.getPrimaryHorizontal(i);
                    float charWidth = paint.measureText(getText(), i, next);
                    // Characters with no width add no rectangle.
                    if (charWidth <= 0.0f) {
                        i = next;
                    } else {
                        int lineForOffset = layout.getLineForOffset(i);
                        // a partly sung character is highlighted only up to its progress
                        float sung = f >= 1.0f ? charWidth : charWidth * f;
                        boolean rtl = layout.isRtlCharAt(i);
                        path.addRect(rtl ? primaryHorizontal - sung : primaryHorizontal, layout.getLineTop(lineForOffset), rtl ? primaryHorizontal : primaryHorizontal + sung, layout.getLineBottom(lineForOffset), Path.Direction.CW);
                        i = next;
                    }
                }
            }
            if (path.isEmpty()) {
                return;
            }
            paint.setColor(this.karaokeHighlightColor);
            canvas.save();
            // Layout coordinates start at the text area, so the canvas is shifted by the paddings
            // before clipping; save and restore undo both the shift and the clip.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            canvas.clipPath(path);
            layout.draw(canvas);
            canvas.restore();
            // The paint is shared with normal text drawing, so its original color is put back.
            paint.setColor(color);
        }
    }

    public final void setKaraokeHighlightColor(int color) {
        if (this.karaokeHighlightColor == color) {
            return;
        }
        this.karaokeHighlightColor = color;
        invalidate();
    }

    public final void setKaraokeProgress(float[] progress) {
        this.karaokeProgress = progress;
        invalidate();
    }

    public DesktopLyricKaraokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public DesktopLyricKaraokeTextView(Context context, AttributeSet attrs, int flags) {
        // Bit 2 of flags drops the attribute set: the one-argument constructor passes 6 and gets
        // null attrs, while the two-argument one passes 4 and keeps them.
        super(context, (flags & 2) != 0 ? null : attrs, android.R.attr.textViewStyle);
    }
}
