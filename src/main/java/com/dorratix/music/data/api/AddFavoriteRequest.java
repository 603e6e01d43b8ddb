/*
 * Wraps a single music id as an immutable request and supplies the kotlinx.serialization
 * serializer that reads and writes it. The static $serializer.INSTANCE, reached through
 * Companion.serializer(), owns a descriptor with one required element, musicId. serialize writes
 * musicId as element 0. deserialize loops over the element indices the decoder yields, tracks in a
 * mask whether musicId arrived, and hands the mask to the checking constructor. Equality, hashing
 * and the string form all use musicId only.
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
public final class AddFavoriteRequest {

    public static final Companion Companion = new Companion();

    public final int musicId;

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the one shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFavoriteRequest)) {
            return false;
        }
        // Equality compares only musicId; instanceof rejects null and unrelated types before the
        // cast.
        return this.musicId == ((AddFavoriteRequest) obj).musicId;
    }

    @Override
    public final int hashCode() {
        // Hash equals the id itself, e.g. musicId 12 gives 12, so equal requests always hash
        // alike.
        return Integer.hashCode(this.musicId);
    }

    @Override
    public final String toString() {
        return "AddFavoriteRequest(musicId=" + this.musicId + ")";
    }

    public AddFavoriteRequest(int musicId) {
        this.musicId = musicId;
    }

    // Called by the generated serializer; seenMask flags which fields were decoded
    public AddFavoriteRequest(int seenMask, int musicId) {
        // The mask must have bit 0 set, meaning musicId was decoded; otherwise
        // throwMissingFieldException names the absent element from the descriptor.
        if (1 == (seenMask & 1)) {
            this.musicId = musicId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name is the fully qualified class name, with exactly one element declared.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.AddFavoriteRequest", INSTANCE, 1);
            // Non-optional, so input lacking musicId fails in the constructor rather than
            // defaulting to 0.
            generatedDescriptor.addElement("musicId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array position matches element index 0, the int serializer.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final AddFavoriteRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The loop ends when decodeElementIndex returns -1, meaning no more elements.
            int reading = 1;
            int seenMask = 0;
            int musicId = 0;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // A repeated musicId overwrites the earlier value, and the mask stays 1.
                        musicId = compositeDecoder.decodeIntElement(descriptor, 0);
                        seenMask = 1;
                        continue;
                    }
                    // Only index 0 exists in this descriptor, so any other index aborts decoding.
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            // Closes the structure after all elements are consumed; the constructor then validates
            // the mask.
            compositeDecoder.endStructure(descriptor);
            return new AddFavoriteRequest(seenMask, musicId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddFavoriteRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            int musicId = request.musicId;
            // Always writes element 0, e.g. {"musicId":12} in a format such as JSON.
            compositeEncoder.encodeIntElement(descriptor, 0, musicId);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so the array of type-argument serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point; it casts, so passing another type throws ClassCastException.
            serialize(encoder, (AddFavoriteRequest) o);
        }
    }
}
