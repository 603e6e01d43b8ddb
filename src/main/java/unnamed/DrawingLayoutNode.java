/*
 * A draw node that caches what its build block produces. On draw, if the cache is invalid, it
 * clears drawHost.result and runs the block through a SwitchTask (kind 13) under
 * Surface2.runBlock. The block must set a result, and that result's drawBlock then draws into the
 * ContentDrawScope. Reset, detach and measure or layout changes all clear the cache and request a
 * redraw.
 */
package unnamed;

public final class DrawingLayoutNode extends LayoutNode implements MeasureNode, ObserverNode, DrawModifierNode {
    public final DrawHost drawHost;
    public ActionHandler buildBlock;
    /**
     * Starts false, so the first draw always runs the build block.
     */
    public boolean cacheValid;

    public DrawingLayoutNode(DrawHost drawHost, ActionHandler actionHandler) {
        this.drawHost = drawHost;
        this.buildBlock = actionHandler;
        // The host keeps a back reference to this node.
        drawHost.owner = this;
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        if (!this.cacheValid) {
            // Clearing first keeps a stale result from passing the check below.
            this.drawHost.result = null;
            Surface2.runBlock(this, new SwitchTask(this, this.drawHost, (byte) 13));
            if (this.drawHost.result == null) {
                // Thrown when the build block finished without storing a result in
                // drawHost.result.
                throw FloatMath.createError("DrawResult not defined, did you forget to call onDraw?");
            }
            this.cacheValid = true;
        }
        Transformable transformable = this.drawHost.result;
        ((ActionHandler) transformable.drawBlock).apply(contentDrawScope);
    }

    @Override
    public final DensityScope getLayoutDirection() {
        return AbstractUntypedDecoder.getNodeCoordinator(this).layoutDirection;
    }

    @Override
    public final long getSize() {
        return Surface2.toPackedSize(AbstractUntypedDecoder.findCoordinatorForNode(this, 4).size);
    }

    @Override
    public final DensityProvider getDensity() {
        return AbstractUntypedDecoder.getNodeCoordinator(this).density;
    }

    @Override
    public final void onReset() {
        invalidateDrawing();
    }

    @Override
    public final void onDetach() {
        invalidateDrawing();
    }

    /**
     * Nothing to do on attach, because cacheValid is still false from construction or an earlier
     * invalidation.
     */
    @Override
    public final void onAttachedToNode() {
    }

    @Override
    public final void onDetachedFromNode() {
        invalidateDrawing();
    }

    @Override
    public final void onMeasureChanged() {
        invalidateDrawing();
    }

    @Override
    public final void onLayoutChanged() {
        invalidateDrawing();
    }

    /**
     * Resets both the flag and the stored result, then asks for a redraw so draw() rebuilds on its
     * next call.
     */
    public final void invalidateDrawing() {
        this.cacheValid = false;
        this.drawHost.result = null;
        BuildersKt.requestRedraw(this);
    }
}
