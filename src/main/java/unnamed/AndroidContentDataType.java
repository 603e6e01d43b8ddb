/*
 * Wraps an int type code, narrowed to a byte. equals, hashCode and toString all use only that
 * byte.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte androidType;

    public AndroidContentDataType(int n) {
        // The cast keeps only the low 8 bits. For example, 256 is stored as 0 and 255 as -1, so
        // those instances equal ones built from 0 and -1.
        this.androidType = (byte) n;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AndroidContentDataType) {
            byte other = ((AndroidContentDataType) object).androidType;
            if (this.androidType == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidType);
    }

    @Override
    public final String toString() {
        return StringJoin.concat("AndroidContentDataType(androidAutofillType=", this.androidType, ")");
    }
}
