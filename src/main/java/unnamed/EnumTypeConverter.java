/*
 * Converts strings to constants of one enum class. It checks at construction that the class really
 * is an enum. It then resolves a name by scanning the constants for a matching name, and fails
 * with a message naming both the input and the type.
 */
package unnamed;

public final class EnumTypeConverter extends TypeConverter2 {
    
    public final Class enumClass;

    public EnumTypeConverter(Class enumClass) {
        super(enumClass, 0);
        // A non-enum class is rejected here, before enumClass is assigned.
        if (enumClass.isEnum()) {
            this.enumClass = enumClass;
        } else {
            ArgumentChecks.throwIllegalArgument(enumClass, " is not an Enum type.");
            throw null;
        }
    }

    @Override
    public final String getTypeName() {
        return enumClass.getName();
    }

    @Override
    public final Enum parseConstant(String str) {
        Object match = null;
        Class cls = enumClass;
        // Scans in declaration order and stops at the first match, so if several names match, the
        // earliest constant wins.
        for (Object constant : cls.getEnumConstants()) {
            if (TextMatching.matches(((Enum) constant).name(), str, true)) {
                match = constant;
                break;
            }
        }

        Enum found = (Enum) match;
        if (found != null) {
            return found;
        }
        // For input "x" the message reads "Enum value x not found for type " followed by the class
        // name and a period.
        CoroutineErrors.throwIllegalArgument(StringConcat.concat(
                "Enum value ",
                str,
                " not found for type ",
                cls.getName(),
                "."
        ));
        return null;
    }
}
