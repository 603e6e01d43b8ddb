/*
 * Stores nine values at construction; each call to h passes them, with the given zl1 and a flag
 * value from h51.e0(385), on to v80.b and returns v65.a.
 */
package unnamed;

public final class ControlsContent implements rk1 {
    public final boolean selected;
    public final bk1 onClick;
    public final te0 content;
    public final ov2 modifier;
    public final boolean isEnabled;
    public final ph4 shape;
    public final pd4 colors;
    public final qd4 elevation;
    public final bt border;

    public ControlsContent(boolean selected, bk1 onClick, te0 content, ov2 modifier, boolean isEnabled, ph4 shape,
            pd4 colors, qd4 elevation, bt border, int flags) {
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        zl1 composer = (zl1) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = h51.e0(385);
        v80.b(selected, onClick, content, modifier, isEnabled, shape, colors, elevation, border, composer, updatedFlags);
        return v65.a;
    }
}
