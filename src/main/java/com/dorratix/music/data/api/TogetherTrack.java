/*
 * Carries a small track snapshot (id, title, artist, album, duration and an optional maxQuality)
 * with a kotlinx.serialization serializer, and is nested inside TogetherPlaylistItem. Only id is
 * required: the masked constructor rejects a bitmask without bit 0. The three text fields default
 * to an empty string, duration to 0 and maxQuality to null. deserialize fills locals element by
 * element while recording bits, then passes everything to that constructor. serialize always
 * writes id and leaves out any other element still at its default unless shouldEncodeElementDefault returns true.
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


/** 轻量曲目快照。 */
@Serializable
public final class TogetherTrack {

    public static final Companion Companion = new Companion();

    /**
     * Required element 0; serialize writes it on every call.
     */
    public final int id;

    /**
     * title, artist and album default to "" rather than null, and serialize omits them when empty.
     */
    public final String title;

    public final String artist;

    public final String album;

    public final int duration;

    /**
     * The only nullable field. It defaults to null and hashCode treats null as 0.
     */
    public final String maxQuality;

    public TogetherTrack(final int seen1, final int id, final String title, final String artist, final String album, final int duration, final String maxQuality) {
        // Only bit 0 matters here. Example: seen1 = 62 (binary 111110) is rejected even though
        // every other element is present, because id is missing. seen1 = 1 yields the given id
        // with "", "", "", 0 and null for the rest.
        if (1 != (seen1 & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen1 & 4) == 0) {
            this.artist = "";
        } else {
            this.artist = artist;
        }
        if ((seen1 & 8) == 0) {
            this.album = "";
        } else {
            this.album = album;
        }
        if ((seen1 & 16) == 0) {
            this.duration = 0;
        } else {
            this.duration = duration;
        }
        if ((seen1 & 32) == 0) {
            this.maxQuality = null;
        } else {
            this.maxQuality = maxQuality;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.TogetherTrack", INSTANCE, 6);
            // id is the single element registered with false, matching the constructor's one
            // required bit. The other five are registered with true.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("artist", true);
            generatedDescriptor.addElement("album", true);
            generatedDescriptor.addElement("duration", true);
            generatedDescriptor.addElement("maxQuality", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positional order id, title, artist, album, duration, maxQuality. Only maxQuality is
            // wrapped by getNullable, matching its nullability.
            return new KSerializer[] { IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer) };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final TogetherTrack deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            final CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
            // The string locals start as null. Each is replaced by "" in the constructor if its
            // bit was never set, so title, artist and album never become null through deserialize.
            String nullableElement = null;
            String s = null;
            String s2 = null;
            String stringElement = null;
            int n2 = 0;
            int intElement = 0;
            int n = 0;
            boolean b2 = true;
            while (b2) {
                final int decodeElementIndex = decoder2.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    b2 = false;
                }
                else if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        s = decoder2.decodeStringElement(serialDescriptor, 1);
                        n |= 0x2;
                    }
                    else if (decodeElementIndex == 2) {
                        s2 = decoder2.decodeStringElement(serialDescriptor, 2);
                        n |= 0x4;
                    }
                    else if (decodeElementIndex == 3) {
                        stringElement = decoder2.decodeStringElement(serialDescriptor, 3);
                        n |= 0x8;
                    }
                    else if (decodeElementIndex == 4) {
                        n2 = decoder2.decodeIntElement(serialDescriptor, 4);
                        n |= 0x10;
                    }
                    else {
                        // Index 5 is the last element. Anything else is thrown as
                        // UnknownFieldException.
                        if (decodeElementIndex != 5) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        nullableElement = decoder2.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nullableElement);
                        n |= 0x20;
                    }
                }
                else {
                    intElement = decoder2.decodeIntElement(serialDescriptor, 0);
                    n |= 0x1;
                }
            }
            decoder2.endStructure(serialDescriptor);
            return new TogetherTrack(n, intElement, s, s2, stringElement, n2, nullableElement);
        }

        public final void serialize(final Encoder encoder, final TogetherTrack togetherTrack) {
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            final CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
            encoder2.encodeIntElement(serialDescriptor, 0, togetherTrack.id);
            // An empty title is skipped unless shouldEncodeElementDefault returns true; decoding a missing title
            // yields "" again. artist and album below follow the same rule.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(togetherTrack.title, "")) {
                encoder2.encodeStringElement(serialDescriptor, 1, togetherTrack.title);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(togetherTrack.artist, "")) {
                encoder2.encodeStringElement(serialDescriptor, 2, togetherTrack.artist);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(togetherTrack.album, "")) {
                encoder2.encodeStringElement(serialDescriptor, 3, togetherTrack.album);
            }
            // A duration of 0 is omitted and restored as 0 from the clear bit.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 4) || togetherTrack.duration != 0) {
                encoder2.encodeIntElement(serialDescriptor, 4, togetherTrack.duration);
            }
            // A null maxQuality is omitted; a present one is written at index 5.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 5) || togetherTrack.maxQuality != null) {
                encoder2.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, togetherTrack.maxQuality);
            }
            encoder2.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (TogetherTrack) o);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TogetherTrack)) {
            return false;
        }
        final TogetherTrack togetherTrack = (TogetherTrack)other;
        // Checks all six fields in declaration order, the same set hashCode combines.
        if (this.id != togetherTrack.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, togetherTrack.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, togetherTrack.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, togetherTrack.album)) {
            return false;
        }
        if (this.duration != togetherTrack.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxQuality, togetherTrack.maxQuality)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String maxQuality = this.maxQuality;
        // Starts from id times 31, folds in title, artist and album,
        // then duration, each with the 31 step, and adds maxQuality's hash
        // (0 when null) last.
        return ((((Integer.hashCode(this.id) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.artist)) * 31 + Objects.hashCode(this.album)) * 31 + Objects.hashCode(this.duration)) * 31 + ((maxQuality == null) ? 0 : maxQuality.hashCode());
    }

    @Override
    public final String toString() {
        return ((((((("TogetherTrack(id=" + this.id) + ", title=" + this.title) + ", artist=" + this.artist) + ", album=" + this.album) + ", duration=") + this.duration) + ", maxQuality=" + this.maxQuality) + ")";
    }
}
