package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AacUtil;
import unnamed.BooleanValueSerializer;
import unnamed.DispatchHelper;
import unnamed.EqualityUtils;
import unnamed.Generated;
import unnamed.GeneratedDescriptor;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.IntValueSerializer;
import unnamed.LazyMode;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.MissingFieldErrors;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerProvider;
import unnamed.SerializerUtils;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.StructureWriter;

@SerializableModel
public final class PlaylistMusicListResponse {
    public static final Companion Companion = new Companion();
    public static final LazyValue[] $childSerializers = {null, null, null, null, LazyUtils.createLazy(LazyMode.PUBLICATION, new SerializerProvider((byte) 6))};
    public final List musicList;
    public final String message;
    public final int playlistId;
    public final boolean success;
    public final int total;

    // Used by the deserializer; the first four fields must be present in seen.
    public PlaylistMusicListResponse(int seen, int playlistId, int total, String message, List musicList, boolean success) {
        if (15 != (seen & 0xf)) {
            MissingFieldErrors.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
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
        return this.success == response.success && EqualityUtils.areEqual(this.message, response.message) && this.playlistId == response.playlistId && this.total == response.total && EqualityUtils.areEqual(this.musicList, response.musicList);
    }

    @Override
    public final int hashCode() {
        int totalHash = HashUtils.addIntHash(this.total, HashUtils.addIntHash(this.playlistId, HashCombiner.addStringHash(Boolean.hashCode(this.success) * 31, 31, this.message), 31), 31);
        List list = this.musicList;
        return totalHash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.beginToString("PlaylistMusicListResponse(success=", this.success, ", message=", this.message, ", playlistId=");
        HashUtils.appendIntPair(sb, this.playlistId, ", total=", this.total, ", musicList=");
        return sb.append(this.musicList).append(")").toString();
    }

    @Generated
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor classDescriptor = new GeneratedDescriptor("com.dorratix.music.data.api.PlaylistMusicListResponse", INSTANCE, 5);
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
            KSerializer musicListSerializer = SerializerUtils.nullable((KSerializer) PlaylistMusicListResponse.$childSerializers[4].getValue());
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = BooleanValueSerializer.INSTANCE;
            serializers[1] = StringValueSerializer.INSTANCE;
            serializers[3] = serializers[2] = IntValueSerializer.INSTANCE;
            serializers[4] = musicListSerializer;
            return serializers;
        }

        @Override
        public final PlaylistMusicListResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.a(serialDescriptor);
            LazyValue[] childSerializers = PlaylistMusicListResponse.$childSerializers;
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
                        musicList = (List) structure.decodeNullableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), musicList);
                        seen |= 16;
                        break;
                    default:
                        DispatchHelper.throwUnknownFieldIndex(index);
                        return null;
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
            StructureEncoder structure = encoder.a(serialDescriptor);
            LazyValue[] childSerializers = PlaylistMusicListResponse.$childSerializers;
            boolean success = response.success;
            List musicList = response.musicList;
            StructureWriter structureWriter = (StructureWriter) structure;
            structureWriter.encodeBooleanElement(serialDescriptor, 0, success);
            structureWriter.encodeStringElement(serialDescriptor, 1, response.message);
            structureWriter.encodeIntElement(2, response.playlistId, serialDescriptor);
            structureWriter.encodeIntElement(3, response.total, serialDescriptor);
            if (structureWriter.shouldEncodeDefaults(serialDescriptor) || musicList != null) {
                structureWriter.encodeNullableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), musicList);
            }
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AacUtil.EMPTY_SERIALIZERS;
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
