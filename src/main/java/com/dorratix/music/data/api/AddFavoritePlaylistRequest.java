/*
 * Holds one playlist id as an immutable request value and converts it to and from
 * kotlinx.serialization formats. Companion.serializer() hands out the single $serializer instance,
 * whose static descriptor lists one required element, playlistId, at index 0. Encoding writes that
 * int as element 0. Decoding reads elements until the decoder reports the end, records each
 * element seen in a bit mask, and passes the mask and value to the two-argument constructor, which
 * rejects input without playlistId. equals, hashCode and toString depend on playlistId alone.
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
public final class AddFavoritePlaylistRequest {

    public static final Companion Companion = new Companion();

    public final int playlistId;

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call rather than building a new
         * serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFavoritePlaylistRequest)) {
            return false;
        }
        // Two requests are equal exactly when their playlist ids match; null and other types fail
        // the instanceof check first.
        return this.playlistId == ((AddFavoritePlaylistRequest) obj).playlistId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a request with playlistId 7 hashes to 7,
        // which keeps it consistent with equals.
        return Integer.hashCode(this.playlistId);
    }

    @Override
    public final String toString() {
        return "AddFavoritePlaylistRequest(playlistId=" + this.playlistId + ")";
    }

    public AddFavoritePlaylistRequest(int playlistId) {
        this.playlistId = playlistId;
    }

    // Called by the generated serializer; seenMask flags which fields were decoded
    public AddFavoritePlaylistRequest(int seenMask, int playlistId) {
        // Bit 0 stands for playlistId, so a mask of 0 means the input never contained it, and
        // throwMissingFieldException reports the missing name using the descriptor.
        if (1 == (seenMask & 1)) {
            this.playlistId = playlistId;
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.AddFavoritePlaylistRequest", INSTANCE, 1);
            // false marks playlistId as not optional, which is why the constructor insists on bit
            // 0 of the mask.
            generatedDescriptor.addElement("playlistId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers follow descriptor element order, so index 0 is the int serializer.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final AddFavoritePlaylistRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // reading stays 1 until decodeElementIndex returns -1, the end-of-structure marker.
            int reading = 1;
            int seenMask = 0;
            int playlistId = 0;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // If playlistId appears twice, the later value wins and the mask stays 1.
                        playlistId = compositeDecoder.decodeIntElement(descriptor, 0);
                        seenMask = 1;
                        continue;
                    }
                    // Index 0 is the only element, so any other index fails decoding instead of
                    // being skipped.
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            // endStructure closes the object before the value is built, and only after the loop
            // has drained every element.
            compositeDecoder.endStructure(descriptor);
            return new AddFavoritePlaylistRequest(seenMask, playlistId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddFavoritePlaylistRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            int playlistId = request.playlistId;
            // Writes playlistId as element 0. In a format such as JSON, id 7 becomes
            // {"playlistId":7}.
            compositeEncoder.encodeIntElement(descriptor, 0, playlistId);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped KSerializer interface; an object of another type throws
            // ClassCastException at the cast.
            serialize(encoder, (AddFavoritePlaylistRequest) o);
        }
    }
}
