/*
 * Wraps a render status result: a required success flag, an optional message and an optional
 * VideoRenderStatusData payload, plus a serializer that moves it between objects and the wire
 * form. Decoding walks the elements in whatever order the input supplies and builds a presence bit
 * mask. It passes the mask to the mask constructor, which requires success and defaults message to
 * "" and data to null. Encoding always writes success and drops message and data while they sit at
 * those defaults. The message-only constructor produces a failed envelope without decoding.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class VideoRenderStatusEnvelope {
    public static final Companion Companion = new Companion();
    /**
     * Null when the key was absent or held null; otherwise it is decoded by
     * VideoRenderStatusData's serializer, whose own fields are all optional.
     */
    public final VideoRenderStatusData data;
    public final String message;
    public final boolean success;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VideoRenderStatusEnvelope(int seen, boolean success, String message, VideoRenderStatusData data) {
        // success is bit 1 and the only required element; {"data":{}} yields mask 4, and decoding
        // stops here with a MissingFieldException.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Unreachable because the helper always throws; it ends this branch for the Java
            // compiler.
            throw null;
        }
        this.success = success;
        // {"success":true} gives mask 1, so message falls back to "" and data falls back to null.
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Builds success=false with no data and the given message, skipping the required-field check,
     * which applies only to the mask constructor.
     */
    public VideoRenderStatusEnvelope(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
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
            // Three elements: success at index 0 (required), and message and data at indices 1 and
            // 2 (optional).
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VideoRenderStatusEnvelope", serializer, 3);
            descriptor2.addElement("success", false);
            descriptor2.addElement("message", true);
            descriptor2.addElement("data", true);
            descriptor = descriptor2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The data entry is wrapped as nullable so that an explicit null payload is accepted.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(VideoRenderStatusData.$serializer.INSTANCE)};
        }

        @Override
        public final VideoRenderStatusEnvelope deserialize(Decoder input) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input2 = input.beginStructure(serialDesc);
            boolean success = false;
            String message = null;
            VideoRenderStatusData data = null;
            // Bits 1, 2 and 4 record success, message and data; {"success":false,"message":"x"}
            // leaves 3.
            int bitMask0 = 0;
            boolean loop = true;
            while (loop) {
                int index = input2.decodeElementIndex(serialDesc);
                // -1 means the input has no more elements and ends the loop; index 2 is reached
                // through the final else once 0, 1 and unknown indices are ruled out.
                if (index != -1) {
                    if (index == 0) {
                        success = input2.decodeBooleanElement(serialDesc, 0);
                        bitMask0 |= 1;
                    } else if (index == 1) {
                        message = input2.decodeStringElement(serialDesc, 1);
                        bitMask0 |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        // The earlier data value is passed along to the decoder as the old value.
                        data = input2.decodeNullableSerializableElement(serialDesc, 2, VideoRenderStatusData.$serializer.INSTANCE, data);
                        bitMask0 |= 4;
                    }
                } else {
                    loop = false;
                }
            }
            input2.endStructure(serialDesc);
            return new VideoRenderStatusEnvelope(bitMask0, success, message, data);
        }

        public final void serialize(Encoder output, VideoRenderStatusEnvelope obj) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output2 = output.beginStructure(serialDesc);
            // Required, so it is written with no default check.
            output2.encodeBooleanElement(serialDesc, 0, obj.success);
            // Optional fields are skipped while they hold their default value, unless q() asks for them.
            if (output2.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(obj.message, "")) {
                output2.encodeStringElement(serialDesc, 1, obj.message);
            }
            // A null payload is omitted unless the format asks for defaults.
            if (output2.shouldEncodeElementDefault(serialDesc, 2) || obj.data != null) {
                output2.encodeNullableSerializableElement(serialDesc, 2, VideoRenderStatusData.$serializer.INSTANCE, obj.data);
            }
            output2.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            // Casts to the envelope type; any other object throws a ClassCastException.
            serialize(output, (VideoRenderStatusEnvelope) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "VideoRenderStatusEnvelope(success=" + this.success + ", message=" + this.message + ", data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes success, message and data with a multiplier of 31, in the order equals compares
        // them; a null data contributes 0.
        int combineString = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        VideoRenderStatusData videoRenderStatusData = this.data;
        return combineString + (videoRenderStatusData == null ? 0 : videoRenderStatusData.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise all three fields must match, with data
        // compared through VideoRenderStatusData.equals.
        if (this != obj) {
            if (!(obj instanceof VideoRenderStatusEnvelope)) {
                return false;
            }
            VideoRenderStatusEnvelope videoRenderStatusEnvelope = (VideoRenderStatusEnvelope) obj;
            if (this.success != videoRenderStatusEnvelope.success || !Intrinsics.areEqual(this.message, videoRenderStatusEnvelope.message) || !Intrinsics.areEqual(this.data, videoRenderStatusEnvelope.data)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
