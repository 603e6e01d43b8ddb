/*
 * Holds a render job's state as decoded: jobId and status strings, an int musicId, a double
 * durationSec, a watermarked flag, and nullable error and downloadUrl, with a serializer that maps
 * it to and from the wire form. Every element is optional, so deserialize builds a bit mask of the
 * keys it saw. The mask constructor then fills each missing field with its default: empty string,
 * 0, 0.0, false or null. Encoding writes a field only when it differs from that default or when
 * the format asks for defaults, so decoding and then re-encoding leaves out default-valued keys.
 * The mask constructor is the only constructor declared.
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
public final class VideoRenderStatusData {
    public static final Companion Companion = new Companion();
    /**
     * Null unless a downloadUrl key with a non-null value was read; the type places no check on
     * the form of the string.
     */
    public final String downloadUrl;
    public final String error;
    /**
     * hashCode calls jobId.hashCode() without a null check, so this field must stay non-null; an
     * absent key gives the empty string.
     */
    public final String jobId;
    public final int musicId;
    public final double durationSec;
    /**
     * Defaults to false when absent, whereas watermarked in VideoRenderCreateRequest defaults to
     * true.
     */
    public final boolean watermarked;
    public final String status;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VideoRenderStatusData(int seen, String jobId, String status, int musicId, double durationSec, boolean watermarked, String error, String downloadUrl) {
        // Bits follow the element indices: 1 jobId, 2 status, 4 musicId, 8 durationSec, 16
        // watermarked, 32 error, 64 downloadUrl; for example
        // {"jobId":"a","status":"b","error":null} sets 1|2|32 = 35.
        if ((seen & 1) == 0) {
            this.jobId = "";
        } else {
            this.jobId = jobId;
        }
        if ((seen & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seen & 4) == 0) {
            this.musicId = 0;
        } else {
            this.musicId = musicId;
        }
        if ((seen & 8) == 0) {
            this.durationSec = 0.0d;
        } else {
            this.durationSec = durationSec;
        }
        if ((seen & 16) == 0) {
            this.watermarked = false;
        } else {
            this.watermarked = watermarked;
        }
        // An explicit null error and a missing one both end up as null.
        if ((seen & 32) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 64) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements, all marked optional; their order sets indices 0 to 6, which
            // deserialize, serialize and childSerializers all share.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VideoRenderStatusData", serializer, 7);
            descriptor2.addElement("jobId", true);
            descriptor2.addElement("status", true);
            descriptor2.addElement("musicId", true);
            descriptor2.addElement("durationSec", true);
            descriptor2.addElement("watermarked", true);
            descriptor2.addElement("error", true);
            descriptor2.addElement("downloadUrl", true);
            descriptor = descriptor2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last two entries wrap the string serializer as nullable so that error and
            // downloadUrl accept null; the first two are not wrapped, so jobId and status are read
            // as non-null strings.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final VideoRenderStatusData deserialize(Decoder input) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input2 = input.beginStructure(serialDesc);
            String jobId = null;
            String status = null;
            // Placeholders only; for any key that is absent, the mask constructor uses its own
            // defaults instead of these.
            String error = null;
            String downloadUrl = null;
            int musicId = 0;
            double durationSec = 0.0d;
            boolean watermarked = false;
            // Collects one bit per decoded element; the constructor reads it to choose between the
            // decoded value and the default.
            int bitMask0 = 0;
            boolean loop = true;
            while (loop) {
                int index = input2.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        jobId = input2.decodeStringElement(serialDesc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        status = input2.decodeStringElement(serialDesc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        musicId = input2.decodeIntElement(serialDesc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        durationSec = input2.decodeDoubleElement(serialDesc, 3);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        watermarked = input2.decodeBooleanElement(serialDesc, 4);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        // Decoded through the nullable string serializer, so a null in the input
                        // is stored as null and still sets bit 32.
                        error = input2.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, error);
                        bitMask0 |= 32;
                        break;
                    case 6:
                        downloadUrl = input2.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, downloadUrl);
                        bitMask0 |= 64;
                        break;
                    // Indices past 6 are not in the descriptor and stop decoding with an
                    // exception.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input2.endStructure(serialDesc);
            return new VideoRenderStatusData(bitMask0, jobId, status, musicId, durationSec, watermarked, error, downloadUrl);
        }

        public final void serialize(Encoder output, VideoRenderStatusData obj) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output2 = output.beginStructure(serialDesc);
            // Fields are skipped while they hold their default value, unless q() asks for them.
            if (output2.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(obj.jobId, "")) {
                output2.encodeStringElement(serialDesc, 0, obj.jobId);
            }
            if (output2.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(obj.status, "")) {
                output2.encodeStringElement(serialDesc, 1, obj.status);
            }
            // A musicId of 0 is omitted because 0 is what the constructor restores; any other
            // value, including a negative one, is written.
            if (output2.shouldEncodeElementDefault(serialDesc, 2) || obj.musicId != 0) {
                output2.encodeIntElement(serialDesc, 2, obj.musicId);
            }
            // Double.compare lets -0.0 and NaN through as non-default values, so only positive
            // zero is left out.
            if (output2.shouldEncodeElementDefault(serialDesc, 3) || Double.compare(obj.durationSec, 0.0d) != 0) {
                output2.encodeDoubleElement(serialDesc, 3, obj.durationSec);
            }
            // By default only true is written, since false matches the default and is dropped;
            // this is the reverse of VideoRenderCreateRequest.
            if (output2.shouldEncodeElementDefault(serialDesc, 4) || obj.watermarked) {
                output2.encodeBooleanElement(serialDesc, 4, obj.watermarked);
            }
            // A null error is left out; when the format asks for defaults, an explicit null is
            // written.
            if (output2.shouldEncodeElementDefault(serialDesc, 5) || obj.error != null) {
                output2.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, obj.error);
            }
            if (output2.shouldEncodeElementDefault(serialDesc, 6) || obj.downloadUrl != null) {
                output2.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, obj.downloadUrl);
            }
            output2.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            serialize(output, (VideoRenderStatusData) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "VideoRenderStatusData(jobId=" + this.jobId + ", status=" + this.status + ", musicId=" + this.musicId + ", durationSec=" + this.durationSec + ", watermarked=" + this.watermarked + ", error=" + this.error + ", downloadUrl=" + this.downloadUrl + ")";
    }

    @Override
    public final int hashCode() {
        // Chains all seven fields in index order with a multiplier of 31; jobId is hashed directly
        // while status goes through Objects.hashCode, and the boxed musicId and watermarked hash
        // the same as Integer.hashCode and Boolean.hashCode would.
        int combineString = (this.jobId.hashCode() * 31 + Objects.hashCode(this.status)) * 31;
        int combineInt = (combineString + Objects.hashCode(this.musicId)) * 31;
        // durationSec uses Double.hashCode, consistent with the Double.compare check in equals.
        int combineBoolean = ((Double.hashCode(this.durationSec) + combineInt) * 31 + Objects.hashCode(this.watermarked)) * 31;
        String str = this.error;
        int i = (combineBoolean + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.downloadUrl;
        return i + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VideoRenderStatusData)) {
                return false;
            }
            VideoRenderStatusData videoRenderStatusData = (VideoRenderStatusData) obj;
            // Compares the fields in index order and returns at the first mismatch; strings and
            // nullable values go through Intrinsics.areEqual, which treats two nulls as equal.
            if (!Intrinsics.areEqual(this.jobId, videoRenderStatusData.jobId) || !Intrinsics.areEqual(this.status, videoRenderStatusData.status) || this.musicId != videoRenderStatusData.musicId) {
                return false;
            }
            // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0.
            if (Double.compare(this.durationSec, videoRenderStatusData.durationSec) != 0) {
                return false;
            }
            if (this.watermarked != videoRenderStatusData.watermarked) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, videoRenderStatusData.error) || !Intrinsics.areEqual(this.downloadUrl, videoRenderStatusData.downloadUrl)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
