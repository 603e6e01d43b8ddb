/*
 * Carries a playlist id, a name and an optional description for an update request, and converts
 * them to and from kotlinx.serialization formats. id and name are required. description may be
 * absent or null, and both cases end up as null. $serializer.deserialize builds a three-bit
 * presence mask while reading elements in any order, and the mask constructor checks only the two
 * required bits. serialize omits description when it is null, unless the encoder asks for default
 * values. Companion.serializer() returns the shared serializer.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.Objects;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UpdatePlaylistRequest {

    public final int id;
    public final String name;
    public final String description;

    // Used by the generated serializer; seenMask holds one bit per decoded field.
    public UpdatePlaylistRequest(int seenMask, int id, String name, String description) {
        // Only bits 1 (id) and 2 (name) are required; bit 4 (description) may be missing. So mask
        // 3 passes, and mask 7 passes too because 7 & 3 = 3, while mask 5 fails because 5 & 3 = 1.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Without bit 4 the field takes its default of null instead of the passed argument.
        if ((seenMask & 4) == 0) {
            this.description = null;
            return;
        }
        this.description = description;
    }

    /**
     * Takes name before id, unlike the descriptor order of id, name, description.
     */
    public UpdatePlaylistRequest(String name, int id, String description) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and description together with multiplier 31, counting a null description
        // as 0. For example, id 2, a name hash of 3 and no description give (2*31+3)*31+0 = 2015.
        int result = (Integer.hashCode(this.id) * 0x1F + Objects.hashCode(this.name)) * 0x1F;
        String description = this.description;
        return result + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        if(!(that instanceof UpdatePlaylistRequest)) {
            return false;
        }
        if(this.id != ((UpdatePlaylistRequest)that).id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((UpdatePlaylistRequest)that).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.description, ((UpdatePlaylistRequest)that).description)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "UpdatePlaylistRequest(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UpdatePlaylistRequest", INSTANCE, 3);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", false);
            // true marks description as optional, which matches the bit-4 default in the mask
            // constructor.
            pluginDescriptor.addElement("description", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getNullable wraps the string serializer so that index 2 accepts an explicit null.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final UpdatePlaylistRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            int decoding = 1;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bits 1, 2 and 4 track id, name and description in that order.
            int seenMask = 0;
            int id = 0;
            String name = null;
            String description = null;
            while(decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = 0;
                        break;
                    }
                    case 0: {
                        id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        // The current local, null on first sight, is passed as the previousValue
                        // argument. The result may be null, and bit 4 is set either way.
                        description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        seenMask |= 4;
                        break;
                    }
                    default: {
                        // Any index outside 0..2 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // id stays 0 if absent, but bit 1 would then be clear and the constructor throws.
            return new UpdatePlaylistRequest(seenMask, id, name, description);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UpdatePlaylistRequest value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeIntElement(serialDescriptor, 0, value.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.name);
            // A null description is written only when shouldEncodeElementDefault returns true, as
            // with Json's encodeDefaults. Otherwise it is omitted, and decoding turns the absence
            // back into null.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.description);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdatePlaylistRequest) value);
        }
    }

    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

}
