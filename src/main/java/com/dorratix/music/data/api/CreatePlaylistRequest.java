/*
 * Holds the name and optional description sent to create a playlist, and carries a
 * kotlinx.serialization serializer that maps it to and from a structure with a required "name"
 * element and an optional "description" element. Decoding reads elements in any order into locals
 * and records each one seen in a bitmask. It then hands the mask to the bitmask constructor, which
 * rejects input lacking a name and stores null for a description that was absent. Encoding always
 * writes the name, and writes the description only when it is non-null or the encoder asks for
 * defaults. Callers reach the shared serializer through Companion.serializer().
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class CreatePlaylistRequest {
    /**
     * Static access point whose serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Required element 0; hashCode dereferences it without a null check.
     */
    public final String name;

    /**
     * Optional element 1 with a null default; it is null both when the input omits it and when the
     * input gives an explicit null.
     */
    public final String description;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public CreatePlaylistRequest(String name, int seen, String description) {
        // Construction never completes without bit 0. The throw after throwMissingFieldException is unconditional, so
        // input without a name cannot produce an instance.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreatePlaylistRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // A clear bit 1 means the description was absent, so the null default is stored instead of
        // the argument.
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    /**
     * Compares both fields with null-safe Intrinsics.areEqual, so two requests with the same name
     * and both descriptions null are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePlaylistRequest)) {
            return false;
        }
        CreatePlaylistRequest createPlaylistRequest = (CreatePlaylistRequest) obj;
        if (!Intrinsics.areEqual(this.name, createPlaylistRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, createPlaylistRequest.description)) {
            return false;
        }
        return true;
    }

    /**
     * Computes name hash * 31 plus the description hash, using 0 for a null description; for name
     * "a" (hash 97) and no description the result is 97 * 31 = 3007.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String description = this.description;
        return hashCode + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        return "CreatePlaylistRequest(name=" + this.name + ", description=" + this.description + ")";
    }

    /**
     * Builds a request with no description; name.getClass() makes a null name fail with
     * NullPointerException before any field is set.
     */
    public CreatePlaylistRequest(String name) {
        name.getClass();
        this.name = name;
        this.description = null;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements in index order, name at 0 and description at 1; the second addElement
            // argument marks description as optional, which lets input omit it without a
            // missing-field error.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.CreatePlaylistRequest", INSTANCE, 2);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("description", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor indices: a plain string for name, then a
            // nullable string for description.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
        public final CreatePlaylistRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String name = null;
            String description = null;
            int seen = 0;
            // decodeElementIndex returns -1 when the structure has no more elements; until then
            // each index selects which local to fill and which bit of seen to set, and a repeated
            // element overwrites the earlier value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The current description is passed in as the previous value for this
                        // nullable element.
                        description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                        seen |= 2;
                    } else {
                        // An index outside 0..1 is passed to UnknownFieldException, and no instance is built.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure runs only after the loop sees -1, before the bitmask constructor checks
            // that a name was seen.
            compositeDecoder.endStructure(serialDescriptor);
            return new CreatePlaylistRequest(name, seen, description);
        }

        public final void serialize(Encoder encoder, CreatePlaylistRequest createPlaylistRequest) {
            encoder.getClass();
            createPlaylistRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String name = createPlaylistRequest.name;
            String description = createPlaylistRequest.description;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, name);
            // The description is skipped when it equals its null default, unless the encoder
            // reports that defaults should still be written for element 1.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CreatePlaylistRequest) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer, so every call yields the same instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
