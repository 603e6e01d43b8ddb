/*
 * Draws a layer twice on the canvas inside one save/restore pair. The first draw prepares the
 * layer with the brush and draws it with the painter's paint. The second draw uses the default
 * paints and is shifted by (pivotX, pivotY).
 */
package unnamed;

public final class DrawRotatedContent implements Callback1 {
    public final LayerHandle layer;
    public final ShapeBrush brush;
    public final RotatingPainter painter;
    public final float pivotX;
    public final float pivotY;

    public DrawRotatedContent(
        LayerHandle layer,
        ShapeBrush brush,
        RotatingPainter painter,
        float pivotX,
        float pivotY
    ) {
        this.layer = layer;
        this.brush = brush;
        this.painter = painter;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final Object call(Object drawTarget) {
        DrawingScope drawScope = (DrawingScope) drawTarget;
        CanvasOps drawContext = (drawScope.drawContext().canvas());
        // The closing restore returns the canvas to this saved state, so changes made by prepare
        // do not leak to the caller.
        drawContext.save();
        LayerDrawing.prepare(drawContext, layer, brush);
        MiscUtils.drawWithLayer(drawContext, layer, painter.paint);
        drawContext.translate(pivotX, pivotY);
        MiscUtils.drawWithLayer(drawContext, layer, LayerPaints.DEFAULT);
        // The negated translate undoes the shift before restore, so only the second draw is
        // offset. For example, a pivot of (4, 2) moves just that draw by (4, 2).
        drawContext.translate(-pivotX, -pivotY);
        drawContext.restore();
        return VoidResult.INSTANCE;
    }
}
