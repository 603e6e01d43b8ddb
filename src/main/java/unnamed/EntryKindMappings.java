/*
 * Builds, once per class load, a lookup from EntryKind ordinals to dense case numbers 1 to 30 for
 * a switch over that enum. The switch indexes the array by ordinal and branches on the stored
 * number. An ordinal that is never assigned keeps the default 0, which matches no case.
 */
package unnamed;

// Maps EntryKind ordinals to the case numbers of a switch over that enum.
public abstract class EntryKindMappings {
    /**
     * Indexed by EntryKind ordinal. For example, ordinal 3 gives 1, ordinal 0 gives 10 and ordinal
     * 29 gives 24.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the current constant count. Ordinals 0 through 29 are each written below, so
        // initialisation relies on EntryKind having at least 30 constants.
        int[] mapping = new int[EntryKind.values().length];
        try {
            // Each write is wrapped separately, so a NoSuchFieldError in one leaves the rest of
            // the mapping intact.
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[5] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[6] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[7] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[8] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[12] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[13] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[14] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[0] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[9] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[10] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[11] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[18] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[19] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[20] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[21] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[22] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[23] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[27] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[28] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[29] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[15] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[16] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[17] = 27;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[24] = 28;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[25] = 29;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[26] = 30;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
