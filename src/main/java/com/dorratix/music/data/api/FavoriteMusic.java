package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoderImpl;
import unnamed.GeneratedSerializer;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Keep;
import unnamed.MissingFieldReporter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerArrays;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldReporter;

/**
 * Wire form of one favorite track. Six keys are required, and "cover" may be omitted, in which
 * case it defaults to "".
 */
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

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices are id 0, title 1, artist 2, album 3, duration 4, filename 5 and cover 6,
            // and only cover is flagged optional. The seen bits, switch cases and childSerializers
            // order all follow this list, so reordering it means changing all of them together.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.FavoriteMusic", INSTANCE, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("artist", false);
            serialDescriptor.addElement("album", false);
            serialDescriptor.addElement("duration", false);
            serialDescriptor.addElement("filename", false);
            serialDescriptor.addElement("cover", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The slot order must match the descriptor, with ints at 0 and 4 and strings
            // everywhere else.
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final FavoriteMusic deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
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
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case sets bit 1<<index. A full record yields seen = 127, and one
                        // without cover yields 63.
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
                    // An unknown index is reported and null is returned without calling
                    // endStructure.
                    default:
                        UnknownFieldReporter.report(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing required keys are caught by the constructor's 63 check, not by this loop.
            return new FavoriteMusic(seen, id, duration, title, artist, album, filename, cover);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FavoriteMusic value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.a(serialDescriptor);
            CompositeEncoderImpl impl = (CompositeEncoderImpl) composite;
            // Fields are written in descriptor order, and only cover can be skipped. A skipped
            // cover decodes back to "", so equals still holds after a round trip.
            impl.encodeIntElement(0, value.id, serialDescriptor);
            impl.encodeStringElement(serialDescriptor, 1, value.title);
            impl.encodeStringElement(serialDescriptor, 2, value.artist);
            impl.encodeStringElement(serialDescriptor, 3, value.album);
            impl.encodeIntElement(4, value.duration, serialDescriptor);
            impl.encodeStringElement(serialDescriptor, 5, value.filename);
            // cover is written only when it differs from its default or defaults are encoded
            if (impl.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(value.cover, "")) {
                impl.encodeStringElement(serialDescriptor, 6, value.cover);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FavoriteMusic) obj);
        }
    }

    public FavoriteMusic(int seen, int id, int duration, String title, String artist, String album, String filename, String cover) {
        // All fields except cover are required
        if (63 != (seen & 63)) {
            MissingFieldReporter.report(seen, 63, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so no instance is built with a required
            // field unset.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.filename = filename;
        // Bit 64 is cover. When it is absent, the field gets the same "" that the serializer skips
        // writing, so encoding and decoding stay symmetric.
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
        return this.id == favoriteMusic.id && Intrinsics.areEqual(this.title, favoriteMusic.title) && Intrinsics.areEqual(this.artist, favoriteMusic.artist) && Intrinsics.areEqual(this.album, favoriteMusic.album) && this.duration == favoriteMusic.duration && Intrinsics.areEqual(this.filename, favoriteMusic.filename) && Intrinsics.areEqual(this.cover, favoriteMusic.cover);
    }

    public final int hashCode() {
        // Fields are folded in declaration order (id, title, artist, album, duration, filename)
        // with multiplier 31, and cover is added last. These are the same seven fields that equals
        // compares.
        return this.cover.hashCode() + HashCombiner.combine(HashUtils.combineInt(this.duration, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.id) * 31, 31, this.title), 31, this.artist), 31, this.album), 31), 31, this.filename);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FavoriteMusic(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        // This one call appends artist, the album label, album and the duration label.
        StringBuilders.append(sb, this.artist, ", album=", this.album, ", duration=");
        sb.append(this.duration);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", cover=");
        return StringBuilders.finish(sb, this.cover, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
