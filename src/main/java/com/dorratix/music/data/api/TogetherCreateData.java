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

import unnamed.ClockSource;
import unnamed.ComposableLambdas;
import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.EncoderImpl;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedMarker;
import unnamed.KSerializer2;
import unnamed.SerializableMarker;
import unnamed.SerializerArrays;
import unnamed.StringBuilders;
import unnamed.StringResources;
import unnamed.StringSerializers;

@SerializableMarker
public final class TogetherCreateData {
    public static final Companion Companion = new Companion();
    public final String url;

    // Used by the serializer; bit 0 of seenMask marks that url was read
    public TogetherCreateData(int seenMask, String url) {
        // Only the lowest bit counts. A mask of 0 means url never arrived and the constructor does
        // not complete; higher bits are ignored.
        if (1 != (seenMask & 1)) {
            StringResources.throwMissingField(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // If StringResources.throwMissingField returns, throw null still ends the constructor,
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

    @GeneratedMarker
    public static final class $serializer implements KSerializer2 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        static {
            $serializer generatedSerializer = new $serializer();
            INSTANCE = generatedSerializer;
            $stable = 0;
            // A single element, url, at index 0; that index must match the one used by deserialize
            // and serialize.
            GeneratedDescriptor descriptorBuilder = new GeneratedDescriptor("com.dorratix.music.data.api.TogetherCreateData", generatedSerializer, 1);
            descriptorBuilder.addElement("url", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override // unnamed.KSerializer2
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializers.INSTANCE};
        }

        @Override // unnamed.KSerializer2
        public final TogetherCreateData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            Decoder2 input = decoder.beginStructure(serialDescriptor);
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
                        // Any index other than -1 or 0 goes to ClockSource.unknownIndex, and
                        // decoding returns null without calling endStructure.
                        ClockSource.unknownIndex(elementIndex);
                        return null;
                    }
                } else {
                    loop = false;
                }
            }
            input.endStructure(serialDescriptor);
            return new TogetherCreateData(index, url);
        }

        @Override // unnamed.KSerializer2
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TogetherCreateData value) {
            // The encoder and the value must both be non-null: getClass dereferences each and
            // throws NullPointerException otherwise.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            Encoder2 output = encoder.beginStructure(serialDescriptor);
            String url = value.url;
            ((EncoderImpl) output).encodeStringElement(serialDescriptor, 0, url);
            output.endStructure(serialDescriptor);
        }

        @Override // unnamed.KSerializer2
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override // unnamed.KSerializer2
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
        return ComposableLambdas.areEqual(this.url, ((TogetherCreateData) other).url);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.concat3("TogetherCreateData(url=", this.url, ")");
    }
}
