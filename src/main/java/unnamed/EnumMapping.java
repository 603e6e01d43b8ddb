package unnamed;

// Maps the ordinals of MappedEnum to the branch numbers of a switch.
public abstract class EnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MappedEnum.values().length];
        try {
            // Branch numbers start at 1. Ordinals left out of the table stay 0, which matches no
            // branch.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
