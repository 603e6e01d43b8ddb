/*
 * Carries a success flag, a message and an optional numeric musicId for an upload response, and
 * converts them to and from kotlinx.serialization formats. success and message must both be
 * present when decoding. musicId may be missing or null, and either way it becomes null.
 * $serializer.deserialize gathers values and a presence mask, and the mask constructor enforces
 * the two required bits and supplies the null default. serialize drops a null musicId unless the
 * encoder requests defaults. The companion exposes the single shared serializer instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UploadMusicResponse {

    public final boolean success;
    public final String message;
    public final Integer musicId;

    // Used by the generated serializer; seenMask holds one bit per decoded field.
    public UploadMusicResponse(int seenMask, boolean success, String message, Integer musicId) {
        // Bit 1 is success and bit 2 is message, and both are required. Bit 4 is musicId. Mask 6
        // (message and musicId only) fails because 6 & 3 = 2.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
        // If musicId was never decoded, the field defaults to null and the passed argument is
        // ignored.
        if ((seenMask & 4) == 0) {
            this.musicId = null;
            return;
        }
        this.musicId = musicId;
    }

    /**
     * Direct constructor: musicId may be null here, and no presence mask is involved.
     */
    public UploadMusicResponse(boolean success, String message, Integer musicId) {
        super();
        this.success = success;
        this.message = message;
        this.musicId = musicId;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, counting a null musicId as 0. For example,
        // true (1231), a message hash of 4 and musicId 7 give (1231*31+4)*31+7 = 1183122.
        int result = (Boolean.hashCode(this.success) * 0x1F + Objects.hashCode(this.message)) * 0x1F;
        Integer musicId = this.musicId;
        return result + (musicId == null ? 0 : musicId.hashCode());
    }

    @Override
    public final boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        if(!(that instanceof UploadMusicResponse)) {
            return false;
        }
        if(this.success != ((UploadMusicResponse)that).success) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((UploadMusicResponse)that).message)) {
            return false;
        }
        // Intrinsics.areEqual compares the boxed Integer values and treats two nulls as equal.
        if(!Intrinsics.areEqual(this.musicId, ((UploadMusicResponse)that).musicId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "UploadMusicResponse(success=" + this.success + ", message=" + this.message + ", musicId=" + this.musicId + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
            // Three elements in the order success, message, musicId. Only musicId is flagged
            // optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UploadMusicResponse", INSTANCE, 3);
            pluginDescriptor.addElement("success", false);
            pluginDescriptor.addElement("message", false);
            pluginDescriptor.addElement("musicId", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable int serializer at index 2 lets musicId decode from an explicit null as
            // well as a number.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final UploadMusicResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            int decoding = 1;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean success = false;
            String message = null;
            // Starts null. It is also passed below as the previous value, so a first occurrence
            // has no prior value.
            Integer musicId = null;
            int seenMask = 0;
            while(decoding != 0) {
                // Each recognized index fills one local and sets its bit; -1 ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = 0;
                        break;
                    }
                    case 0: {
                        success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        // Bit 4 is set even when the decoded value is null, so an explicit null
                        // and an absent key produce the same field value.
                        musicId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, musicId);
                        seenMask |= 4;
                        break;
                    }
                    default: {
                        // Any index outside 0..2 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // A missing success would leave false here, but bit 1 would be clear, so the
            // constructor throws instead.
            return new UploadMusicResponse(seenMask, success, message, musicId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UploadMusicResponse value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.success);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.message);
            // musicId is written when non-null, or when the encoder wants defaults. Otherwise the
            // key is left out, and decoding restores it as null.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.musicId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.musicId);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and forwards to the typed serialize above.
            serialize(encoder, (UploadMusicResponse) value);
        }
    }

    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

}
