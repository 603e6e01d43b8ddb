package unnamed;

/**
 * Shared tagged singletons. Byte 20 is used by both a MultiRoleHelper and an Object.
 */
public final class FieldTypes {
   public static final MultiRoleHelper TAG_19 = new MultiRoleHelper((byte)19);
   public static final MultiRoleHelper TAG_20 = new MultiRoleHelper((byte)20);
   public static final Object TAG_21 = new Object((byte)21);
   public static final EmptyTag EMPTY_TAG = new EmptyTag();
   public static final Object TAG_20_ALT = new Object((byte)20);
}
