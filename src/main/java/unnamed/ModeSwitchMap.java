/*
 * Lookup table from Mode ordinals to switch case labels: ordinal 0 maps to 1, ordinal 1 maps to 2,
 * and any other ordinal maps to 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Mode.values().length];
        // Constants missing at runtime are skipped
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
