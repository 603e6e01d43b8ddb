/*
 * Span that applies the same paint adjustment when drawing and when measuring, so the measured
 * text matches what is rendered.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Kind 0 shifts the baseline by the scaled ascent; any other kind adds to the text skew. */
public final class ScaleSpan extends MetricAffectingSpan {
    public final byte kind;
    public final float scale;

    public ScaleSpan(float f, byte b) {
        this.kind = b;
        this.scale = f;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                // ascent() is negative, so a positive scale lifts the baseline; ascent -21 with
                // scale 0.5 gives ceil(-10.5) = -10.
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * this.scale);
                break;
            default:
                // Adds to any skew already set on the paint, so overlapping spans accumulate.
                tp.setTextSkewX(tp.getTextSkewX() + this.scale);
                break;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                // Must stay identical to updateDrawState, or measured layout would disagree with
                // what is drawn.
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * this.scale);
                break;
            default:
                tp.setTextSkewX(tp.getTextSkewX() + this.scale);
                break;
        }
    }
}
