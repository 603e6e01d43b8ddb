/*
 * Describes a job created for a video render, and every property has a default: "" for jobId and
 * status, false for isVip and watermarked, 0.0 for durationSec, 0 for musicId, and null for
 * remainingToday. The nested $serializer maps the seven properties to indices 0–6. deserialize
 * sets one bit per decoded index, and the seenFields constructor uses each clear bit to fall back
 * to that property's default. serialize skips every value equal to its default unless the encoder
 * asks for defaults, so decoding its output restores the same object.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class VideoRenderCreateData {
    /**
     * Gives callers the serializer through Companion.serializer() without naming the hidden
     * $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final double durationSec;
    public final boolean isVip;
    public final String jobId;
    public final int musicId;
    /**
     * The boxed Integer lets remainingToday be null, which is both the default and the result of
     * an explicit JSON null.
     */
    public final Integer remainingToday;
    public final String status;
    public final boolean watermarked;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count of 7 must match the addElement calls below. Each element is added with
            // true, which makes every property optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VideoRenderCreateData", serializer, 7);
            pluginDescriptor.addElement("jobId", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("isVip", true);
            pluginDescriptor.addElement("durationSec", true);
            pluginDescriptor.addElement("watermarked", true);
            pluginDescriptor.addElement("musicId", true);
            pluginDescriptor.addElement("remainingToday", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must match the index order above. musicId and remainingToday share IntSerializer.
            // remainingToday is the only nullable property and the only entry wrapped by getNullable.
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final VideoRenderCreateData deserialize(Decoder decoder) {
            // NullPointerException on a null decoder.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The bit layout is jobId 1, status 2, isVip 4, durationSec 8, watermarked 16, musicId
            // 32 and remainingToday 64.
            int seenFields = 0;
            boolean decoding = true;
            int musicId = 0;
            boolean isVip = false;
            String jobId = null;
            String status = null;
            double durationSec = 0.0d;
            boolean watermarked = false;
            Integer remainingToday = null;
            while (decoding) {
                // Indices can arrive in any order, and each case sets only its own bit.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        // -1 ends decoding; the remaining properties take defaults in the
                        // constructor.
                        decoding = false;
                        break;
                    case 0:
                        jobId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        isVip = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        durationSec = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        watermarked = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        musicId = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        // A JSON null yields null but still sets bit 64. It reaches the same value
                        // as an absent key by a different bit.
                        remainingToday = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, remainingToday);
                        seenFields |= 64;
                        break;
                    // Indices above 6 go to UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: {"jobId":"a","musicId":5} gives seenFields 1 | 32 = 33. The constructor
            // keeps jobId "a" and musicId 5, and sets status "", isVip false, durationSec 0.0,
            // watermarked false and remainingToday null.
            return new VideoRenderCreateData(seenFields, jobId, status, isVip, durationSec, watermarked, musicId, remainingToday);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VideoRenderCreateData videoRenderCreateData) {
            encoder.getClass();
            // Null check on the instance before beginStructure.
            videoRenderCreateData.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each condition below pairs with a default in the seenFields constructor. Change them
            // together, or a skipped value decodes to something else. Each write casts to CompositeEncoder,
            // which throws ClassCastException if beginStructure returns another encoder.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(videoRenderCreateData.jobId, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, videoRenderCreateData.jobId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(videoRenderCreateData.status, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, videoRenderCreateData.status);
            }
            // false is the default, so isVip is written only when it is true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || videoRenderCreateData.isVip) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, videoRenderCreateData.isVip);
            }
            // Double.compare treats -0.0 as different from 0.0, so -0.0 is written. Only an exact
            // 0.0 is skipped.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(videoRenderCreateData.durationSec, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 3, videoRenderCreateData.durationSec);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || videoRenderCreateData.watermarked) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 4, videoRenderCreateData.watermarked);
            }
            // A musicId of 0 is skipped and decodes back to 0.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || videoRenderCreateData.musicId != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 5, videoRenderCreateData.musicId);
            }
            // A null remainingToday is skipped, and the absent key decodes back to null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || videoRenderCreateData.remainingToday != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, videoRenderCreateData.remainingToday);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A wrong type throws ClassCastException.
            serialize(encoder, (VideoRenderCreateData) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRenderCreateData)) {
            return false;
        }
        VideoRenderCreateData videoRenderCreateData = (VideoRenderCreateData) obj;
        // Uses Double.compare for durationSec, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with Double.hashCode.
        return Intrinsics.areEqual(this.jobId, videoRenderCreateData.jobId) && Intrinsics.areEqual(this.status, videoRenderCreateData.status) && this.isVip == videoRenderCreateData.isVip && Double.compare(this.durationSec, videoRenderCreateData.durationSec) == 0 && this.watermarked == videoRenderCreateData.watermarked && this.musicId == videoRenderCreateData.musicId && Intrinsics.areEqual(this.remainingToday, videoRenderCreateData.remainingToday);
    }

    @Override
    public final int hashCode() {
        int hashCode = Double.hashCode(this.durationSec);
        // Rearranged, this is the usual multiply-by-31 chain over jobId, status, isVip,
        // durationSec, watermarked and musicId in index order. Objects.hashCode boxes the boolean
        // and int values.
        int b = (((hashCode + ((this.jobId.hashCode() * 31 + Objects.hashCode(this.status)) * 31 + Objects.hashCode(this.isVip)) * 31) * 31 + Objects.hashCode(this.watermarked)) * 31 + Objects.hashCode(this.musicId)) * 31;
        Integer remainingToday = this.remainingToday;
        // remainingToday adds 0 when null and otherwise its integer value.
        return b + (remainingToday == null ? 0 : remainingToday.hashCode());
    }

    @Override
    public final String toString() {
        String jobId = this.jobId;
        String status = this.status;
        boolean isVip = this.isVip;
        double durationSec = this.durationSec;
        boolean watermarked = this.watermarked;
        int musicId = this.musicId;
        Integer remainingToday = this.remainingToday;
        // Appends properties in index order, and a null remainingToday prints as "null".
        StringBuilder s = new StringBuilder("VideoRenderCreateData(jobId=").append(jobId).append(", status=").append(status).append(", isVip=");
        s.append(isVip);
        s.append(", durationSec=");
        s.append(durationSec);
        s.append(", watermarked=");
        s.append(watermarked);
        s.append(", musicId=");
        s.append(musicId);
        s.append(", remainingToday=");
        s.append(remainingToday);
        s.append(")");
        return s.toString();
    }

    // Used by the serializer: every property is optional and takes its default when its bit is unset.
    public VideoRenderCreateData(int seenFields, String jobId, String status, boolean isVip, double durationSec, boolean watermarked, int musicId, Integer remainingToday) {
        // Each default here must match the value serialize skips for the same index. Example:
        // seenFields 0, from an empty object, builds an instance equal to one with every default.
        if ((seenFields & 1) == 0) {
            this.jobId = "";
        } else {
            this.jobId = jobId;
        }
        if ((seenFields & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seenFields & 4) == 0) {
            this.isVip = false;
        } else {
            this.isVip = isVip;
        }
        // The default 0.0 is the exact value that serialize leaves out.
        if ((seenFields & 8) == 0) {
            this.durationSec = 0.0d;
        } else {
            this.durationSec = durationSec;
        }
        if ((seenFields & 16) == 0) {
            this.watermarked = false;
        } else {
            this.watermarked = watermarked;
        }
        if ((seenFields & 32) == 0) {
            this.musicId = 0;
        } else {
            this.musicId = musicId;
        }
        // Bit 64 clear gives null, matching the case where serialize omitted a null
        // remainingToday.
        if ((seenFields & 64) == 0) {
            this.remainingToday = null;
        } else {
            this.remainingToday = remainingToday;
        }
    }
}
