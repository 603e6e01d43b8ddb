package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Objects;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class PlaylistMusicListResponse {
    public static final Companion Companion = new Companion();
    public static final Lazy[] $childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PlaylistMusic.$serializer.INSTANCE))};
    public final List<PlaylistMusic> musicList;
    public final String message;
    public final int playlistId;
    public final boolean success;
    public final int total;

    // Used by the deserializer; the first four fields must be present in seen.
    public PlaylistMusicListResponse(int seen, int playlistId, int total, String message, List musicList, boolean success) {
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
        this.playlistId = playlistId;
        this.total = total;
        if ((seen & 0x10) == 0) {
            this.musicList = null;
            return;
        }
        this.musicList = musicList;
    }

    public PlaylistMusicListResponse(String message, int playlistId) {
        this.success = false;
        this.message = message;
        this.playlistId = playlistId;
        this.total = 0;
        this.musicList = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistMusicListResponse)) {
            return false;
        }
        PlaylistMusicListResponse response = (PlaylistMusicListResponse) obj;
        return this.success == response.success && Intrinsics.areEqual(this.message, response.message) && this.playlistId == response.playlistId && this.total == response.total && Intrinsics.areEqual(this.musicList, response.musicList);
    }

    @Override
    public final int hashCode() {
        int totalHash = (((Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.playlistId)) * 31 + Objects.hashCode(this.total)) * 31;
        List list = this.musicList;
        return totalHash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaylistMusicListResponse(success=").append(this.success).append(", message=").append(this.message).append(", playlistId=");
        sb.append(this.playlistId).append(", total=").append(this.total).append(", musicList=");
        return sb.append(this.musicList).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PlaylistMusicListResponse", INSTANCE, 5);
            classDescriptor.addElement("success", false);
            classDescriptor.addElement("message", false);
            classDescriptor.addElement("playlistId", false);
            classDescriptor.addElement("total", false);
            classDescriptor.addElement("musicList", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer musicListSerializer = BuiltinSerializersKt.getNullable((KSerializer) PlaylistMusicListResponse.$childSerializers[4].getValue());
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[3] = serializers[2] = IntSerializer.INSTANCE;
            serializers[4] = musicListSerializer;
            return serializers;
        }

        @Override
        public final PlaylistMusicListResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = PlaylistMusicListResponse.$childSerializers;
            int seen = 0;
            String message = null;
            List musicList = null;
            boolean success = false;
            boolean reading = true;
            int playlistId = 0;
            int total = 0;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        success = structure.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        message = structure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        playlistId = structure.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        total = structure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        musicList = structure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), musicList);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(serialDescriptor);
            return new PlaylistMusicListResponse(seen, playlistId, total, message, musicList, success);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlaylistMusicListResponse response) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = PlaylistMusicListResponse.$childSerializers;
            boolean success = response.success;
            List musicList = response.musicList;
            structure.encodeBooleanElement(serialDescriptor, 0, success);
            structure.encodeStringElement(serialDescriptor, 1, response.message);
            structure.encodeIntElement(serialDescriptor, 2, response.playlistId);
            structure.encodeIntElement(serialDescriptor, 3, response.total);
            if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || musicList != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), musicList);
            }
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaylistMusicListResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
