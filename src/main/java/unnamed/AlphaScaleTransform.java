/*
 * Sets one list item's layer transform from a shared progress value. Translation, scale and alpha
 * each move linearly from a start value toward their rest values as progress goes from 0 to 1.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaScaleTransform implements Function1
{
    public final LazyListScrollAnimator animator;
    public final int index;
    public final float baseAlpha;
    public final boolean emphasized;
    public final LyricStyleData style;
    public final State progress;
    public final State baseScale;
    
    public AlphaScaleTransform(final LazyListScrollAnimator animator, final int index, final float baseAlpha, final boolean emphasized, final LyricStyleData style, final State progress, final State baseScale) {
        super();
        this.animator = animator;
        this.index = index;
        this.baseAlpha = baseAlpha;
        this.emphasized = emphasized;
        this.style = style;
        this.progress = progress;
        this.baseScale = baseScale;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final GraphicsLayerScope layer = (GraphicsLayerScope)o;
        // Throws NullPointerException if no layer is passed.
        layer.getClass();
        final float offset = this.animator.valueAt(this.index);
        final State progress = this.progress;
        // At progress 0 the layer sits at the animator's full offset for this index, and at
        // progress 1 the offset is 0.
        layer.setTranslationY(offset * (1.0f - ((Number)progress.getValue()).floatValue()));
        final float scaleStart = ((Number)this.baseScale.getValue()).floatValue();
        final float scaleSpan = 1.0f - ((Number)this.baseScale.getValue()).floatValue();
        final float fraction = ((Number)progress.getValue()).floatValue();
        // e.g. baseScale 0.9 at progress 0.5 gives 0.9 + 0.5 × 0.1 = 0.95, and progress 1 always
        // gives 1.
        layer.setScaleX(scaleStart + fraction * scaleSpan);
        // Y copies X, so the scale is always uniform.
        layer.setScaleY(layer.getScaleX());
        float targetAlpha;
        if (this.emphasized) {
            targetAlpha = 1.0f;
        }
        else {
            targetAlpha = 0.62f;
        }
        final float baseAlpha = this.baseAlpha;
        // Moves from baseAlpha to 1 for an emphasized line, or to 0.62 otherwise, e.g. base 0.3 at
        // progress 0.5 gives 0.46 when not emphasized.
        layer.setAlpha(baseAlpha + (targetAlpha - baseAlpha) * ((Number)progress.getValue()).floatValue());
        float pivotX;
        if (this.style.centerText) {
            pivotX = 0.5f;
        }
        else {
            pivotX = 0.0f;
        }
        // The pivot is the top centre for centred text and the top-left corner otherwise.
        Layers.setTransformOrigin(layer, TransformOriginKt.TransformOrigin(pivotX, 0.0f));
        return Unit.INSTANCE;
    }
}
