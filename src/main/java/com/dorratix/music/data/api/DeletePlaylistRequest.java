/*
 * Identifies a playlist to delete by a single required integer id, and supplies a
 * kotlinx.serialization serializer for that one element. Decoding sets seen to 1 once the id
 * arrives and passes it to the bitmask constructor, which throws when the id never arrived.
 * Encoding always writes the id. Callers can also build a request directly with the one-argument
 * constructor.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class DeletePlaylistRequest {
    public static final Companion Companion = new Companion();

    /**
     * Element 0 and the only state; equals, hashCode and toString each depend on it alone.
     */
    public final int id;

    // Used by the serializer; bit 0 of seen is set when the id was present in the input.
    public DeletePlaylistRequest(int seen, int id) {
        // Without bit 0, the unconditional throw after throwMissingFieldException stops construction. A body without
        // an id never yields an instance with id 0.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeletePlaylistRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletePlaylistRequest)) {
            return false;
        }
        if (this.id != ((DeletePlaylistRequest) obj).id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "DeletePlaylistRequest(id=" + this.id + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single element, registered as non-optional, so input without it is rejected.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.DeletePlaylistRequest", INSTANCE, 1);
            generatedDescriptor.addElement("id", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One IntSerializer for index 0.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final DeletePlaylistRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int id = 0;
            int seen = 0;
            // Loops until decodeElementIndex returns -1; seen is assigned 1 rather than ORed
            // because only one bit exists.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen = 1;
                } else {
                    // Any index other than 0 goes to UnknownFieldException, and no instance is built.
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the missing-id check happens after
            // all input is consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new DeletePlaylistRequest(seen, id);
        }

        public final void serialize(Encoder encoder, DeletePlaylistRequest deletePlaylistRequest) {
            encoder.getClass();
            deletePlaylistRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int id = deletePlaylistRequest.id;
            // Written without a default check, since the id has no default.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, id);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeletePlaylistRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer singleton.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds a request directly from an id; any int, including 0 or a negative value, is accepted
     * without a check.
     */
    public DeletePlaylistRequest(int id) {
        this.id = id;
    }
}
