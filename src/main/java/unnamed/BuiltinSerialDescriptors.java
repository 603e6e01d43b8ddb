/*
 * Keeps a fixed set of four serial descriptors and tests whether a descriptor belongs to it,
 * requiring f() to return true before the set is consulted.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class BuiltinSerialDescriptors {
    public static final Set builtinDescriptors = SetUtils.setOf(new SerialDescriptor[]{LongDescriptors.descriptor, ShortDescriptors.descriptor, ByteDescriptors.descriptor, BooleanDescriptors.descriptor});

    public static final boolean isBuiltinDescriptor(SerialDescriptor descriptor) {
        return descriptor.f() && builtinDescriptors.contains(descriptor);
    }
}
