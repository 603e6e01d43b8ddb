/*
 * Wraps a single artist name that defaults to the empty string when the input omits it.
 * deserialize reads the only known element, index 0, marks it in seen, and passes both to the
 * constructor. The constructor falls back to the empty string when the bit is clear. serialize
 * leaves out a name equal to the empty string unless the encoder asks for defaults.
 * Companion.serializer exposes the shared serializer instance.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class NeteaseArtist {

    public static final Companion Companion = new Companion();
    public final String name;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final NeteaseArtist.$serializer INSTANCE = new NeteaseArtist.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.NeteaseArtist", INSTANCE, 1);
            // The true flag marks name as optional, so input without it decodes to the
            // empty-string default.
            pluginDescriptor.addElement("name", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public NeteaseArtist deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String name = null;
            while (reading) {
                // -1 ends reading, and any index other than 0 raises UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    name = beginStructure.decodeStringElement(descriptor, 0);
                    // Assigns rather than ORs because there is only one element. A repeated name
                    // leaves seen at 1 and keeps the last value read.
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // The argument order for this constructor is name, then seen.
            return new NeteaseArtist(name, seen);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, NeteaseArtist neteaseArtist) {
            encoder.getClass();
            neteaseArtist.getClass();
            String name = neteaseArtist.name;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The name is written when defaults are requested or when it differs from the empty
            // string. Otherwise an empty-named artist encodes as a structure with no elements.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(name, "")) {
                beginStructure.encodeStringElement(descriptor, 0, name);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NeteaseArtist) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; a missing name falls back to "".
    public NeteaseArtist(String name, int seen) {
        // A clear bit 1, as from an empty object, selects the empty string. The name argument is
        // null in that case, because deserialize never assigned it.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NeteaseArtist) {
            // Equality depends only on name, compared with null-tolerant equality.
            return Intrinsics.areEqual(this.name, ((NeteaseArtist)obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's String hash, which keeps it consistent with equals comparing name
        // alone.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "NeteaseArtist(name=" + this.name + ")";
    }
}
