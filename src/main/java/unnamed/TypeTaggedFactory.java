/*
 * Makes TypeTaggedValue objects that carry the stored byte tag, and counts two factories as equal
 * exactly when their tags match.
 */
package unnamed;

public final class TypeTaggedFactory implements TypeFactory {
    public final byte typeId;

    public TypeTaggedFactory(int i) {
        // The int is narrowed to a byte, keeping only its low 8 bits, so 300 becomes 44.
        this.typeId = (byte) i;
    }

    @Override
    public final TypeTagged create(TwoWayConverter converter) {
        return new TypeTaggedValue(this.typeId);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeTaggedFactory) && ((TypeTaggedFactory) obj).typeId == this.typeId;
    }

    @Override
    public final int hashCode() {
        return this.typeId;
    }
}
