/*
 * The vocal separation settings: whether it is on, the vocals gain (primaryWeight) and the
 * accompaniment gain (secondaryWeight), and the realtime flag, which is always false. copy takes
 * the value of state for each field whose bit is set in mask (1 enabled, 2 vocals, 4
 * accompaniment, 8 realtime).
 */
package unnamed;

public final class StemSeparationSettings {
    public final boolean enabled;
    public final float primaryWeight;
    public final float secondaryWeight;
    public final boolean realtime;

    public StemSeparationSettings(boolean enabled, float primaryWeight, float secondaryWeight, boolean realtime) {
        this.enabled = enabled;
        this.primaryWeight = primaryWeight;
        this.secondaryWeight = secondaryWeight;
        this.realtime = realtime;
    }

    public static StemSeparationSettings copy(StemSeparationSettings state, boolean enabled, float primaryWeight, float secondaryWeight, boolean realtime, int mask) {
        return new StemSeparationSettings((mask & 1) != 0 ? state.enabled : enabled, (mask & 2) != 0 ? state.primaryWeight : primaryWeight,
                (mask & 4) != 0 ? state.secondaryWeight : secondaryWeight, (mask & 8) != 0 ? state.realtime : realtime);
    }
}
