/*
 * Value type for a pointer icon identified only by a numeric type; equality, hash and text form
 * all come from that one short field.
 */
package unnamed;

public final class AndroidPointerIcon implements PlatformIcon {
    public final short type;

    public AndroidPointerIcon(int type) {
        // The int is narrowed to short, so only its low 16 bits are kept; 65537 becomes 1.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls;
        if (this != obj) {
            if (obj != null) {
                cls = obj.getClass();
            } else {
                cls = null;
            }
            // Requires the exact runtime class, so a null argument (cls stays null) fails here
            // before the cast.
            if (!AndroidPointerIcon.class.equals(cls) || this.type != ((AndroidPointerIcon) obj).type) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("AndroidPointerIcon(type=", this.type, ")");
    }
}
