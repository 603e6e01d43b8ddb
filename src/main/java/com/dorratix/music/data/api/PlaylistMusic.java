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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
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
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, $serializer.INSTANCE.getDescriptor());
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
        return this.id == music.id && Intrinsics.areEqual(this.title, music.title) && Intrinsics.areEqual(this.artist, music.artist) && Intrinsics.areEqual(this.album, music.album) && this.duration == music.duration && Intrinsics.areEqual(this.coverPath, music.coverPath) && Intrinsics.areEqual(this.filePath, music.filePath) && Intrinsics.areEqual(this.fileFormat, music.fileFormat) && Intrinsics.areEqual(this.language, music.language) && this.position == music.position && Intrinsics.areEqual(this.addedAt, music.addedAt);
    }

    @Override
    public final int hashCode() {
        int albumHash = (((Integer.hashCode(this.id) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.artist)) * 31 + Objects.hashCode(this.album)) * 31;
        int durationHash = (albumHash + Objects.hashCode(this.duration)) * 31;
        String cover = this.coverPath;
        int languageHash = ((((durationHash + (cover == null ? 0 : cover.hashCode())) * 31 + Objects.hashCode(this.filePath)) * 31 + Objects.hashCode(this.fileFormat)) * 31 + Objects.hashCode(this.language)) * 31;
        int positionHash = (languageHash + Objects.hashCode(this.position)) * 31;
        return this.addedAt.hashCode() + positionHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaylistMusic(id=").append(this.id).append(", title=").append(this.title).append(", artist=");
        sb.append(this.artist).append(", album=").append(this.album).append(", duration=");
        sb.append(this.duration);
        sb.append(", coverPath=");
        sb.append(this.coverPath);
        sb.append(", filePath=");
        sb.append(this.filePath).append(", fileFormat=").append(this.fileFormat).append(", language=");
        return sb.append(this.language).append(", position=").append(this.position).append(", addedAt=").append(this.addedAt).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PlaylistMusic", INSTANCE, 11);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer coverPathSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[11];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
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
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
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
                        coverPath = structure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, coverPath);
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
                        throw new UnknownFieldException(index);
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
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            int id = music.id;
            structure.encodeIntElement(serialDescriptor, 0, id);
            structure.encodeStringElement(serialDescriptor, 1, music.title);
            structure.encodeStringElement(serialDescriptor, 2, music.artist);
            structure.encodeStringElement(serialDescriptor, 3, music.album);
            structure.encodeIntElement(serialDescriptor, 4, music.duration);
            structure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, music.coverPath);
            structure.encodeStringElement(serialDescriptor, 6, music.filePath);
            structure.encodeStringElement(serialDescriptor, 7, music.fileFormat);
            structure.encodeStringElement(serialDescriptor, 8, music.language);
            structure.encodeIntElement(serialDescriptor, 9, music.position);
            structure.encodeStringElement(serialDescriptor, 10, music.addedAt);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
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
