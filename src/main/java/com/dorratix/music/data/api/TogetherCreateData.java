/*
 * Holds a single required url string and converts it to and from a serialized structure through
 * the shared $serializer returned by Companion.serializer. Deserializing reads at most element 0,
 * records whether it appeared, and passes that flag to the only constructor, which refuses to
 * finish without it. Serializing always writes the url, and equality, hashing and toString use
 * just that one field.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class TogetherCreateData {
    public static final Companion Companion = new Companion();
    public final String url;

    // Used by the serializer; bit 0 of seenMask marks that url was read
    public TogetherCreateData(int seenMask, String url) {
        // Only the lowest bit counts. A mask of 0 means url never arrived and the constructor does
        // not complete; higher bits are ignored.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null still ends the constructor,
            // so an object without url is never returned.
            throw null;
        }
        this.url = url;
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
        public static final int $stable;

        static {
            $serializer generatedSerializer = new $serializer();
            INSTANCE = generatedSerializer;
            $stable = 0;
            // A single element, url, at index 0; that index must match the one used by deserialize
            // and serialize.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.TogetherCreateData", generatedSerializer, 1);
            descriptorBuilder.addElement("url", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final TogetherCreateData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // url stays null only when element 0 never arrives, and the constructor then rejects
            // that case.
            String url = null;
            int index = 0;
            boolean loop = true;
            while (loop) {
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        url = input.decodeStringElement(serialDescriptor, 0);
                        // Assigns 1 rather than or-ing a bit, since there is only one field. A
                        // repeated url element overwrites the earlier value and leaves the mask at
                        // 1.
                        index = 1;
                    } else {
                        // Any index other than -1 or 0 goes to UnknownFieldException, which is
                        // thrown without calling endStructure.
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    loop = false;
                }
            }
            input.endStructure(serialDescriptor);
            return new TogetherCreateData(index, url);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TogetherCreateData value) {
            // The encoder and the value must both be non-null: getClass dereferences each and
            // throws NullPointerException otherwise.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String url = value.url;
            output.encodeStringElement(serialDescriptor, 0, url);
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TogetherCreateData) value);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash and equality depend only on url, so two instances with the same url string are
        // interchangeable as map keys.
        return this.url.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TogetherCreateData)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((TogetherCreateData) other).url);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TogetherCreateData(url=" + this.url + ")";
    }
}
