/*
 * Describes a serializable class by its serial name and element count. Element descriptors are
 * built lazily by an ElementDescriptorFactory on the first getElementDescriptor call. Two
 * descriptors are equal when both are of CLASS kind, share a serial name, and pass p60.w on their
 * element-name sets. hashCode folds the element names into the serial name's hash.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassSerialDescriptor extends GeneratedDescriptor {
    public final DescriptorKinds kind = DescriptorKinds.CLASS;
    public final LazyValue descriptors;

    public ClassSerialDescriptor(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
        // The factory gets this descriptor, the name and the count. LazyValue defers building the
        // array until its first use.
        ElementDescriptorFactory generator = new ElementDescriptorFactory((byte) 0, elementsCount, serialName, this);
        this.descriptors = new LazyValue(generator);
    }

    @Override
    public final isActive getKind() {
        return this.kind;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Any SerialDescriptor of CLASS kind can match, not only this class. The serial name
            // is checked first, then the two element-name sets go to p60.w.
            if (other == null || !(other instanceof SerialDescriptor) || ((SerialDescriptor) other).getKind() != DescriptorKinds.CLASS || !this.serialName.equals(((SerialDescriptor) other).getSerialName()) || !p60.w(BaseProcess.elementNameSet(this), BaseProcess.elementNameSet((SerialDescriptor) other))) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.serialName.hashCode();
        NameIterator names = new NameIterator(this);
        int i = 1;
        while (names.hasNext()) {
            String str = (String) names.next();
            // A null name adds 0. With names "a" and "b", i becomes (31 + hash("a")) * 31 +
            // hash("b").
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return ((SerialDescriptor[]) this.descriptors.getValue())[i];
    }

    public final String toString() {
        // Produces serialName, then "(", then the elements joined by ", ", then ")".
        return CollectionUtils.joinToString(new IndexedIterable(this, (byte) 3), ", ", serialName.concat("("), ")", null, 56);
    }
}
