/*
 * Byte-valued wrapper whose equality and hash depend only on that byte, so new AeMode(3) equals
 * the listed instance.
 */
package unnamed;

import java.util.List;

public final class AeMode {
    public static final List values;
    public final byte value;

    static {
        // values lists the seven instances 0 through 6 in order.
        values = ComposeScreens.listOfArray(new AeMode[] { new AeMode(0), new AeMode(1), new AeMode(2), new AeMode(3), new AeMode(4), new AeMode(5), new AeMode(6) });
    }

    /**
     * The int is narrowed to a byte, so 256 is stored as 0.
     */
    public AeMode(final int n) {
        this.value = (byte) n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof AeMode)) {
            return false;
        }
        final byte value = this.value;
        final byte value2 = ((AeMode) o).value;
        return value == value2;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AeMode(value=", this.value, ")");
    }
}
