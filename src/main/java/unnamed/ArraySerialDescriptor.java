/*
 * Describes an array of some element type for serialization by naming it after the element's
 * serial name with "Array" appended, so an element named "Track" gives "TrackArray".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends SerialDescriptorBase {
    public final String serialName;

    public ArraySerialDescriptor(SerialDescriptor element) {
        super(element);

        element.getClass();
        this.serialName = element.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }
}
