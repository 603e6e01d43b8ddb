/*
 * Carries two counts, updated and unread, each of which falls back to 0 when absent. deserialize
 * records which counts appeared in a bitmask, and the bitmask constructor uses it to choose
 * between the decoded value and 0, so an empty object decodes to zeros without error. serialize
 * skips a count of 0 unless the encoder asks for default values. Companion.serializer returns the
 * single serializer instance.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class MarkReadResult {

    public static final Companion Companion = new Companion();
    public final int updated;
    public final int unread;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final MarkReadResult.$serializer INSTANCE = new MarkReadResult.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.MarkReadResult", INSTANCE, 2);
            // The true flag marks each element as optional. This matches the 0 fallback in the
            // constructor and the default check in serialize.
            pluginDescriptor.addElement("updated", true);
            pluginDescriptor.addElement("unread", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The same int serializer serves both indexes: updated at 0 and unread at 1.
            KSerializer kSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, kSerializer};
        }

        @Override
        public MarkReadResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            // These locals start at 0, but the constructor uses seen, not these values, to decide
            // whether to keep them.
            int unread = 0;
            int seen = 0;
            int updated = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Reading unread sets bit 2. With only unread in the input, seen ends at 2.
                    unread = beginStructure.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    updated = beginStructure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            return new MarkReadResult(seen, updated, unread);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, MarkReadResult markReadResult) {
            encoder.getClass();
            markReadResult.getClass();
            int unread = markReadResult.unread;
            int updated = markReadResult.updated;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // A zero count is omitted unless shouldEncodeElementDefault asks for defaults. For
            // updated 0 and unread 4, when defaults are not requested, only unread is written.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || updated != 0) {
                beginStructure.encodeIntElement(descriptor, 0, updated);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || unread != 0) {
                beginStructure.encodeIntElement(descriptor, 1, unread);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MarkReadResult) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; fields missing from seen fall back to 0.
    public MarkReadResult(int seen, int updated, int unread) {
        // With seen 2, bit 1 is clear, so updated becomes 0 whatever value was passed in, while
        // unread keeps its decoded value.
        if ((seen & 1) == 0) {
            this.updated = 0;
        } else {
            this.updated = updated;
        }
        if ((seen & 2) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkReadResult)) {
            return false;
        }
        MarkReadResult markReadResult = (MarkReadResult)obj;
        // Uses plain int comparisons, checking updated first.
        if (this.updated != markReadResult.updated) {
            return false;
        }
        return this.unread == markReadResult.unread;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is unread plus 31 times updated.
        // For example, updated 2 and unread 5 give 5 + 62 = 67.
        return Integer.hashCode(this.unread) + (Integer.hashCode(this.updated) * 31);
    }

    @Override
    public final String toString() {
        return "MarkReadResult(updated=" + this.updated + ", unread=" + this.unread + ")";
    }
}
