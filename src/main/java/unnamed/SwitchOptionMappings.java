/*
 * Holds a table sized to SwitchOption's constant count; only ordinal 2 maps to case 1, and every
 * other ordinal stays 0.
 */
package unnamed;

public abstract class SwitchOptionMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to the case numbers of a switch
    static {
        int[] is = new int[SwitchOption.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
