/*
 * Holds one fixed set of visual settings for a bottom navigation bar's glass effect: a tint, dark
 * and light surface colors for the selected item, and liquid settings for the main, pressed and
 * selected states. The only constructor takes no arguments, so every instance carries the same
 * values. equals, hashCode and toString are value-based. The selected-surface alphas are not
 * stored as fields and appear only as the constant 0.1 inside those three methods.
 */
package unnamed;

public final class BottomNavigationLiquidGlassParams {

    public final GlassTintParams tint;

    public final long selectedSurfaceColorDark;
    public final long selectedSurfaceColorLight;

    public final LiquidParams mainLiquid;

    public final LiquidParams pressedLiquid;

    public final LiquidParams selectedLiquid;

    /**
     * Builds everything from literals. The main and pressed liquid states get identical values,
     * and the selected state gets its own smaller set.
     */
    public BottomNavigationLiquidGlassParams() {

        GlassTintParams tint = new GlassTintParams(
                0.32f,
                0.30f,
                0.15f,
                0.20f,
                0.08f,
                0.12f
        );

        // The colors are held as long values, which is why equals compares them through
        // ColorEquality.areEqual and toString prints them through Color2.toHex rather than as raw
        // numbers.
        long selectedSurfaceColorDark = Color2.SURFACE_DARK;
        long selectedSurfaceColorLight = Color2.SURFACE_LIGHT;

        LiquidParams mainLiquid = new LiquidParams(8f, 24f, 24f);
        LiquidParams pressedLiquid = new LiquidParams(8f, 24f, 24f);
        LiquidParams selectedLiquid = new LiquidParams(0f, 10f, 14f);

        this.tint = tint;
        this.selectedSurfaceColorDark = selectedSurfaceColorDark;
        this.selectedSurfaceColorLight = selectedSurfaceColorLight;
        this.mainLiquid = mainLiquid;
        this.pressedLiquid = pressedLiquid;
        this.selectedLiquid = selectedLiquid;
    }

    /**
     * Checks the tint first, then both colors, then the main, pressed and selected liquid settings
     * in that order, and stops at the first difference. The two alpha comparisons are between
     * equal literals and never fail.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomNavigationLiquidGlassParams)) return false;
        BottomNavigationLiquidGlassParams that = (BottomNavigationLiquidGlassParams) other;
        if (!tint.equals(that.tint)) return false;
        int stable = Color2.STABLE;
        // Both selected surface alphas are fixed at 0.1
        return ColorEquality.areEqual(selectedSurfaceColorDark, that.selectedSurfaceColorDark)
                && ColorEquality.areEqual(selectedSurfaceColorLight, that.selectedSurfaceColorLight)
                && Float.compare(0.1f, 0.1f) == 0
                && Float.compare(0.1f, 0.1f) == 0
                && mainLiquid.equals(that.mainLiquid)
                && pressedLiquid.equals(that.pressedLiquid)
                && selectedLiquid.equals(that.selectedLiquid);
    }

    @Override
    public final int hashCode() {
        // Starts from the tint hash times 31 and folds in the dark color, then the light color,
        // then the two fixed alphas. It then adds each liquid hash in the order main, pressed,
        // selected, multiplying by 31 between steps, so the same fields that equals checks feed
        // the hash.
        int result = tint.hashCode() * 31;
        int stable = Color2.STABLE;
        int alphaHash = FloatMath.lerp(0.1f, FloatMath.lerp(0.1f, HashUtils.combine(HashUtils.combine(result, 31, selectedSurfaceColorDark), 31, selectedSurfaceColorLight), 31), 31);
        int mainHash = (mainLiquid.hashCode() + alphaHash) * 31;
        int pressedHash = (pressedLiquid.hashCode() + mainHash) * 31;
        return selectedLiquid.hashCode() + pressedHash;
    }

    @Override
    public final String toString() {
        String darkColor = Color2.toHex(selectedSurfaceColorDark);
        String lightColor = Color2.toHex(selectedSurfaceColorLight);
        // The fixed alphas are printed as the literal 0.1, so the text lists them alongside the
        // stored fields even though they are not stored.
        return "BottomNavigationLiquidGlassParams(tint=" + tint + ", selectedSurfaceColorDark=" + darkColor + ", selectedSurfaceColorLight=" + lightColor + ", selectedSurfaceAlphaDark=0.1, selectedSurfaceAlphaLight=0.1, mainLiquid=" + mainLiquid + ", pressedLiquid=" + pressedLiquid + ", selectedLiquid=" + selectedLiquid + ")";
    }
}
