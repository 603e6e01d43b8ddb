/*
 * Describes glass-style styling for a playlist queue row; only the liquid spec is stored, and the
 * constructor builds it from fixed values.
 */
package unnamed;

public final class PlaylistQueueRowLiquidGlass {
    public final LiquidSpec liquid;

    public PlaylistQueueRowLiquidGlass() {
        LiquidSpec liquidSpec = new LiquidSpec(8.0f, 16.0f, 26.0f);
        this.liquid = liquidSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistQueueRowLiquidGlass)) {
            return false;
        }
        PlaylistQueueRowLiquidGlass playlistQueueRowLiquidGlass = (PlaylistQueueRowLiquidGlass) obj;
        // Equality depends only on liquid, so two instances compare by their LiquidSpec alone.
        if (!this.liquid.equals(playlistQueueRowLiquidGlass.liquid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes liquid's hash with fixed constants, so equal liquid specs give equal
        // hashes, which keeps it consistent with equals.
        return (this.liquid.hashCode() - 1890501474) * 31 + 1057803469;
    }

    @Override
    public final String toString() {
        // Every value except liquid is fixed text in this string and is not held in a field.
        return "PlaylistQueueRowLiquidGlass(playingBackgroundDark=0.46, playingBackgroundLight=0.36, idleBackgroundDark=0.22, idleBackgroundLight=0.2, borderPlayingDark=0.24, borderPlayingLight=0.22, borderIdleDark=0.12, borderIdleLight=0.16, highlightPlayingDark=0.11, highlightPlayingLight=0.12, highlightIdleDark=0.06, highlightIdleLight=0.08, liquid=" + this.liquid + ", darkBorderSakuraAlpha=0.55)";
    }
}
