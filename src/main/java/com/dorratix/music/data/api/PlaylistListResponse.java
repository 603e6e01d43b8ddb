/*
 * Maps a list response for playlists to and from kotlinx.serialization structures and gives it
 * value-style equality, hashing and text output. Only success is required. Every other element has
 * a default, applied by the mask-aware constructor when decoding and used by serialize to skip
 * writing values equal to it. The two list fields hold PlaylistInfo items whose serializers come
 * from a lazily filled table. A second constructor builds a response in code: two of its flags can
 * fall back to defaults, and results and the VIP fields are always left at their defaults.
 */
package com.dorratix.music.data.api;

import java.util.ArrayList;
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

/**
 * Immutable response record; playlists and results are separate nullable lists, so either, both or
 * neither may be present.
 */
@Serializable
public final class PlaylistListResponse {
    public final boolean success;
    public final String message;
    /**
     * Serial element 2; null when absent.
     */
    public final List<PlaylistInfo> playlists;
    /**
     * Serial element 3; null when absent, and always null when built with the in-code constructor.
     */
    public final List<PlaylistInfo> results;
    public final boolean personalized;
    /**
     * Serial element 5; defaults to 0, and serialize omits a 0 count.
     */
    public final int count;
    public final boolean isVip;
    /**
     * Serial element 7; null when absent.
     */
    public final String vipExpiresAt;

    public static final Companion Companion = new Companion();
    /**
     * Slots 2 and 3 hold lazily built serializers for the two lists; the others are null because
     * their serializers are built directly.
     */
    public static final Lazy[] $childSerializers = {
            null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PlaylistInfo.$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PlaylistInfo.$serializer.INSTANCE)), null, null, null, null
    };

    // Used by the serializer: seenFields flags which properties were present in the input.
    public PlaylistListResponse(int seenFields, boolean success, String message, List playlists, List results, boolean personalized, int count, boolean isVip, String vipExpiresAt) {
        // Mask 1 is element 0 (success), the only required element. For example, seenFields 6
        // (message and playlists) gives 6 & 1 = 0, so this throws.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        if ((seenFields & 2) == 0) {
            // An absent message becomes "", matching the comparison serialize uses to omit it.
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seenFields & 4) == 0) {
            this.playlists = null;
        } else {
            this.playlists = playlists;
        }
        if ((seenFields & 8) == 0) {
            this.results = null;
        } else {
            this.results = results;
        }
        if ((seenFields & 16) == 0) {
            this.personalized = false;
        } else {
            this.personalized = personalized;
        }
        if ((seenFields & 32) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seenFields & 64) == 0) {
            this.isVip = false;
        } else {
            this.isVip = isVip;
        }
        if ((seenFields & 128) == 0) {
            this.vipExpiresAt = null;
        } else {
            this.vipExpiresAt = vipExpiresAt;
        }
    }

    /**
     * Compares all eight fields in declaration order; the two lists are compared with areEqual, so
     * their PlaylistInfo elements are compared through PlaylistInfo.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistListResponse)) {
            return false;
        }
        PlaylistListResponse playlistListResponse = (PlaylistListResponse) obj;
        if (this.success != playlistListResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, playlistListResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlists, playlistListResponse.playlists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, playlistListResponse.results)) {
            return false;
        }
        if (this.personalized != playlistListResponse.personalized) {
            return false;
        }
        if (this.count != playlistListResponse.count) {
            return false;
        }
        if (this.isVip != playlistListResponse.isVip) {
            return false;
        }
        return Intrinsics.areEqual(this.vipExpiresAt, playlistListResponse.vipExpiresAt);
    }

    /**
     * Combines the fields in the same order as equals, with multiplier 31 and 0 for null
     * references. The mixBoolean and mixInt helpers take the running value and 31.
     */
    @Override
    public final int hashCode() {
        int result = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        List playlists = this.playlists;
        result = (result + (playlists == null ? 0 : playlists.hashCode())) * 31;
        List results = this.results;
        result = (result + (results == null ? 0 : results.hashCode())) * 31;
        result = ((result + Objects.hashCode(this.personalized)) * 31 + Objects.hashCode(this.count)) * 31;
        result = (result + Objects.hashCode(this.isVip)) * 31;
        String vipExpiresAt = this.vipExpiresAt;
        // vipExpiresAt is added last without a further multiply.
        return result + (vipExpiresAt == null ? 0 : vipExpiresAt.hashCode());
    }

    /**
     * Produces text like "PlaylistListResponse(success=true, message=, playlists=[…], …)". The
     * list output uses PlaylistInfo.toString for each item.
     */
    @Override
    public final String toString() {
        boolean success = this.success;
        String message = this.message;
        List<PlaylistInfo> playlists = this.playlists;
        List<PlaylistInfo> results = this.results;
        boolean personalized = this.personalized;
        int count = this.count;
        boolean isVip = this.isVip;
        String vipExpiresAt = this.vipExpiresAt;
        // The builder starts with the labels, success and message; the remaining fields are
        // appended to it.
        StringBuilder sb = new StringBuilder("PlaylistListResponse(success=").append(success).append(", message=").append(message).append(", playlists=");
        sb.append(playlists);
        sb.append(", results=");
        sb.append(results);
        sb.append(", personalized=");
        sb.append(personalized);
        sb.append(", count=");
        sb.append(count);
        sb.append(", isVip=");
        sb.append(isVip);
        sb.append(", vipExpiresAt=");
        sb.append(vipExpiresAt);
        sb.append(")");
        return sb.toString();
    }

    // defaults flags which of personalized (0x10) and count (0x20) fall back to their default value.
    public PlaylistListResponse(boolean success, String message, ArrayList playlists, boolean personalized, int count, int defaults) {
        // The defaults bits reuse the serial mask bits: 16 is personalized and 32 is count. For
        // example, defaults 48 with personalized true and count 5 yields personalized false and
        // count 0.
        personalized = (defaults & 16) != 0 ? false : personalized;
        count = (defaults & 32) != 0 ? 0 : count;
        // message must be non-null; a null throws NullPointerException before any field is set.
        message.getClass();
        this.success = success;
        this.message = message;
        this.playlists = playlists;
        // This constructor never sets results, isVip or vipExpiresAt from arguments; they always
        // take their serial defaults.
        this.results = null;
        this.personalized = personalized;
        this.count = count;
        this.isVip = false;
        this.vipExpiresAt = null;
    }

    /**
     * Exposes the serializer as PlaylistListResponse.Companion.serializer(), always the same
     * instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Single generated serializer for the response. Its descriptor's element order, 0 to 7, drives
     * childSerializers, deserialize and serialize.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = PlaylistListResponse.$childSerializers;
            // Both list serializers are wrapped as nullable because the fields may be null.
            KSerializer playlistsSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue());
            KSerializer resultsSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue());
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match descriptor indices; only vipExpiresAt among the scalars is
            // nullable.
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, playlistsSerializer, resultsSerializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Same loop as PlaylistInfo's deserializer: bit n marks element n read, and the
         * constructor applies defaults and checks success.
         */
        @Override
        public final PlaylistListResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = PlaylistListResponse.$childSerializers;
            int seenFields = 0;
            boolean success = false;
            String message = null;
            List playlists = null;
            List results = null;
            boolean personalized = false;
            int count = 0;
            boolean isVip = false;
            String vipExpiresAt = null;
            boolean reading = true;
            // continue here has the same effect as break, returning to the loop test.
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        success = structureDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        message = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        playlists = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), playlists);
                        seenFields |= 4;
                        continue;
                    case 3:
                        results = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), results);
                        seenFields |= 8;
                        continue;
                    case 4:
                        personalized = structureDecoder.decodeBooleanElement(serialDescriptor, 4);
                        seenFields |= 16;
                        continue;
                    case 5:
                        count = structureDecoder.decodeIntElement(serialDescriptor, 5);
                        seenFields |= 32;
                        continue;
                    case 6:
                        isVip = structureDecoder.decodeBooleanElement(serialDescriptor, 6);
                        seenFields |= 64;
                        continue;
                    case 7:
                        vipExpiresAt = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, vipExpiresAt);
                        seenFields |= 128;
                        continue;
                    // Indices outside 0..7 are rejected through UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Locals never read are still null or zero here and are replaced by defaults in the
            // constructor.
            return new PlaylistListResponse(seenFields, success, message, playlists, results, personalized, count, isVip, vipExpiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * success is always written. Each other element is written only if defaults are forced or
         * it differs from its decoding default.
         */
        public final void serialize(Encoder encoder, PlaylistListResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = PlaylistListResponse.$childSerializers;
            structureEncoder.encodeBooleanElement(serialDescriptor, 0, value.success);
            // An empty message equals the default and is skipped.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.message, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 1, value.message);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.playlists != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.playlists);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.results != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), value.results);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.personalized) {
                structureEncoder.encodeBooleanElement(serialDescriptor, 4, value.personalized);
            }
            // Zero is count's default, so a count of 0 is written only when defaults are forced.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.count != 0) {
                structureEncoder.encodeIntElement(serialDescriptor, 5, value.count);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.isVip) {
                structureEncoder.encodeBooleanElement(serialDescriptor, 6, value.isVip);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.vipExpiresAt != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.vipExpiresAt);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge; a value of another type fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaylistListResponse) value);
        }

        static {
            // The singleton exists before the descriptor because the descriptor takes it as its
            // owner.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PlaylistListResponse", serializer, 8);
            // Call order sets indices 0 to 7. success is the only element marked non-optional,
            // matching mask 1 in the decoding constructor.
            generatedDescriptor.addElement("success", false);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("playlists", true);
            generatedDescriptor.addElement("results", true);
            generatedDescriptor.addElement("personalized", true);
            generatedDescriptor.addElement("count", true);
            generatedDescriptor.addElement("isVip", true);
            generatedDescriptor.addElement("vipExpiresAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }
    }
}
