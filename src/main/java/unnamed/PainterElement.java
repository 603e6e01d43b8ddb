/*
 * Describes a painter modifier from painter, alignment, contentScale, alpha and colorFilter, with
 * sizeToIntrinsics fixed to true. a builds a fresh d74 from these values. b copies them onto an
 * existing d74 and then calls ae1.C on it, plus uf1.D when the intrinsic size may have changed.
 * equals, hashCode and toString cover all five fields and the constant flag.
 */
package unnamed;

final class PainterElement extends ij3 {
    public final float alpha;
    public final yl0 colorFilter;
    public final ow alignment;
    public final qu0 contentScale;
    public final b74 painter;

    public PainterElement(b74 painter, ow alignment, qu0 contentScale, float f, yl0 colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
    }

    @Override
    public final dj3 a() {
        d74 painterNode = new d74();
        painterNode.o = this.painter;
        painterNode.p = true;
        painterNode.q = this.alignment;
        painterNode.r = this.contentScale;
        painterNode.s = this.alpha;
        painterNode.t = this.colorFilter;
        return painterNode;
    }

    @Override
    public final void b(dj3 modifierNode) {
        d74 painterNode = (d74) modifierNode;
        boolean sizeToIntrinsics = painterNode.p;
        b74 painter = this.painter;
        // Computed before o is overwritten, because it compares the old painter's f() with the new
        // one's. If the node's p was false, it counts as changed. Painters whose f() values nf5.a
        // reports equal skip uf1.D.
        boolean intrinsicsChanged = (sizeToIntrinsics && nf5.a(painterNode.o.f(), painter.f())) ? false : true;
        painterNode.o = painter;
        // p is set back to true on every update, matching the value that a sets.
        painterNode.p = true;
        painterNode.q = this.alignment;
        painterNode.r = this.contentScale;
        painterNode.s = this.alpha;
        painterNode.t = this.colorFilter;
        if (intrinsicsChanged) {
            uf1.D(painterNode);
        }
        ae1.C(painterNode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterElement)) {
            return false;
        }
        PainterElement painterElement = (PainterElement) obj;
        // alpha is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        if (r4.r(this.painter, painterElement.painter) && r4.r(this.alignment, painterElement.alignment) && r4.r(this.contentScale, painterElement.contentScale) && Float.compare(this.alpha, painterElement.alpha) == 0 && r4.r(this.colorFilter, painterElement.colorFilter)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // 1231 is the hash of sizeToIntrinsics, which is always true
        int i = (this.painter.hashCode() * 31 + 1231) * 31;
        int i1 = (this.alignment.hashCode() + i) * 31;
        int d = ze3.d((this.contentScale.hashCode() + i1) * 31, 31, this.alpha);
        yl0 colorFilter = this.colorFilter;
        // A null colorFilter adds 0 to the hash.
        return d + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
