/*
 * Fills the table once at class load: ordinals 1, 0 and 2 get branches 1, 2 and 3, and every other
 * ordinal stays 0.
 */
package unnamed;

// Maps enum ordinals to the branch indices used by a switch over hj1.
public abstract class EnumWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[hj1.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
