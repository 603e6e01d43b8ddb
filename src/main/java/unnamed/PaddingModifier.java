/*
 * Layout modifier that sizes its child with room for per-side amounts and then places the child
 * shifted right and down by the left and top amounts.
 */
package unnamed;

public class PaddingModifier extends u22 implements qc2 {
    public nf5 insets;

    public PaddingModifier(nf5 insets) {
        this.insets = insets;
    }

    @Override
    public final nf5 o1(nf5 ancestorInsets) {
        nf5 insets = this.insets;
        // The ancestor insets and this modifier's own insets are wrapped together in a u65, so
        // both take part.
        return new u65(ancestorInsets, insets);
    }

    @Override
    public final void p1() {
        super.p1();
        u31.N(this);
    }

    @Override
    public final hq2 t(iq2 measureScope, cq2 measurable, long constraints) {
        // Each side's amount is j0's value minus i0's value; for example, 16 minus 4 gives 12.
        // Left and right use the layout direction.
        int left = j0.d(measureScope, measureScope.getLayoutDirection()) - i0.d(measureScope, measureScope.getLayoutDirection());
        int top = j0.b(measureScope) - i0.b(measureScope);
        int right = j0.c(measureScope, measureScope.getLayoutDirection()) - i0.c(measureScope, measureScope.getLayoutDirection());
        int bottom = j0.a(measureScope) - i0.a(measureScope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // The child is measured with constraints passed through oi0.i with the negated totals, so
        // the left-plus-right and top-plus-bottom space comes out of what the child receives.
        nl3 placeable = measurable.t(oi0.i(-horizontal, -vertical, constraints));
        // The reported size is the child's size plus the totals, bounded by oi0 against the
        // original constraints; a 100-wide child with 24 horizontal gives 124.
        int width = oi0.g(placeable.U + horizontal, constraints);
        int height = oi0.f(placeable.V + vertical, constraints);
        y22 placement = new y22(placeable, left, top, (byte) 0);
        return measureScope.L0(width, height, u51.U, placement);
    }
}
