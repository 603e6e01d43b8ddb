/*
 * a chains uu(alignment, false) onto the modifier; createInsets returns a standalone uu(dv1.a0,
 * true).
 */
package unnamed;

public final class InsetsModifier implements bv {
    public static final InsetsModifier INSTANCE = new InsetsModifier();

    @Override // unnamed.bv
    public final ov2 a(ov2 modifier, qr alignment) {
        return modifier.d(new uu(alignment, false));
    }

    public final ov2 createInsets() {
        return new uu(dv1.a0, true);
    }
}
