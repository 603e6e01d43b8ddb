/*
 * Converts a VersionResponse to and from two string elements, ver at index 0 and updateUrl at
 * index 1, using the kotlinx.serialization structure API. One shared instance builds the
 * descriptor once in the static block. childSerializers, deserialize and serialize all follow that
 * same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VersionResponseSerializer implements GeneratedSerializer {
    public static final VersionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VersionResponseSerializer serializer = new VersionResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.manager.VersionResponse", serializer, 2);
        generated.addElement("ver", false);
        generated.addElement("updateUrl", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element order, one string serializer for each index.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VersionResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // seenMask records which elements arrived, 1 for ver and 2 for updateUrl. It is passed to
        // the VersionResponse constructor together with values that stay null when absent; input
        // holding only ver gives mask 1.
        int seenMask = 0;
        String ver = null;
        String updateUrl = null;

        while (reading) {
            // An index of -1 means no elements remain and ends the loop. Elements may arrive in
            // any order.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An index outside 0..1 throws UnknownFieldException without ending the
                        // structure.
                        throw new UnknownFieldException(index);
                    }

                    updateUrl = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    ver = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(descriptor);
        return new VersionResponse(seenMask, ver, updateUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VersionResponse response = (VersionResponse) value;
        SerialDescriptor descriptor = VersionResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String ver = response.ver;
        CompositeEncoder impl = composite;
        impl.encodeStringElement(descriptor, 0, ver);
        String updateUrl = response.updateUrl;
        impl.encodeStringElement(descriptor, 1, updateUrl);
        composite.endStructure(descriptor);
    }
}
