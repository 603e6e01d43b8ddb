package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AacUtil;
import unnamed.DispatchHelper;
import unnamed.EqualityUtils;
import unnamed.Generated;
import unnamed.GeneratedDescriptor;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.IntValueSerializer;
import unnamed.MissingFieldErrors;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerUtils;
import unnamed.StringBuilderUtils;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.StructureWriter;

@SerializableModel
public final class PlaylistMusic {
    public static final Companion Companion = new Companion();
    public final String addedAt;
    public final String album;
    public final String artist;
    public final String coverPath;
    public final int duration;
    public final String fileFormat;
    public final String filePath;
    public final int id;
    public final String language;
    public final int position;
    public final String title;

    // Used by the deserializer; all eleven fields must be present in seen.
    public PlaylistMusic(int seen, int id, String title, String artist, String album, int duration, String coverPath, String filePath, String fileFormat, String language, int position, String addedAt) {
        if (2047 != (seen & 0x7ff)) {
            MissingFieldErrors.throwMissingFields(seen, 2047, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.coverPath = coverPath;
        this.filePath = filePath;
        this.fileFormat = fileFormat;
        this.language = language;
        this.position = position;
        this.addedAt = addedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistMusic)) {
            return false;
        }
        PlaylistMusic music = (PlaylistMusic) obj;
        return this.id == music.id && EqualityUtils.areEqual(this.title, music.title) && EqualityUtils.areEqual(this.artist, music.artist) && EqualityUtils.areEqual(this.album, music.album) && this.duration == music.duration && EqualityUtils.areEqual(this.coverPath, music.coverPath) && EqualityUtils.areEqual(this.filePath, music.filePath) && EqualityUtils.areEqual(this.fileFormat, music.fileFormat) && EqualityUtils.areEqual(this.language, music.language) && this.position == music.position && EqualityUtils.areEqual(this.addedAt, music.addedAt);
    }

    @Override
    public final int hashCode() {
        int albumHash = HashCombiner.addStringHash(HashCombiner.addStringHash(HashCombiner.addStringHash(Integer.hashCode(this.id) * 31, 31, this.title), 31, this.artist), 31, this.album);
        int durationHash = HashUtils.addIntHash(this.duration, albumHash, 31);
        String cover = this.coverPath;
        int languageHash = HashCombiner.addStringHash(HashCombiner.addStringHash(HashCombiner.addStringHash((durationHash + (cover == null ? 0 : cover.hashCode())) * 31, 31, this.filePath), 31, this.fileFormat), 31, this.language);
        int positionHash = HashUtils.addIntHash(this.position, languageHash, 31);
        return this.addedAt.hashCode() + positionHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderUtils.beginWithInt(this.id, "PlaylistMusic(id=", ", title=", this.title, ", artist=");
        StringBuilderUtils.appendPair(sb, this.artist, ", album=", this.album, ", duration=");
        sb.append(this.duration);
        sb.append(", coverPath=");
        sb.append(this.coverPath);
        sb.append(", filePath=");
        StringBuilderUtils.appendPair(sb, this.filePath, ", fileFormat=", this.fileFormat, ", language=");
        return StringBuilderUtils.appendAndClose(sb.append(this.language).append(", position=").append(this.position).append(", addedAt="), this.addedAt, ")");
    }

    @Generated
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor classDescriptor = new GeneratedDescriptor("com.dorratix.music.data.api.PlaylistMusic", INSTANCE, 11);
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("title", false);
            classDescriptor.addElement("artist", false);
            classDescriptor.addElement("album", false);
            classDescriptor.addElement("duration", false);
            classDescriptor.addElement("coverPath", false);
            classDescriptor.addElement("filePath", false);
            classDescriptor.addElement("fileFormat", false);
            classDescriptor.addElement("language", false);
            classDescriptor.addElement("position", false);
            classDescriptor.addElement("addedAt", false);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            KSerializer coverPathSerializer = SerializerUtils.nullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[11];
            IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = intSerializer;
            serializers[5] = coverPathSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = intSerializer;
            serializers[10] = stringSerializer;
            return serializers;
        }

        @Override
        public final PlaylistMusic deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.a(serialDescriptor);
            String title = null;
            String artist = null;
            String album = null;
            String coverPath = null;
            String filePath = null;
            String fileFormat = null;
            String language = null;
            String addedAt = null;
            int id = 0;
            int duration = 0;
            int position = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = structure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = structure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        artist = structure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        album = structure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        duration = structure.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        coverPath = (String) structure.decodeNullableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, coverPath);
                        seen |= 32;
                        break;
                    case 6:
                        filePath = structure.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        fileFormat = structure.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        language = structure.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        position = structure.decodeIntElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        addedAt = structure.decodeStringElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    default:
                        DispatchHelper.throwUnknownFieldIndex(index);
                        return null;
                }
            }
            structure.endStructure(serialDescriptor);
            return new PlaylistMusic(seen, id, title, artist, album, duration, coverPath, filePath, fileFormat, language, position, addedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlaylistMusic music) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.a(serialDescriptor);
            int id = music.id;
            StructureWriter structureWriter = (StructureWriter) structure;
            structureWriter.encodeIntElement(0, id, serialDescriptor);
            structureWriter.encodeStringElement(serialDescriptor, 1, music.title);
            structureWriter.encodeStringElement(serialDescriptor, 2, music.artist);
            structureWriter.encodeStringElement(serialDescriptor, 3, music.album);
            structureWriter.encodeIntElement(4, music.duration, serialDescriptor);
            structureWriter.encodeNullableElement(serialDescriptor, 5, StringValueSerializer.INSTANCE, music.coverPath);
            structureWriter.encodeStringElement(serialDescriptor, 6, music.filePath);
            structureWriter.encodeStringElement(serialDescriptor, 7, music.fileFormat);
            structureWriter.encodeStringElement(serialDescriptor, 8, music.language);
            structureWriter.encodeIntElement(9, music.position, serialDescriptor);
            structureWriter.encodeStringElement(serialDescriptor, 10, music.addedAt);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AacUtil.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaylistMusic) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
