/*
 * Value holder whose only field is a LiquidParams(4, 16, 32). The twelve float values appear only
 * as literals in toString, hashCode and equals, so instances differ only through liquid.
 */
package unnamed;

public final class RankingItemLiquidGlass {
    /**
     * Created fresh per instance; the only state read by equals and hashCode.
     */
    public final LiquidParams liquid = new LiquidParams(4f, 16f, 32f);


    public RankingItemLiquidGlass() {
    }

    @Override
    public final String toString() {
        return "RankingItemLiquidGlass(backgroundTop3Dark=0.32, backgroundTop3Light=0.12, backgroundRestDark=0.22, backgroundRestLight=0.08, borderTop3Dark=0.2, borderTop3Light=0.14, borderRestDark=0.14, borderRestLight=0.1, highlightTop3Dark=0.1, highlightTop3Light=0.06, highlightRestDark=0.06, highlightRestLight=0.04, liquid=" + this.liquid + ")";
    }

    @Override
    public final int hashCode() {
        // The nested mix calls take the twelve literals in the order toString lists them,
        // innermost first, starting from Float.hashCode(0.32F) * 31. No instance field is read
        // apart from liquid.
        int hash = HashMixer.mix(0.04F,
                HashMixer.mix(0.06F,
                HashMixer.mix(0.06F,
                HashMixer.mix(0.1F,
                HashMixer.mix(0.1F,
                HashMixer.mix(0.14F,
                HashMixer.mix(0.14F,
                HashMixer.mix(0.2F, HashMixer.mix(0.08F, HashMixer.mix(0.22F, HashMixer.mix(0.12F, Float.hashCode(0.32F) * 31, 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31);
        return this.liquid.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RankingItemLiquidGlass)) {
            return false;
        } else {
            // Each Float.compare pairs a literal with itself and returns 0, so the result comes
            // from the liquid comparison at the end.
            RankingItemLiquidGlass glass = (RankingItemLiquidGlass)other;
            if (Float.compare(0.32f, 0.32f) != 0) {
                return false;
            } else if (Float.compare(0.12f, 0.12f) != 0) {
                return false;
            } else if (Float.compare(0.22f, 0.22f) != 0) {
                return false;
            } else if (Float.compare(0.08f, 0.08f) != 0) {
                return false;
            } else if (Float.compare(0.2f, 0.2f) != 0) {
                return false;
            } else if (Float.compare(0.14f, 0.14f) != 0) {
                return false;
            } else if (Float.compare(0.14f, 0.14f) != 0) {
                return false;
            } else if (Float.compare(0.1f, 0.1f) != 0) {
                return false;
            } else if (Float.compare(0.1f, 0.1f) != 0) {
                return false;
            } else if (Float.compare(0.06f, 0.06f) != 0) {
                return false;
            } else if (Float.compare(0.06f, 0.06f) != 0) {
                return false;
            } else if (Float.compare(0.04f, 0.04f) != 0) {
                return false;
            } else {
                return this.liquid.equals(glass.liquid);
            }
        }
    }
}
