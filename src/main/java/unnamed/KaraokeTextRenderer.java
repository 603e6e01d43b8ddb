/*
 * Draws text segments in one of three modes: karaoke highlighting, glow through a blur mask
 * filter, or plain text. In karaoke mode, the current time from progressProvider and each
 * segment's timing produce a WordEffect (sweep progress, lift, scale, glow, shake). That effect
 * drives a canvas transform followed by a base paint and clipped repaints in strokeColor. All
 * inputs are fixed at construction, and only the time is read on each call. Every transform and
 * clip sits inside a canvas save and restore pair, so nothing carries over to the next segment.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KaraokeTextRenderer implements Function1 {

    public final boolean hasStroke;
    public final float blurRadius;
    public final BlurMaskFilter defaultGlow;
    public final long strokeColor;
    public final float fontSize;
    public final List segments;
    public final boolean karaokeEnabled;
    public final Map highlightRanges;
    public final BlurMaskFilter glowFilter;
    public final boolean outlineOnly;
    public final TextLayoutResult textStyle;
    public final long textColor;
    public final Paint paint;
    public final float startTimeMs;
    public final float maxProgress;
    public final Function0 progressProvider;
    public final Density metrics;
    public final long durationNs;

    public KaraokeTextRenderer(boolean karaokeEnabled, Map highlightRanges, BlurMaskFilter glowFilter,
                        boolean outlineOnly, TextLayoutResult textStyle, long textColor,
                        Paint paint, List segments, Function0 progressProvider,
                        float startTimeMs, float maxProgress, long durationNs,
                        Density metrics, float fontSize, boolean hasStroke,
                        float blurRadius, BlurMaskFilter defaultGlow, long strokeColor) {
        this.karaokeEnabled = karaokeEnabled;
        this.highlightRanges = highlightRanges;
        this.glowFilter = glowFilter;
        this.outlineOnly = outlineOnly;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.paint = paint;
        this.segments = segments;
        this.progressProvider = progressProvider;
        this.startTimeMs = startTimeMs;
        this.maxProgress = maxProgress;
        this.durationNs = durationNs;
        this.metrics = metrics;
        this.fontSize = fontSize;
        this.hasStroke = hasStroke;
        this.blurRadius = blurRadius;
        this.defaultGlow = defaultGlow;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Karaoke needs both the flag and a non-empty highlight map; with an empty map, drawing
        // falls through to glow or plain mode even when karaoke is enabled.
        boolean karaokeClipped = this.karaokeEnabled && !this.highlightRanges.isEmpty();

        if (karaokeClipped) {
            // Karaoke mode: every segment is drawn with its own transform, then the sung part is
            // overdrawn in the highlight color through clip rectangles.
            float nowMs = ((Number) this.progressProvider.invoke()).floatValue() * 1000.0F;
            // The intro ramps on the smoothed fraction of 120 ms elapsed since startTimeMs, capped
            // by maxProgress, and scales every motion below; for example, 60 ms after start it
            // passes smooth(0.5) to the cap.
            float fadeIn = Easings.smooth((nowMs - this.startTimeMs) / 120.0F);
            float intro = Math.min(this.maxProgress, fadeIn);
            long unit = this.durationNs;
            // Lift travel is 10% of the unit in pixels, clamped between 1.5 times the metrics
            // scale and 6 dp.
            float liftRange = RangesKt.coerceIn(Draws.unitToPx(drawScope, unit) * 0.1F, this.metrics.getDensity() * 1.5F,
                    Draws.dpToPx(drawScope, 6.0F));
            // Shake amplitude is the smaller of 0.58 dp and 1.3% of the unit in pixels.
            float shakeLimit = Math.min(Draws.dpToPx(drawScope, 0.58F), Draws.unitToPx(drawScope, unit) * 0.013F);

            for (TextSegment segment : (List<TextSegment>) this.segments) {
                BoundsRect bounds = segment.bounds;
                boolean reversed = segment.reversed;
                WordTiming timing = segment.timing;
                WordEffect effect;
                if (timing != null) {
                    float span = timing.spanMs;
                    float anchor = timing.anchorMs;
                    int index = timing.index;
                    float end = timing.endMs;
                    float start = timing.startMs;
                    float duration = end - start;
                    // Enforces a floor of 1 ms, so elapsed / duration never divides by zero or a
                    // negative span.
                    if (duration < 1.0F) {
                        duration = 1.0F;
                    }
                    float elapsed = nowMs - start;
                    // Gives the fraction of the word already sung, clamped to [0, 1]; with start
                    // 1000, end 1500 and now 1250 it is 0.5.
                    float linear = RangesKt.coerceIn(elapsed / duration, 0.0F, 1.0F);
                    float progress;
                    // Long-held words (span at least 950 ms and duration over 460 ms) blend 82% of
                    // a 300 ms early ramp, 8% of the linear fraction and 10% of a ramp over the
                    // last 160 ms before end, then clamp. Other words use the smoothed linear
                    // fraction.
                    if (span >= 950.0F && !(duration <= 460.0F)) {
                        float early = Easings.smooth(elapsed / 300.0F);
                        progress = RangesKt.coerceIn(Easings.smooth((nowMs - end + 160.0F) / 160.0F) * 0.1F
                                + (0.08F * linear + early * 0.82F), 0.0F, 1.0F);
                    } else {
                        progress = Easings.smooth(linear);
                    }
                    // Lift ramps over the duration plus 320 ms, so it keeps rising a little after
                    // the word ends.
                    float lift = Easings.smooth(elapsed / (duration + 320.0F));
                    float pulse;
                    if (span >= 950.0F) {
                        int count = timing.count;
                        float delay;
                        // Staggers the pulse across the words sharing an anchor: delay = 0.55 *
                        // span * index / (count - 1). With span 1000, count 3 and index 2 that
                        // gives 550 ms; a lone word gets no delay.
                        if (count > 1) {
                            count--;
                            delay = 0.55F * span * index / count;
                        } else {
                            delay = 0.0F;
                        }
                        // Phase runs over max(span, 1000) ms after the delayed anchor; the pulse
                        // rises through the first half and falls back through the second.
                        float phase = RangesKt.coerceIn((nowMs - anchor - delay) / Math.max(span, 1000.0F), 0.0F, 1.0F);
                        pulse = phase <= 0.5F ? Easings.smooth(phase / 0.5F)
                                : 1.0F - Easings.smooth((phase - 0.5F) / 0.5F);
                    } else {
                        pulse = 0.0F;
                    }
                    // Strength ramps as the span grows from 950 to 2800 ms (950 + 1850).
                    float strength = Easings.smooth((span - 950.0F) / 1850.0F);
                    float weight;
                    if (span >= 950.0F) {
                        // Weight runs from 0.7 up to 1.0 with strength for long spans and is zero
                        // otherwise.
                        weight = 0.3F * strength + 0.7F;
                    } else {
                        weight = 0.0F;
                    }
                    // With pulse 1, glow is (0.32 + 0.38 * strength) / 0.7, about 0.457 at
                    // strength 0 and exactly 1.0 at strength 1.
                    float glow = span >= 950.0F ? (strength * 0.38F + 0.32F) * pulse / 0.7F : 0.0F;
                    // Shake applies only while the word is being sung, meaning linear is strictly
                    // between 0 and 1.
                    float shake = linear > 0.0F && linear < 1.0F ? pulse * weight : 0.0F;
                    float sinceAnchor = nowMs - anchor;
                    // Clamped so the sine phases below do not run backward before the anchor.
                    if (sinceAnchor < 0.0F) {
                        sinceAnchor = 0.0F;
                    }
                    float phaseIndex = index;
                    // Scale peaks at 1 + weight / 16, at most 1.0625. The x and y shakes are sines
                    // of index and time at different rates, so neighbouring words stay out of
                    // step, and y uses 0.42 of the x amplitude.
                    effect = new WordEffect(progress, lift, pulse * 0.0625F * weight + 1.0F, glow,
                            (float) Math.sin(1.73F * phaseIndex + 0.016F * sinceAnchor) * shake,
                            (float) Math.sin(phaseIndex * 0.91F + sinceAnchor * 0.021F) * shake * 0.42F);
                } else {
                    // A segment without timing gets no effect, so it is drawn unmoved and never
                    // highlighted because its sweep is 0.
                    effect = null;
                }

                DrawContext drawContext = drawScope.getDrawContext();
                // Size and canvas state are saved here and restored in the finally block, so this
                // segment's transform does not reach the next one even if painting throws.
                long savedSize = Draws.size(drawContext);
                drawContext.getCanvas().save();
                try {
                    DrawTransform transform = drawContext.getTransform();
                    float shakeX = effect != null ? effect.shakeX : 0.0F;
                    // All offsets are multiplied by intro, so at intro 0 every segment sits at
                    // rest; a negative y moves the word up by its lift.
                    float offsetX = shakeX * shakeLimit * intro;
                    float liftAmount = effect != null ? effect.lift : 0.0F;
                    float liftOffset = -liftAmount * liftRange;
                    float shakeY = effect != null ? effect.shakeY : 0.0F;
                    transform.translate(offsetX, (shakeY * shakeLimit + liftOffset) * intro);
                    // Scale moves from 1 toward the effect's scale in step with intro and pivots
                    // on the bounds centre.
                    float scale = ((effect != null ? effect.scale : 1.0F) - 1.0F) * intro + 1.0F;
                    long pivot = bounds.getCenter();
                    float left = bounds.left;
                    float right = bounds.right;
                    Draws.scale(transform, scale, scale, pivot);
                    // The base pass draws the whole segment in textColor before any highlight is
                    // laid over it.
                    SegmentPainter.paint(this.outlineOnly, drawScope, bounds, this.paint, this.defaultGlow,
                            this.glowFilter, segment, this.textStyle, this.blurRadius, this.textColor,
                            this.fontSize, false);
                    float sweep = effect != null ? effect.progress : 0.0F;
                    // Highlight passes run only once some of the word has been swept.
                    if (!(sweep <= 0.0F)) {
                        float glowAlpha;
                        // The glow halo exists only when hasStroke is set; it is scaled by intro
                        // and clamped to [0, 1].
                        if (this.hasStroke) {
                            glowAlpha = RangesKt.coerceIn((effect != null ? effect.glow : 0.0F) * intro, 0.0F, 1.0F);
                        } else {
                            glowAlpha = 0.0F;
                        }
                        long highlightColor = this.strokeColor;
                        // Skips the glow pass when its alpha would be practically invisible.
                        if (glowAlpha > 0.001F) {
                            float edge;
                            float clipLeft;
                            // A reversed segment sweeps right to left: the edge moves from right
                            // toward left as the sweep grows, and the clip is padded by blurRadius
                            // so the blur is not cut off.
                            if (reversed) {
                                edge = right - (right - left) * sweep;
                                clipLeft = edge - this.blurRadius;
                            } else {
                                edge = MathHelpersKt.lerp(left, right, sweep);
                                clipLeft = left - this.blurRadius;
                            }
                            float clipTop = bounds.top - this.blurRadius;
                            float clipRight = reversed ? right + this.blurRadius : edge + this.blurRadius;
                            float clipBottom = bounds.bottom + this.blurRadius;
                            DrawContext clipContext = drawScope.getDrawContext();
                            long clipSize = Draws.size(clipContext);
                            clipContext.getCanvas().save();
                            try {
                                Draws.clipRect(clipContext.getTransform(), clipLeft, clipTop, clipRight, clipBottom);
                                // The glow pass is drawn in highlightColor with glowAlpha, clipped
                                // to the swept region.
                                SegmentPainter.paint(this.outlineOnly, drawScope, bounds, this.paint, this.defaultGlow,
                                        this.glowFilter, segment, this.textStyle, this.blurRadius, highlightColor,
                                        glowAlpha, true);
                            } finally {
                                // Restoring after each clip means the next clip starts from the
                                // segment transform alone, not from this narrower one.
                                Draws.restore(clipContext, clipSize);
                            }
                        }

                        // Fully sung part, drawn at full opacity.
                        float width = right - left;
                        // The soft edge spans 70% of the segment width, but never less than 1.5
                        // dp.
                        float fadeWidth = Math.max(width * 0.7F, Draws.dpToPx(drawScope, 1.5F));
                        float front;
                        if (reversed) {
                            front = right + fadeWidth - (width + fadeWidth) * sweep;
                        } else {
                            // The front travels width + fadeWidth, starting fadeWidth outside the
                            // segment and ending at its far edge. With left 0, width 100 and fade
                            // 70, a sweep of 0.5 puts the front at -70 + 85 = 15.
                            front = left - fadeWidth + (width + fadeWidth) * sweep;
                        }
                        // The solid region runs from the segment's starting side up to the front,
                        // clamped to the bounds, and is empty while the front is still outside.
                        float solidLeft = reversed ? Math.max(front, left) : left;
                        float solidRight = reversed ? right : Math.min(front, right);
                        if (solidRight > solidLeft) {
                            float top = bounds.top;
                            float bottom = bounds.bottom;
                            DrawContext clipContext = drawScope.getDrawContext();
                            long clipSize = Draws.size(clipContext);
                            clipContext.getCanvas().save();
                            try {
                                Draws.clipRect(clipContext.getTransform(), solidLeft, top, solidRight, bottom);
                                SegmentPainter.paint(this.outlineOnly, drawScope, bounds, this.paint, this.defaultGlow,
                                        this.glowFilter, segment, this.textStyle, this.blurRadius, highlightColor,
                                        1.0F, false);
                            } finally {
                                Draws.restore(clipContext, clipSize);
                            }
                        }

                        // Fading edge, drawn as three bands of decreasing opacity.
                        int step = 0;
                        while (step < 3) {
                            // Three bands, each a third of fadeWidth, sit ahead of the front, or
                            // to its left when reversed. Their falloff at band midpoints 1/6, 1/2
                            // and 5/6 is about 0.743, 0.338 and 0.076, and glow lifts each band by
                            // 14% of glowAlpha of the remaining gap.
                            float from = step / 3.0F;
                            step++;
                            float to = step / 3.0F;
                            float mid = (from + to) * 0.5F;
                            float falloff = (1.0F - mid * 0.65F) * (1.0F - mid);
                            float bandAlpha = (1.0F - falloff) * glowAlpha * 0.14F + falloff;
                            float bandLeft;
                            if (reversed) {
                                bandLeft = Math.max(front - fadeWidth * to, left);
                            } else {
                                bandLeft = Math.max(fadeWidth * from + front, left);
                            }
                            float bandRight = reversed ? Math.min(front - from * fadeWidth, right)
                                    : Math.min(to * fadeWidth + front, right);
                            // A band clamped entirely outside the bounds is empty and skipped.
                            if (bandRight > bandLeft) {
                                float top = bounds.top;
                                float bottom = bounds.bottom;
                                DrawContext clipContext = drawScope.getDrawContext();
                                long clipSize = Draws.size(clipContext);
                                clipContext.getCanvas().save();
                                try {
                                    Draws.clipRect(clipContext.getTransform(), bandLeft, top, bandRight, bottom);
                                    SegmentPainter.paint(this.outlineOnly, drawScope, bounds, this.paint,
                                            this.defaultGlow, this.glowFilter, segment, this.textStyle,
                                            this.blurRadius, highlightColor, bandAlpha, false);
                                } finally {
                                    Draws.restore(clipContext, clipSize);
                                }
                            }
                        }
                    }
                } finally {
                    Draws.restore(drawContext, savedSize);
                }
            }
        } else if (this.glowFilter != null && !this.outlineOnly) {
            // Glow mode: draw every segment with the blur mask filter on the paint
            this.paint.setColor(Colors.toArgb(this.textColor));
            // The blur is set on the shared paint for the loop and cleared after it, so later
            // users of this paint do not inherit it.
            this.paint.setMaskFilter(this.glowFilter);

            for (TextSegment seg : (List<TextSegment>) this.segments) {
                // Draws each segment's text straight onto the native canvas at its left edge and
                // baseline, with no per-segment transform.
                AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas())
                        .drawText(seg.text, seg.bounds.left, seg.baseline, this.paint);
            }

            this.paint.setMaskFilter(null);
        } else {
            // No karaoke highlights and no glow: simple draw
            Draws.drawText(drawScope, this.textStyle, this.textColor);
        }

        return Unit.INSTANCE;
    }
}
