package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AacUtil;
import unnamed.ComposerUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DispatchHelper;
import unnamed.FloatMath;
import unnamed.GeneratedSerializer;
import unnamed.BuiltinSerializers;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Internal;
import unnamed.StreamingCompositeEncoder;
import unnamed.Serializable;

/**
 * Request body with one required field; the serialized key is the element name "playlistId".
 */
@Serializable
public final class AddFavoritePlaylistRequest {

    public static final Companion Companion = new Companion();

    public final int playlistId;

    public static final class Companion {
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
        return this.playlistId == ((AddFavoritePlaylistRequest) obj).playlistId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.playlistId);
    }

    @Override
    public final String toString() {
        return FloatMath.concat("AddFavoritePlaylistRequest(playlistId=", this.playlistId, ")");
    }

    public AddFavoritePlaylistRequest(int playlistId) {
        this.playlistId = playlistId;
    }

    // Called by the generated serializer; seenMask flags which fields were decoded
    public AddFavoritePlaylistRequest(int seenMask, int playlistId) {
        // Bit 0 flags playlistId. If it was never decoded, the request is rejected instead of
        // silently defaulting to 0.
        if (1 == (seenMask & 1)) {
            this.playlistId = playlistId;
        } else {
            ComposerUtils.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFields is expected to throw. This line keeps the final field definitely
            // assigned on every path.
            throw null;
        }
    }

    @Internal
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.AddFavoritePlaylistRequest", INSTANCE, 1);
            // false marks the element as not optional, so input without this key fails in the
            // two-argument constructor.
            generatedDescriptor.addElement("playlistId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializers.INT_SERIALIZER};
        }

        @Override
        public final AddFavoritePlaylistRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            int playlistId = 0;
            // Reads until decodeElementIndex returns -1, the end of the structure. A repeated key
            // overwrites the earlier value.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        playlistId = compositeDecoder.decodeIntElement(descriptor, 0);
                        seenMask = 1;
                        continue;
                    }
                    // Any index other than 0 aborts decoding, so unknown elements never reach the
                    // constructor.
                    DispatchHelper.throwUnknownField(index);
                    return null;
                }
                reading = 0;
            }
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
            ((StreamingCompositeEncoder) compositeEncoder).encodeIntElement(0, playlistId, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is enough.
            return AacUtil.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AddFavoritePlaylistRequest) o);
        }
    }
}
