/*
 * Models one favorite track with id, title, artist, album, duration, filename and an optional
 * cover, plus the kotlinx.serialization serializer for it. deserialize takes element indices 0 to
 * 6 in whatever order the input supplies them, stores each value in a local and sets one bit per
 * element in seen. It then passes seen to the int-taking constructor, which requires bits 0 to 5
 * and substitutes an empty cover when bit 6 is clear. serialize writes the six required elements
 * in index order and writes cover only when it is not empty or the encoder asks for defaults, so
 * an empty cover round-trips through its absence.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class FavoriteMusic {
    public static final Companion Companion = new Companion();
    public final String album;
    public final String artist;
    public final String cover;
    public final int duration;
    public final String filename;
    public final int id;
    public final String title;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.FavoriteMusic", INSTANCE, 7);
            // Index order here fixes the bit each element owns in seen: id 1, title 2, artist 4,
            // album 8, duration 16, filename 32, cover 64.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("artist", false);
            serialDescriptor.addElement("album", false);
            serialDescriptor.addElement("duration", false);
            serialDescriptor.addElement("filename", false);
            // true marks cover as optional, matching the empty-string default that the constructor
            // applies when it is absent.
            serialDescriptor.addElement("cover", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array position must line up with descriptor index: ints at 0 and 4, strings at the
            // other five.
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final FavoriteMusic deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Locals start at null or 0; those defaults only reach the object for cover, since a
            // missing required element fails the constructor check.
            String title = null;
            String artist = null;
            String album = null;
            String filename = null;
            String cover = null;
            int id = 0;
            int duration = 0;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // decodeElementIndex reports the next element's index, or -1 once the structure
                // has no more elements, which ends the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        artist = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        album = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        duration = composite.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        filename = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        cover = composite.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    // An unknown index is reported with UnknownFieldException, without calling
                    // endStructure.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Argument order is not element order: id and duration come before the strings,
            // matching the constructor signature.
            return new FavoriteMusic(seen, id, duration, title, artist, album, filename, cover);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FavoriteMusic value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeIntElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.title);
            composite.encodeStringElement(serialDescriptor, 2, value.artist);
            composite.encodeStringElement(serialDescriptor, 3, value.album);
            composite.encodeIntElement(serialDescriptor, 4, value.duration);
            composite.encodeStringElement(serialDescriptor, 5, value.filename);
            // cover is written only when it differs from its default or defaults are encoded
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.cover, "")) {
                // A cover of "" left out here is restored as "" on decode, because the constructor
                // fills it in when bit 64 is unset.
                composite.encodeStringElement(serialDescriptor, 6, value.cover);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FavoriteMusic) obj);
        }
    }

    public FavoriteMusic(int seen, int id, int duration, String title, String artist, String album, String filename, String cover) {
        // All fields except cover are required
        if (63 != (seen & 63)) {
            // Example: input lacking filename gives seen = 1+2+4+8+16+64 = 95, and 95 & 63 = 31,
            // so the missing-field error reports filename; input lacking only cover gives 63,
            // which passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.filename = filename;
        // Bit 64 clear means cover never arrived, so the decoded local, still null, is replaced by
        // an empty string.
        if ((seen & 64) == 0) {
            this.cover = "";
        } else {
            this.cover = cover;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteMusic)) {
            return false;
        }
        FavoriteMusic favoriteMusic = (FavoriteMusic) obj;
        // Compares all seven fields; areEqual tolerates null strings on either side.
        return this.id == favoriteMusic.id && Intrinsics.areEqual(this.title, favoriteMusic.title) && Intrinsics.areEqual(this.artist, favoriteMusic.artist) && Intrinsics.areEqual(this.album, favoriteMusic.album) && this.duration == favoriteMusic.duration && Intrinsics.areEqual(this.filename, favoriteMusic.filename) && Intrinsics.areEqual(this.cover, favoriteMusic.cover);
    }

    public final int hashCode() {
        // Folds id, title, artist, album, duration and filename with multiplier 31, then adds
        // cover unmultiplied. Objects.hashCode on the int duration boxes it, giving the same value
        // as Integer.hashCode.
        return this.cover.hashCode() + (((((Integer.hashCode(this.id) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.artist)) * 31 + Objects.hashCode(this.album)) * 31 + Objects.hashCode(this.duration)) * 31 + Objects.hashCode(this.filename)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FavoriteMusic(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist).append(", album=").append(this.album).append(", duration=");
        sb.append(this.duration);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", cover=");
        return sb.append(this.cover).append(")").toString();
    }

    public static final class Companion {
        /**
         * Returns the singleton $serializer for use with encoders and decoders.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
