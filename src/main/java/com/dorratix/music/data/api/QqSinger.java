/*
 * Wraps a single name string and converts it to and from kotlinx.serialization under the serial
 * name name. Decoding sets a one-bit presence flag, and the constructor uses it to fall back to
 * the empty string when the name is absent.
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
public final class QqSinger {
    public static final Companion Companion = new Companion();

    public final String name;

    /**
     * Unlike the other models here, the mask comes after the value. Only bit 1 is tested, so a
     * mask of 0 yields an empty name whatever string is passed.
     */
    public QqSinger(String name, int presentFields) {
        if ((presentFields & 1) == 0) {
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
        if (!(obj instanceof QqSinger)) {
            return false;
        }
        // Equality, and the hash below, depend on name alone, so two singers with the same name
        // are interchangeable in sets and maps.
        return Intrinsics.areEqual(name, ((QqSinger) obj).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "QqSinger(name=" + name + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.QqSinger", instance, 1);
            // The one element is optional, so input without a name key still decodes.
            serialDescriptor.addElement("name", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // A single StringSerializer at index 0, matching the descriptor's name element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final QqSinger deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Index 0 is the only known element: -1 ends the loop and any other index throws
                // UnknownFieldException. seen is set to 1 outright rather than or-ed in, which
                // gives the same result because only one bit exists.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(desc, 0);
                    seen = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Arguments follow the constructor's order: name first, then the mask.
            return new QqSinger(name, seen);
        }

        // The name is skipped while empty unless the format asks for defaults.
        public final void serialize(Encoder encoder, QqSinger value) {
            String name = value.name;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(desc, 0, name);
            }
            output.endStructure(desc);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates, so any other type fails with ClassCastException.
            serialize(encoder, (QqSinger) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
