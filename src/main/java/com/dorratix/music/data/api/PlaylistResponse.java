/*
 * Carries a success flag, a message and an optional playlist, and converts itself through
 * kotlinx.serialization using a nested $serializer. Decoding collects elements in any order into a
 * three-bit mask. The mask constructor checks that mask and uses it to default message to "" and
 * playlist to null. The playlist itself is read and written by PlaylistInfo's own serializer.
 * Encoding always writes success, and skips a default-valued message or playlist unless the format
 * encodes defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class PlaylistResponse {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    public final PlaylistInfo playlist;

    /**
     * Mask bits are 1 success, 2 message, 4 playlist. Input {"success":true} gives seen = 1, so
     * message is "" and playlist is null. Input without success fails the check below, whatever
     * else it holds.
     */
    public PlaylistResponse(int seen, boolean success, String message, PlaylistInfo playlist) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.playlist = null;
        } else {
            this.playlist = playlist;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count of 3 and the order of the addElement calls fix the indices 0, 1
            // and 2 used by childSerializers, deserialize and serialize; success is the only
            // element marked non-optional.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PlaylistResponse", $serializer, 3);
            descriptorBuilder.addElement("success", false);
            descriptorBuilder.addElement("message", true);
            descriptorBuilder.addElement("playlist", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The playlist serializer is wrapped nullable because the field defaults to null and
            // may be encoded as null.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlaylistInfo.$serializer.INSTANCE)};
        }

        @Override
        public final PlaylistResponse deserialize(Decoder decoder) {
            if (decoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Decoder");
            }
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            boolean reading = true;
            boolean success = false;
            Object playlist = null;
            Object message = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    success = input.decodeBooleanElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // Passing the previous playlist lets the decoder merge a repeated element; an
                    // explicit null still sets bit 4 and yields a null playlist.
                    playlist = input.decodeNullableSerializableElement(desc, 2, PlaylistInfo.$serializer.INSTANCE, playlist);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new PlaylistResponse(seen, success, (String) message, (PlaylistInfo) playlist);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * With defaults not encoded, a response whose message is "" and whose playlist is null
         * writes only success; a non-empty message adds the message element.
         */
        public final void serialize(Encoder encoder, PlaylistResponse playlistResponse) {
            if (encoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Encoder");
            }
            if (playlistResponse == null) {
                throw new NullPointerException("null cannot be cast to non-null type com.dorratix.music.data.api.PlaylistResponse");
            }
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeBooleanElement(desc, 0, playlistResponse.success);
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(playlistResponse.message, "")) {
                output.encodeStringElement(desc, 1, playlistResponse.message);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || playlistResponse.playlist != null) {
                output.encodeNullableSerializableElement(desc, 2, PlaylistInfo.$serializer.INSTANCE, playlistResponse.playlist);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaylistResponse) value);
        }
    }

    /**
     * Failure shortcut: success is false and playlist is null, the same value the decoder gives
     * when the playlist element is absent.
     */
    public PlaylistResponse(String message) {
        this.success = false;
        this.message = message;
        this.playlist = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistResponse)) {
            return false;
        }
        PlaylistResponse playlistResponse = (PlaylistResponse) obj;
        // The playlist comparison goes through PlaylistInfo's equals, so equality depends on how
        // that type compares.
        if (this.success != playlistResponse.success || !Intrinsics.areEqual(this.message, playlistResponse.message) || !Intrinsics.areEqual(this.playlist, playlistResponse.playlist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For success=true (1231) and message "" the prefix is (1231*31+0)*31 = 1182991, and the
        // playlist hash (0 when null) is added to it.
        int a = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        PlaylistInfo playlistInfo = this.playlist;
        return a + (playlistInfo == null ? 0 : playlistInfo.hashCode());
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        String message = this.message;
        PlaylistInfo playlistInfo = this.playlist;
        return "PlaylistResponse(success=" + success + ", message=" + message + ", playlist=" + playlistInfo + ")";
    }

    public static final class Companion {
        /**
         * Returns the singleton so callers can pass it to a format's encode and decode functions.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
