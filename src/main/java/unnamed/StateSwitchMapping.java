/*
 * Builds a table from StateKind ordinal to switch label, so a switch over StateKind can branch on
 * small fixed constants whatever order the enum declares.
 */
package unnamed;

public abstract class StateSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constant count; an ordinal left unassigned reads 0, which a switch
        // over this table sends to its default. Example: ordinal 6 gives label 1, ordinal 1 gives
        // label 7.
        int[] iArr = new int[StateKind.values().length];
        try {
            iArr[6] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[5] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
