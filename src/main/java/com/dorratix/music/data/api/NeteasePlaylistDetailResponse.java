/*
 * Holds a playlist-detail response made of an integer code, two optional text fields message and
 * msg, an optional NeteasePlaylist and an optional list of NeteaseTrack values. It converts this
 * to and from kotlinx.serialization formats. Its serializer hands the playlist element to
 * NeteasePlaylist's serializer and the songs element to a lazily built list serializer over
 * NeteaseTrack, so decoding one response decodes the whole nested tree. Every element is optional:
 * decoding tracks which elements arrived in a bit mask and the constructor leaves the rest at 0 or
 * null. Writing omits elements at those defaults unless the encoder requests them.
 */
package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final /* data */ class NeteasePlaylistDetailResponse {
    public static final Companion Companion = new Companion();
    /**
     * Only index 4 holds a Lazy. The slots for code, message, msg and playlist are null because
     * their serializers are singletons, so only index 4 may be read.
     */
    public static final Lazy[] $childSerializers;
    public final int code;
    public final String message;
    public final String msg;
    public final NeteasePlaylist playlist;
    public final List songs;

    static {
        Function0 songsSerializer = () -> new ArrayListSerializer(NeteaseTrack.$serializer.INSTANCE);
        // The songs list serializer is created on first use. A race under PUBLICATION mode may
        // build it twice, but only one instance is kept and returned to all callers.
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, songsSerializer)};
    }

    // Each bit of seen marks an element that was read; missing elements take their defaults.
    public NeteasePlaylistDetailResponse(int seen, int code, String message, String msg, NeteasePlaylist playlist, List songs) {
        // Unlike NeteasePlaylist, every reference field here defaults to null rather than "".
        // Callers must therefore null-check message, msg, playlist and songs.
        this.code = (seen & 1) == 0 ? 0 : code;
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.msg = null;
        } else {
            this.msg = msg;
        }
        if ((seen & 8) == 0) {
            this.playlist = null;
        } else {
            this.playlist = playlist;
        }
        if ((seen & 16) == 0) {
            this.songs = null;
        } else {
            this.songs = songs;
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("NeteasePlaylistDetailResponse(code=").append(this.code).append(", message=").append(this.message).append(", msg=").append(this.msg)
                .append(", playlist=").append(this.playlist).append(", songs=").append(this.songs).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Mixes code, message, msg, playlist and songs in that order with multiplier 31, counting
        // a null field as 0. For example, code 200 with everything else null gives 200 × 31⁴ =
        // 184704200.
        int result = Integer.hashCode(this.code);
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.msg == null ? 0 : this.msg.hashCode());
        // Relies on NeteasePlaylist.hashCode, so two responses holding equal playlists contribute
        // the same value here.
        result = result * 31 + (this.playlist == null ? 0 : this.playlist.hashCode());
        result = result * 31 + (this.songs == null ? 0 : this.songs.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NeteasePlaylistDetailResponse)) {
            return false;
        } else {
            NeteasePlaylistDetailResponse response = (NeteasePlaylistDetailResponse)other;
            if (this.code != response.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, response.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.msg, response.msg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.playlist, response.playlist)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.songs, response.songs);
            }
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements, indexed 0 to 4 in the order added. deserialize switches on these
            // indices and serialize writes by them, so reordering the addElement calls changes the
            // mapping in all three methods together.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.NeteasePlaylistDetailResponse", INSTANCE, 5);
            $serialDesc.addElement("code", true);
            $serialDesc.addElement("message", true);
            $serialDesc.addElement("msg", true);
            $serialDesc.addElement("playlist", true);
            $serialDesc.addElement("songs", true);
            descriptor = (SerialDescriptor)$serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = NeteasePlaylistDetailResponse.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // message and msg share the one StringSerializer, but each gets its own nullable
            // wrapper so that an explicit null value decodes to null.
            KSerializer messageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer msgSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // The nested playlist goes through NeteasePlaylist's own serializer, which fills that
            // object's missing fields with its defaults.
            KSerializer playlistSerializer = BuiltinSerializersKt.getNullable(NeteasePlaylist.$serializer.INSTANCE);
            KSerializer songsSerializer = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[4].getValue());
            return new KSerializer[]{IntSerializer.INSTANCE, messageSerializer, msgSerializer, playlistSerializer, songsSerializer};
        }

        @Override
        public final NeteasePlaylistDetailResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = NeteasePlaylistDetailResponse.$childSerializers;
            boolean decoding = true;
            // seen collects one bit per element: code 1, message 2, msg 4, playlist 8, songs 16.
            // For example, a body with only code and playlist gives seen = 9.
            int seen = 0;
            int code = 0;
            String message = null;
            String msg = null;
            NeteasePlaylist playlist = null;
            List songs = null;
            while (decoding) {
                // Reading continues until the decoder reports -1; an index above 4 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    code = input.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    message = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                    break;
                case 2:
                    msg = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, msg);
                    seen |= 4;
                    break;
                case 3:
                    // Decoding this element runs NeteasePlaylist.$serializer.deserialize, which
                    // opens and closes its own nested structure.
                    playlist = input.decodeNullableSerializableElement(serialDesc, 3, NeteasePlaylist.$serializer.INSTANCE, playlist);
                    seen |= 8;
                    break;
                case 4:
                    songs = input.decodeNullableSerializableElement(serialDesc, 4, (KSerializer)childSerializers[4].getValue(), songs);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // The mask decides for each field whether the decoded value or the default is stored.
            return new NeteasePlaylistDetailResponse(seen, code, message, msg, playlist, songs);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NeteasePlaylistDetailResponse value) {
            List songs = value.songs;
            NeteasePlaylist playlist = value.playlist;
            String msg = value.msg;
            String message = value.message;
            int code = value.code;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] childSerializers = NeteasePlaylistDetailResponse.$childSerializers;
            // An element is written when the encoder asks for defaults or the value differs from
            // its default (0 for code, null for the rest). For example, code 200 with everything
            // else null writes only code, and reading it back gives seen = 1 and the same nulls.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || code != 0) {
                output.encodeIntElement(serialDesc, 0, code);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || message != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || msg != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, msg);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || playlist != null) {
                // The nested playlist is written by its own serializer, which applies the same
                // default-skipping rule to its fields.
                output.encodeNullableSerializableElement(serialDesc, 3, NeteasePlaylist.$serializer.INSTANCE, playlist);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || songs != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer)childSerializers[4].getValue(), songs);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding only an Object: casts to NeteasePlaylistDetailResponse
            // and delegates to the typed serialize.
            serialize(encoder, (NeteasePlaylistDetailResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared INSTANCE, the same object used wherever this type's serializer is
         * needed.
         */
        public final KSerializer serializer() {
            return NeteasePlaylistDetailResponse.$serializer.INSTANCE;
        }
    }
}
