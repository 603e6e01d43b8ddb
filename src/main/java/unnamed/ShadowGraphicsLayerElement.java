/*
 * Describes a shadow modifier by elevation, shape, clip flag and two colors. e() creates a node of
 * class is holding a vr3 built from this element, and g() hands an existing node a fresh vr3.
 * equals and hashCode cover the same five fields, so unchanged elements compare equal.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends tv2 {

    public final float elevation;
    public final ph4 shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, ph4 shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override // unnamed.tv2
    public final nv2 e() {
        return new is(new vr3(this, (byte) 23));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement other = (ShadowGraphicsLayerElement) obj;
        // Elevation and colors are compared through zy0.b and a65.a, and the shape through p60.w,
        // not with ==.
        if (zy0.b(this.elevation, other.elevation) && p60.w(this.shape, other.shape) && this.clip == other.clip) {
            int i = ua0.j;
            if (a65.a(this.ambientColor, other.ambientColor) && a65.a(this.spotColor, other.spotColor)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.tv2
    public final void g(nv2 modifierNode) {
        is node = (is) modifierNode;
        vr3 block = new vr3(this, (byte) 23);
        node.i0 = block;
        // The new block is always stored, but it is passed to V1 on the coordinator from
        // v64.C0(node, 2) only when node.U.h0 is set and that coordinator is not null.
        if (node.U.h0) {
            w73 coordinator = v64.C0(node, 2).p0;
            if (coordinator != null) {
                coordinator.V1(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.elevation);
        // Combines elevation, shape, clip, ambient color and spot color in that order with factor
        // 31.
        int b = nr4.b((this.shape.hashCode() + (hashCode * 31)) * 31, 31, this.clip);
        int i = ua0.j;
        return Long.hashCode(this.spotColor) + gj1.c(b, 31, this.ambientColor);
    }

    @Override
    public final String toString() {
        String str = "ShadowGraphicsLayerElement(elevation=" + zy0.c(this.elevation) + ", shape=" + this.shape + ", clip=" + this.clip + ", ambientColor=" + ua0.h(this.ambientColor) + ", spotColor=";
        return m00.p(new StringBuilder(str), ua0.h(this.spotColor), ")");
    }
}
