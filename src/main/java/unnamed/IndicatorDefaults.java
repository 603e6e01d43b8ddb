/*
 * Builds an elevated container. a resolves defaulted arguments and composes content with a content
 * colour and an elevation. b chains shadow, border, colour and shape modifiers onto a given
 * modifier. c tints one particular scheme colour by elevation and returns every other colour as
 * is.
 */
package unnamed;

public abstract class IndicatorDefaults {
    public static final d31 DEFAULT_PROVIDER = new d31(new nk4((byte) 1), (byte) 0);

    /**
     * Bits of defaults choose which arguments are replaced: 2 replaces shape with sw.y, 8 replaces
     * contentColor with ib0.b(color), and 32 sets elevation to 0. For example, defaults 40
     * replaces the colour and the elevation but keeps the shape.
     */
    public static final void a(ov2 modifier, ph4 shape, long color, long contentColor, float elevation, te0 content, zl1 composer, int changed, int defaults) {
        shape = (defaults & 2) != 0 ? sw.y : shape;
        contentColor = (defaults & 8) != 0 ? ib0.b(color, composer) : contentColor;
        elevation = ((defaults & 32) != 0) ? 0.0f : elevation;
        d31 provider = DEFAULT_PROVIDER;
        // The value inherited under DEFAULT_PROVIDER is read from the composer and provided again,
        // alongside the content colour, to the content.
        float absoluteElevation = ((zy0) composer.j(provider)).U + 0.0f;
        vp2.m(new lx3[]{wi0.a.a(new ua0(contentColor)), provider.a(new zy0(absoluteElevation))}, sw.S(421772006, new bs4(modifier, shape, color, absoluteElevation, null, elevation, content), composer), composer, 56);
    }

    public static final ov2 b(ov2 modifier, ph4 shape, long color, bt border, float elevation) {
        ov2 modifier2 = lv2.U;
        // The nu.R step is added only for a positive elevation; zero or a negative elevation adds
        // lv2.U instead.
        ov2 shadowed = modifier.d(elevation > 0.0f ? nu.R(modifier2, 1.0f, 1.0f, 1.0f, elevation, 0.0f, h25.b, shape, false, kn1.a, kn1.a, 524288) : modifier2);
        if (border != null) {
            modifier2 = new at(border.a, border.b, shape);
        }
        return h9.s(mh3.x(shadowed.d(modifier2), color, shape), shape);
    }

    public static final long c(long color, float elevation, zl1 composer) {
        fb0 colorScheme = (fb0) composer.j(ib0.a);
        boolean enabled = (Boolean) composer.j(ib0.b);
        long surface = colorScheme.p;
        int colorFlag = ua0.j;
        // A colour that is not the scheme's p colour, or a false ib0.b flag, returns the colour
        // untouched.
        if (!a65.a(color, surface) || !enabled) {
            return color;
        }
        // For elevation 1, (ln 2 × 4.5 + 2) / 100 ≈ 0.051 is the ua0.b factor on colorScheme.t,
        // which so2.z combines with the surface. Elevation 0 returns the surface itself.
        return zy0.b(elevation, 0.0f) ? surface : so2.z(ua0.b(((((float) Math.log(elevation + 1.0f)) * 4.5f) + 2.0f) / 100.0f, colorScheme.t), surface);
    }
}
