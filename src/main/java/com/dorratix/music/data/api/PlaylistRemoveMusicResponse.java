/*
 * Holds the outcome of removing music from a playlist and converts it to and from
 * kotlinx.serialization formats. The nested $serializer decodes elements in any order and records
 * which ones appeared in a bit mask. It hands that mask to the mask constructor, which fills
 * defaults for absent optional fields and rejects input that lacks success. Encoding walks the
 * same four element indices, writing success every time and the other three only when they differ
 * from their defaults or the format asks for defaults. The static serializers array supplies the
 * list serializer that childSerializers, deserialize and serialize all share.
 */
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
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class PlaylistRemoveMusicResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position, so only slot 3 (failedMusicIds) holds a value; slots 0 to 2
     * stay null and must not be dereferenced. PUBLICATION mode lets concurrent first callers each
     * build an ArrayListSerializer, but only one instance is published.
     */
    public static final Lazy[] serializers;
    public final boolean success;
    public final String message;
    public final Integer removedCount;
    public final List<String> failedMusicIds;

    static {
        // Only failedMusicIds needs a lazily created serializer
        Function0 initializer = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    /**
     * Each bit of seen marks a decoded element: 1 success, 2 message, 4 removedCount, 8
     * failedMusicIds. For input {"success":true,"removedCount":3} seen is 1|4 = 5, so message
     * becomes "" and failedMusicIds null, while removedCount keeps 3.
     */
    public PlaylistRemoveMusicResponse(int seen, boolean success, String message, Integer removedCount, List list) {
        if (1 != (seen & 1)) {
            // success is the only required element, so a mask without bit 1 reports it as missing
            // through the descriptor; the throw null after it keeps the constructor from going on
            // if that call ever returned.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.removedCount = null;
        } else {
            this.removedCount = removedCount;
        }
        if ((seen & 8) == 0) {
            this.failedMusicIds = null;
        } else {
            this.failedMusicIds = list;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PlaylistRemoveMusicResponse", $serializer, 4);
            // The second argument marks optionality: false makes success required, and true lets
            // the other three elements be absent so they take the defaults applied in the mask
            // constructor.
            descriptorBuilder.addElement("success", false);
            descriptorBuilder.addElement("message", true);
            descriptorBuilder.addElement("removedCount", true);
            descriptorBuilder.addElement("failedMusicIds", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = PlaylistRemoveMusicResponse.serializers;
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue())};
        }

        @Override
        public final PlaylistRemoveMusicResponse deserialize(Decoder decoder) {
            boolean success = false;
            if (decoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Decoder");
            }
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] serializers = PlaylistRemoveMusicResponse.serializers;
            boolean reading = true;
            int seen = 0;
            Object failedMusicIds = null;
            Object removedCount = null;
            Object message = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        success = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        message = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The current value is passed back in so the decoder can merge or replace
                        // it if the same element appears twice; the bit is set even when the
                        // decoded value is null.
                        removedCount = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, removedCount);
                        seen |= 4;
                    } else if (index == 3) {
                        failedMusicIds = input.decodeNullableSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), failedMusicIds);
                        seen |= 8;
                    } else {
                        // Any index outside 0 to 3 is an element this descriptor does not declare.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            return new PlaylistRemoveMusicResponse(seen, success, (String) message, (Integer) removedCount, (List) failedMusicIds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes success unconditionally, then writes each optional element only if
         * shouldEncodeElementDefault asks for defaults or the value differs from its default (""
         * or null). With defaults off, (false, "", null, null) encodes as the success element
         * alone.
         */
        public final void serialize(Encoder encoder, PlaylistRemoveMusicResponse playlistRemoveMusicResponse) {
            if (encoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Encoder");
            }
            if (playlistRemoveMusicResponse == null) {
                throw new NullPointerException("null cannot be cast to non-null type com.dorratix.music.data.api.PlaylistRemoveMusicResponse");
            }
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] serializers = PlaylistRemoveMusicResponse.serializers;
            output.encodeBooleanElement(desc, 0, playlistRemoveMusicResponse.success);
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(playlistRemoveMusicResponse.message, "")) {
                output.encodeStringElement(desc, 1, playlistRemoveMusicResponse.message);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || playlistRemoveMusicResponse.removedCount != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, playlistRemoveMusicResponse.removedCount);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || playlistRemoveMusicResponse.failedMusicIds != null) {
                output.encodeNullableSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), playlistRemoveMusicResponse.failedMusicIds);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaylistRemoveMusicResponse) value);
        }
    }

    /**
     * Builds a failure result carrying only a message: success is false, and the count and list
     * are null, the same defaults the decoder applies when those elements are absent.
     */
    public PlaylistRemoveMusicResponse(String message) {
        this.success = false;
        this.message = message;
        this.removedCount = null;
        this.failedMusicIds = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistRemoveMusicResponse)) {
            return false;
        }
        PlaylistRemoveMusicResponse playlistRemoveMusicResponse = (PlaylistRemoveMusicResponse) obj;
        // Compares all four fields; Intrinsics.areEqual treats two nulls as equal, so two failure
        // results with the same message are equal.
        if (this.success != playlistRemoveMusicResponse.success || !Intrinsics.areEqual(this.message, playlistRemoveMusicResponse.message) || !Intrinsics.areEqual(this.removedCount, playlistRemoveMusicResponse.removedCount) || !Intrinsics.areEqual(this.failedMusicIds, playlistRemoveMusicResponse.failedMusicIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, counting null as 0. For success=false (1237),
        // message "" (0) and both optional fields null, the result is ((1237*31+0)*31+0)*31+0 =
        // 36851467.
        int a = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        Integer removedCount = this.removedCount;
        int listHash = 0;
        int result = (a + (removedCount == null ? 0 : removedCount.hashCode())) * 31;
        List failedMusicIds = this.failedMusicIds;
        if (failedMusicIds != null) {
            listHash = failedMusicIds.hashCode();
        }
        return result + listHash;
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        String message = this.message;
        Integer removedCount = this.removedCount;
        List failedMusicIds = this.failedMusicIds;
        return "PlaylistRemoveMusicResponse(success=" + success + ", message=" + message + ", removedCount=" + removedCount + ", failedMusicIds=" + failedMusicIds + ")";
    }

    public static final class Companion {
        /**
         * Returns the singleton serializer to pass to a format's encode or decode call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
