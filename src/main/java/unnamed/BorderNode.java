/*
 * Draws a shape outline together with an offscreen graphics layer whose alpha, scale and blur come
 * from a spec that the provider returns on every draw. onAttach acquires the layer from the node's
 * graphics context and onDetach releases it, and draw returns early while no layer is held. In
 * draw, the outline comes from the state's shape provider, and BorderDrawAction records the layer
 * content with the pixel offset. The outline and the layer are then painted onto the canvas inside
 * one saved canvas state. The blur effect is rebuilt only when the width in pixels changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BorderNode extends LayoutNode implements DrawModifierNode {
    /**
     * Set by onAttach and cleared by onDetach; while it is null, draw returns before recording
     * anything.
     */
    public PlayerFlow layer;
    /**
     * Created on the first draw whose outline is a RoundedOutline, then reused by later draws.
     */
    public PaintCache cachedPaint;
    public BorderState state;
    public Function0 provider;
    public final ScaleState scaleState;
    /**
     * Width in pixels for which the layer's blur was last set. It starts as NaN, and NaN never
     * equals any float, so the first draw always sets the effect.
     */
    public float lastBorderWidth;

    public BorderNode(BorderState state, Function0 provider) {
        this.state = state;
        this.provider = provider;
        this.scaleState = BaseItem.createScaleState();
        this.lastBorderWidth = Float.NaN;
    }

    @Override
    public final boolean isSelfInvalidating() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Acquires a layer from this node's graphics context and puts its node in state 1 before
        // storing it.
        PlayerFlow flow = AbstractUntypedDecoder.getGraphicsContextOf(this).acquire();
        FlowNode node = flow.node;
        // Writes the state only when it differs, so the setter is not called redundantly.
        if (node.getState() != 1) {
            node.setState(1);
        }
        this.layer = flow;
    }

    @Override
    public final void onDetach() {
        GraphicsContext graphicsContext = AbstractUntypedDecoder.getGraphicsContextOf(this);
        PlayerFlow flow = this.layer;
        // Releases only when a layer is held, so a detach without a matching attach, or a second
        // detach, does nothing.
        if (flow != null) {
            graphicsContext.release(flow);
            this.layer = null;
        }
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        DrawContext drawContext = scope.drawContext;
        scope.saveState();
        // Nothing past the saved state is drawn when scaling is disabled, when the provider
        // returns no spec, or when no layer is attached.
        if (!ScaleFactorUtils.isEnabled()) {
            return;
        }
        BorderSpec spec = (BorderSpec) this.provider.get();
        if (spec == null) {
            return;
        }
        long offset = spec.offset;
        PlayerFlow flow = this.layer;
        if (flow == null) {
            return;
        }
        FlowNode node = flow.node;
        long size = drawContext.getSize();
        DensityScope layoutDirection = scope.getLayoutDirection();
        // Width and offset in the spec are in density-independent units and are converted to
        // pixels here.
        float width = scope.toPx(spec.width);
        // The offset packs x into the high 32 bits and y into the low 32 bits
        float offsetX = scope.toPx(Float.intBitsToFloat((int) (offset >> 32)));
        float offsetY = scope.toPx(Float.intBitsToFloat((int) (offset & 4294967295L)));
        Outline outline = ((ShapeProvider) this.state.shapeProvider).createOutline(size, layoutDirection, scope);
        PaintCache paintCache = null;
        // Only rounded outlines get a paint cache; for any other outline, paintCache stays null
        // and null is passed to both the draw action and drawOutline.
        if (outline instanceof RoundedOutline) {
            paintCache = this.cachedPaint;
            if (paintCache == null) {
                paintCache = PaintCacheFactory.create();
                this.cachedPaint = paintCache;
            }
        }
        this.scaleState.update(spec.scale);
        flow.setAlpha(spec.alpha);
        // Mode 3 is written only when the node is in another mode.
        if (node.getMode() != 3) {
            node.setMode(3);
        }
        // For widths 4, 4 and 0 in successive draws, the first sets a 4 by 4 blur, the second
        // skips this block, and the third replaces the blur with null.
        if (this.lastBorderWidth != width) {
            BlurEffect effect = null;
            if (width > 0.0f) {
                effect = new BlurEffect(null, width, width, 3);
            }
            // The effect is replaced only when areEqual reports a difference from the current one.
            if (!Intrinsics.areEqual(node.getEffect(), effect)) {
                node.setEffect(effect);
            }
            this.lastBorderWidth = width;
        }
        BorderDrawAction action = new BorderDrawAction(outline, paintCache, this, offsetX, offsetY);
        // Records the layer's content at the current draw size through BorderDrawAction, which
        // receives the outline, the paint cache, this node and the pixel offset.
        scope.drawInLayer(flow, Surface2.sizeOf(drawContext.getSize()), action);
        // Draws the outline first and the layer over it, both between enter and exit of the same
        // canvas save state.
        CanvasState canvasState = drawContext.canvas.beginSave();
        canvasState.enter();
        PainterUtils.drawOutline(canvasState, outline, paintCache);
        ScaleFactorUtils.drawLayer(scope, flow);
        canvasState.exit();
    }
}
