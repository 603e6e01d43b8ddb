/*
 * Wraps the result of a video render creation call: a required success flag, an optional message
 * and an optional VideoRenderCreateData payload, with a kotlinx.serialization serializer that
 * reads and writes them. The nested $serializer decodes the fields in any order into locals and
 * records which ones appeared in a bit mask. It hands both to the mask constructor, which fills in
 * defaults and rejects input that lacks success. Encoding always writes success and leaves out
 * message and data while they equal their defaults. The message-only constructor builds a failure
 * envelope in code.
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
public final class VideoRenderCreateEnvelope {
    /**
     * Companion exposes the single serializer instance, so callers can obtain it without reaching
     * into $serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null when the input had no data key or carried an explicit null; a present value is decoded
     * by VideoRenderCreateData's own serializer.
     */
    public final VideoRenderCreateData data;
    public final String message;
    public final boolean success;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VideoRenderCreateEnvelope(int seen, boolean success, String message, VideoRenderCreateData data) {
        // Bit 1 is success, the only required element; with {"message":"x"} the mask is 2, this
        // test fails and a MissingFieldException naming success is thrown, so no half-built
        // envelope escapes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The helper always throws; this statement only tells the Java compiler that control
            // cannot go on to the field assignments.
            throw null;
        }
        this.success = success;
        // An absent message becomes the empty string rather than null, so a decoded envelope never
        // holds a null message.
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        // An absent data key and an explicit null data end up the same here, and nothing after
        // this point can tell them apart.
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Failure envelope for code that has no decoded reply: success is false, there is no payload,
     * and the given message is stored as is; the mask checks do not apply, so even a null message
     * is kept.
     */
    public VideoRenderCreateEnvelope(String message) {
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
            // The serial name is the fully qualified class name and 3 is the element count; the
            // order of the addElement calls fixes indices 0, 1 and 2, which deserialize switches
            // on and serialize writes, and the boolean marks each element as optional or not.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VideoRenderCreateEnvelope", serializer, 3);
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
            // The order must line up with the element indices: boolean for success, string for
            // message, and a nullable wrapper so that data may be null.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(VideoRenderCreateData.$serializer.INSTANCE)};
        }

        @Override
        public final VideoRenderCreateEnvelope deserialize(Decoder input) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input2 = input.beginStructure(serialDesc);
            boolean success = false;
            String message = null;
            VideoRenderCreateData data = null;
            // One bit per element index (1, 2, 4); for example {"success":true,"data":null} leaves
            // 5.
            int bitMask0 = 0;
            boolean loop = true;
            while (loop) {
                // Returns the index of the next element in the input, or -1 once the object is
                // exhausted.
                int index = input2.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        success = input2.decodeBooleanElement(serialDesc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        message = input2.decodeStringElement(serialDesc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        // Passes the value decoded so far as the previous value, which the decoder
                        // may use if data appears more than once.
                        data = input2.decodeNullableSerializableElement(serialDesc, 2, VideoRenderCreateData.$serializer.INSTANCE, data);
                        bitMask0 |= 4;
                        break;
                    // Any index outside 0..2 means the decoder reported an element that the
                    // descriptor does not hold.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input2.endStructure(serialDesc);
            return new VideoRenderCreateEnvelope(bitMask0, success, message, data);
        }

        public final void serialize(Encoder output, VideoRenderCreateEnvelope obj) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output2 = output.beginStructure(serialDesc);
            // success is required, so it is written without a default check.
            output2.encodeBooleanElement(serialDesc, 0, obj.success);
            // Optional fields are skipped while they hold their default value, unless q() asks for them.
            if (output2.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(obj.message, "")) {
                output2.encodeStringElement(serialDesc, 1, obj.message);
            }
            // A null data is left out unless the format asks for defaults; in that case an
            // explicit null is written.
            if (output2.shouldEncodeElementDefault(serialDesc, 2) || obj.data != null) {
                output2.encodeNullableSerializableElement(serialDesc, 2, VideoRenderCreateData.$serializer.INSTANCE, obj.data);
            }
            output2.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            // Untyped bridge for the KSerializer interface; a value of any other type fails the
            // cast with a ClassCastException.
            serialize(output, (VideoRenderCreateEnvelope) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "VideoRenderCreateEnvelope(success=" + this.success + ", message=" + this.message + ", data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        // Combines success, message and data with the usual multiplier of 31, using the same
        // fields and order that equals compares, so equal envelopes hash alike; a null data adds
        // 0.
        int combineString = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        VideoRenderCreateData videoRenderCreateData = this.data;
        return combineString + (videoRenderCreateData == null ? 0 : videoRenderCreateData.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise every field must match, with data compared
        // by its own equals.
        if (this != obj) {
            if (!(obj instanceof VideoRenderCreateEnvelope)) {
                return false;
            }
            VideoRenderCreateEnvelope videoRenderCreateEnvelope = (VideoRenderCreateEnvelope) obj;
            if (this.success != videoRenderCreateEnvelope.success || !Intrinsics.areEqual(this.message, videoRenderCreateEnvelope.message) || !Intrinsics.areEqual(this.data, videoRenderCreateEnvelope.data)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
