/*
 * Draws the node's own content first, then records a layer from sleepContent sized to the scope,
 * and keeps that holder in step with style changes.
 */
package unnamed;

public final class DrawingNode extends ModifierNode implements DrawNode, PositionAwareNode {
    public LayerHolder sleepContent;

    @Override
    public final void applyStyle(Style style) {
        // Styles whose node is detached are ignored here; onReset clears the holder by passing
        // null instead.
        if (style.node().attached) {
            this.sleepContent.update(style);
        }

    }

    @Override
    public final void onReset() {
        this.sleepContent.update(null);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        scope.drawContent();
        DrawLayer layer = this.sleepContent.layer;
        DispatchingLambda content = new DispatchingLambda(this, scope, (byte) 20);
        long size = SizeConversions.toIntSize(scope.getSize());
        RenderOwner owner = SharedFunctions.nodeOf(this).renderOwner;
        scope.recordLayer(layer, size, new DispatchingLambda(owner, content, (byte) 21));
    }
}
