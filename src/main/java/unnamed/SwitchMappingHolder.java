package unnamed;

/**
 * Maps {@link SwitchEnum} ordinals to the branch numbers of a switch over that enum.
 */
public abstract class SwitchMappingHolder {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unset slots stay 0, which no branch uses, because branch numbers start at 1.
        int[] mapping = new int[SwitchEnum.values().length];

        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) { }

        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) { }

        $EnumSwitchMapping$0 = mapping;
    }
}
