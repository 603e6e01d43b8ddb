/*
 * Places each non-null child from one of two arrays held by an xe bundle, choosing the array and
 * its reference size by mode: mode 0 reads c with e and g, and any other mode reads b with d and
 * f. Each child's U and V and the reference pair go through the bundle's alignment in
 * left-to-right direction, and the packed result becomes the child's position.
 */
package unnamed;

import kotlin.Unit;

public final class ChildRangeAction extends ca2 implements ActionHandler {
    public final byte mode;
    public final xe owner;

    public ChildRangeAction(xe xe, byte b) {
        super(1);
        this.mode = b;
        this.owner = xe;
    }

    /**
     * p0 must be a PlacementTarget; both branches return the shared Unit, so callers get no
     * placement result back.
     */
    @Override public final Object invoke(Object p0) {
        byte mode = this.mode;
        int pos = 0;
        xe bundle = this.owner;
        Unit unit = Unit.a;

        switch (mode) {
            case 0:
                PlacementTarget placeable = (PlacementTarget) p0;
                Placeable2[] ptr = bundle.c;

                int i = bundle.e;
                int k = bundle.g;
                int range = ptr.length;

                while (pos < range) {
                    Placeable2 holder = ptr[pos];

                    if (holder != null) {
                        // both pairs are packed into a long with the first value in the high 32 bits
                        long l = bundle.a.b.a((long) holder.U << 32 | holder.V & 0xffffffffL,
                                (long) i << 32 | k & 0xffffffffL,
                                DensityScope.Ltr);
                        // The high 32 bits of l give x and the low 32 bits give y; masking V with
                        // 0xffffffffL keeps a negative value such as -1 from sign-extending over U
                        // in the high half.
                        PlacementTarget.placeAtNoLayer(placeable, holder,
                                (int)(l >> 32),
                                (int)(l & 0xffffffffL));
                    }

                    pos += 1;
                }

                return unit;

            default:
                PlacementTarget placeable2 = (PlacementTarget) p0;
                Placeable2[] ptr2 = bundle.b;

                int i2 = bundle.d;
                int k2 = bundle.f;
                int range2 = ptr2.length;

                while (pos < range2) {
                    Placeable2 holder2 = ptr2[pos];
                    if (holder2 != null) {
                        Alignment align = bundle.a.b;
                        int first = holder2.U;
                        long l2 = align.a(holder2.V & 0xffffffffL | (long) first << 32,
                                (long) i2 << 32 | k2 & 0xffffffffL,
                                DensityScope.Ltr);
                        PlacementTarget.placeAtNoLayer(placeable2, holder2, (int) (l2 >> 32),
                                (int)(l2 & 0xffffffffL));
                    }

                    pos += 1;
                }

                return unit;
        }
    }

}
