package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AacUtil;
import unnamed.AbstractUntypedDecoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoderImpl;
import unnamed.DispatchHelper;
import unnamed.FloatMath;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.TypedProvider;

@Serializable
public final /* data */ class NeteasePlaylistDetailResponse {
    public static final Companion Companion = new Companion();
    public static final Lazy[] $childSerializers;
    public final int code;
    public final String message;
    public final String msg;
    public final NeteasePlaylist playlist;
    public final List songs;

    static {
        TypedProvider songsSerializer = new TypedProvider((byte) 14);
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, songsSerializer)};
    }

    // Each bit of seen marks an element that was read; missing elements take their defaults.
    public NeteasePlaylistDetailResponse(int seen, int code, String message, String msg, NeteasePlaylist playlist, List songs) {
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
        return FloatMath.builderOf(this.code, "NeteasePlaylistDetailResponse(code=", ", message=", this.message, ", msg=").append(this.msg)
                .append(", playlist=").append(this.playlist).append(", songs=").append(this.songs).append(")").toString();
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.code);
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.msg == null ? 0 : this.msg.hashCode());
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

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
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
            KSerializer messageSerializer = AbstractUntypedDecoder.nullable(stringSerializer);
            KSerializer msgSerializer = AbstractUntypedDecoder.nullable(stringSerializer);
            KSerializer playlistSerializer = AbstractUntypedDecoder.nullable(NeteasePlaylist.$serializer.INSTANCE);
            KSerializer songsSerializer = AbstractUntypedDecoder.nullable((KSerializer) childSerializers[4].getValue());
            return new KSerializer[]{IntSerializer.INSTANCE, messageSerializer, msgSerializer, playlistSerializer, songsSerializer};
        }

        @Override
        public final NeteasePlaylistDetailResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = NeteasePlaylistDetailResponse.$childSerializers;
            boolean decoding = true;
            int seen = 0;
            int code = 0;
            String message = null;
            String msg = null;
            NeteasePlaylist playlist = null;
            List songs = null;
            while (decoding) {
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
                    message = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                    break;
                case 2:
                    msg = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, msg);
                    seen |= 4;
                    break;
                case 3:
                    playlist = (NeteasePlaylist)input.decodeNullableSerializableElement(serialDesc, 3, NeteasePlaylist.$serializer.INSTANCE, playlist);
                    seen |= 8;
                    break;
                case 4:
                    songs = (List)input.decodeNullableSerializableElement(serialDesc, 4, (KSerializer)childSerializers[4].getValue(), songs);
                    seen |= 16;
                    break;
                default:
                    DispatchHelper.throwUnknownField(index);
                    return null;
                }
            }

            input.endStructure(serialDesc);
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
            if (output.q(serialDesc) || code != 0) {
                ((CompositeEncoderImpl) output).encodeIntElement(0, code, serialDesc);
            }

            if (output.q(serialDesc) || message != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
            }

            if (output.q(serialDesc) || msg != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, msg);
            }

            if (output.q(serialDesc) || playlist != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, NeteasePlaylist.$serializer.INSTANCE, playlist);
            }

            if (output.q(serialDesc) || songs != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer)childSerializers[4].getValue(), songs);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AacUtil.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NeteasePlaylistDetailResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return NeteasePlaylistDetailResponse.$serializer.INSTANCE;
        }
    }
}
