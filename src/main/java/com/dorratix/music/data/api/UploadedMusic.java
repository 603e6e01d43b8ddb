/*
 * Converts one uploaded-track record to and from any kotlinx.serialization format as a structure
 * of eleven elements, indexed 0 to 10 in field order. The nested serializer owns a static
 * descriptor that names each element and marks which ones are optional. Encoding writes the fields
 * in that index order. Decoding loops over whatever indices the decoder reports, fills locals, and
 * records each index seen as one bit in a mask. The mask-taking constructor checks that mask
 * before assigning the immutable fields, so a record missing a required element fails as a whole
 * rather than coming back partly filled.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * 上传的音乐数据
 */
@Serializable
public final class UploadedMusic {
    /**
     * Single shared holder whose serializer() method returns the one serializer instance, so
     * callers never touch the nested class directly.
     */
    public static final Companion Companion = new Companion();

    public final int id;
    public final String title;
    public final String artist;
    public final String album;
    public final int duration;
    public final String language;
    public final String tags;
    public final String fileFormat;
    public final String filePath;
    /**
     * The only field that may be null: element 9 is optional and becomes null when it is absent or
     * when the input gives an explicit null.
     */
    public final String coverPath;
    public final String createdAt;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        /**
         * Shared by encoding, decoding and the constructor's missing-field report; it is assigned
         * once in the static block and never changed.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableString, StringSerializer.INSTANCE};
        }

        @Override
        public final UploadedMusic deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts as null so that an absent element 9 leaves it null; its current value is also
            // passed as the previous value when element 9 is decoded.
            String coverPath = null;
            int reading = 1;
            int duration = 0;
            int id = 0;
            // Bit n is set once element n has been decoded; reading only id and title, for
            // example, gives 1 | 2 = 3.
            int seenMask = 0;

            String title = null;
            String artist = null;
            String album = null;
            String language = null;
            String tags = null;
            String fileFormat = null;
            String filePath = null;
            String createdAt = null;
            // Elements may arrive in any order, and each case fills one local; the loop stops when
            // decodeElementIndex returns -1, meaning the structure has no more elements.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = input.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        artist = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        album = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        duration = input.decodeIntElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        language = input.decodeStringElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        tags = input.decodeStringElement(descriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        fileFormat = input.decodeStringElement(descriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        filePath = input.decodeStringElement(descriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        // Uses the nullable decoder so that an explicit null is accepted for
                        // coverPath, unlike the plain string elements.
                        coverPath = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, coverPath);
                        seenMask |= 512;
                        break;
                    case 10:
                        createdAt = input.decodeStringElement(descriptor, 10);
                        seenMask |= 1024;
                        break;
                    // Any index outside 0 to 10 aborts decoding with UnknownFieldException, before
                    // endStructure is reached and before any object is built.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The decoder is allowed to finish the structure before construction, so a failure in
            // the mask check comes after the input has been fully consumed.
            input.endStructure(descriptor);
            // The argument order here must match the constructor's parameter order, since both
            // ints and several Strings could be swapped without any type error.
            return new UploadedMusic(seenMask, id, title, artist, album, duration, language, tags, fileFormat, filePath, coverPath, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the elements strictly in index order 0 to 10 between beginStructure and
         * endStructure; element 9 is the only one that may be skipped.
         */
        public final void serialize(Encoder encoder, UploadedMusic music) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            int id = music.id;
            String coverPath = music.coverPath;
            output.encodeIntElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, music.title);
            output.encodeStringElement(descriptor, 2, music.artist);
            output.encodeStringElement(descriptor, 3, music.album);
            output.encodeIntElement(descriptor, 4, music.duration);
            output.encodeStringElement(descriptor, 5, music.language);
            output.encodeStringElement(descriptor, 6, music.tags);
            output.encodeStringElement(descriptor, 7, music.fileFormat);
            output.encodeStringElement(descriptor, 8, music.filePath);
            // A null coverPath is left out unless the encoder is set to write defaults; on
            // reading, the absent bit 9 then yields null again, so the value survives the round
            // trip.
            if (output.shouldEncodeElementDefault(descriptor, 9) || coverPath != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, coverPath);
            }
            output.encodeStringElement(descriptor, 10, music.createdAt);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UploadedMusic) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 11 must equal the number of addElement calls below, and the name string is
            // the serial name that the descriptor reports.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UploadedMusic", serializer, 11);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("title", false);
            generatedSerialDescriptor.addElement("artist", false);
            generatedSerialDescriptor.addElement("album", false);
            generatedSerialDescriptor.addElement("duration", false);
            generatedSerialDescriptor.addElement("language", false);
            generatedSerialDescriptor.addElement("tags", false);
            generatedSerialDescriptor.addElement("fileFormat", false);
            generatedSerialDescriptor.addElement("filePath", false);
            // Passing true marks coverPath as optional; the other ten elements pass false, which
            // is why the constructor requires mask 1535.
            generatedSerialDescriptor.addElement("coverPath", true);
            generatedSerialDescriptor.addElement("createdAt", false);
            descriptor = generatedSerialDescriptor;
        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // bit n of seenMask is set when element n was read; only coverPath (bit 9) may be missing
    public UploadedMusic(int seenMask, int id, String title, String artist, String album, int duration, String language, String tags, String fileFormat, String filePath, String coverPath, String createdAt) {
        // 1535 is 2047 (bits 0 to 10) minus 512 (bit 9). A mask of 1535 or 2047 passes, while a
        // mask lacking title, 1533, gives 1533 & 1535 = 1533, which is not equal, so construction
        // throws.
        if ((seenMask & 1535) == 1535) {
            this.id = id;
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.duration = duration;
            this.language = language;
            this.tags = tags;
            this.fileFormat = fileFormat;
            this.filePath = filePath;
            // When bit 9 is clear, the coverPath argument is ignored and the field is forced to
            // null.
            if ((seenMask & 512) == 0) {
                this.coverPath = null;
            } else {
                this.coverPath = coverPath;
            }
            this.createdAt = createdAt;
            return;
        }
        // Throws a missing-field exception that uses the mask and the descriptor to name the
        // required elements that were never read.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 1535, $serializer.INSTANCE.getDescriptor());
        // Never reached after the call above throws; it ends this path abruptly so that Java's
        // definite-assignment rules for the final fields are met.
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UploadedMusic(id=").append(id).append(", title=").append(title).append(", artist=");
        builder.append(artist).append(", album=").append(album).append(", duration=");
        builder.append(duration);
        builder.append(", language=");
        builder.append(language);
        builder.append(", tags=");
        builder.append(tags).append(", fileFormat=").append(fileFormat).append(", filePath=");
        builder.append(filePath).append(", coverPath=").append(coverPath).append(", createdAt=");
        return builder.append(createdAt).append(")").toString();
    }

    @Override
    public final boolean equals(Object objectValue) {
        if (this == objectValue) {
            return true;
        }
        if (!(objectValue instanceof UploadedMusic)) {
            return false;
        }
        UploadedMusic music = (UploadedMusic) objectValue;
        // Intrinsics.areEqual compares the String fields null-safely; the two ints are compared
        // directly.
        if (this.id != music.id || !Intrinsics.areEqual(this.title, music.title) || !Intrinsics.areEqual(this.artist, music.artist) || !Intrinsics.areEqual(this.album, music.album) || this.duration != music.duration || !Intrinsics.areEqual(this.language, music.language) || !Intrinsics.areEqual(this.tags, music.tags) || !Intrinsics.areEqual(this.fileFormat, music.fileFormat) || !Intrinsics.areEqual(this.filePath, music.filePath) || !Intrinsics.areEqual(this.coverPath, music.coverPath) || !Intrinsics.areEqual(this.createdAt, music.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order using the usual multiply-by-31 chain; reordering
        // the terms changes every hash value.
        int head = (((Integer.hashCode(this.id) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.artist)) * 31 + Objects.hashCode(this.album)) * 31;
        int m = (((((head + Objects.hashCode(this.duration)) * 31 + Objects.hashCode(this.language)) * 31 + Objects.hashCode(this.tags)) * 31 + Objects.hashCode(this.fileFormat)) * 31 + Objects.hashCode(this.filePath)) * 31;
        String str = this.coverPath;
        // A null coverPath contributes 0 before the last multiply by 31.
        int withCover = (m + (str == null ? 0 : str.hashCode())) * 31;
        // createdAt is added last with no trailing multiply, which completes the chain over all
        // eleven fields.
        return this.createdAt.hashCode() + withCover;
    }
}
