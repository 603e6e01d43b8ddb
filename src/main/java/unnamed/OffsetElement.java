/*
 * Holds an x and y offset for a layout node: createDefault builds a node with these values, and
 * bind copies them into an existing node, asking for relayout only when something differs.
 * rtlAware is always true, so equals, hashCode and toString treat it as fixed.
 */
package unnamed;

final class OffsetElement extends TransitionBinder {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override 
    public final ModifierNode createDefault() {
        OffsetNode node = new OffsetNode();
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void bind(ModifierNode element) {
        OffsetNode node = (OffsetNode)element;
        float oldX = node.x;
        float x = this.x;
        boolean sameX = DpValue.areEqual(oldX, x);
        float y = this.y;
        // Relayout is requested before the fields are overwritten, because the comparison needs
        // the old values; unchanged values skip it.
        if(!sameX || !DpValue.areEqual(node.y, y) || !node.rtlAware) {
            TypeCasting.layoutNodeOf(node).requestRelayout(false);
        }
        node.x = x;
        node.y = y;
        node.rtlAware = true;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        OffsetElement that = other instanceof OffsetElement ? ((OffsetElement)other) : null;
        return that != null && DpValue.areEqual(this.x, that.x) && DpValue.areEqual(this.y, that.y);
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with factor 31 so that equal elements hash alike.
        return Boolean.hashCode(true) + Float.hashCode(this.y) * 0x1F + Float.hashCode(this.x) * 0x1F * 0x1F;
    }

    @Override
    public final String toString() {
        return "OffsetModifierElement(x=" + DpValue.format(this.x) + ", y=" + DpValue.format(this.y) + ", rtlAware=true)";
    }
}
