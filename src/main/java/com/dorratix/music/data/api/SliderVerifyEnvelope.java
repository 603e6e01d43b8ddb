/*
 * Holds the reply to a slider check: a success flag, a message and an optional SliderPassData
 * payload, plus the kotlinx.serialization serializer that reads and writes it.
 * $serializer.deserialize reads elements in whatever order they arrive, sets one bit per element
 * read in a mask, and hands that mask to the four-argument constructor. The constructor then gives
 * each absent field its default of false, "" or null. $serializer.serialize writes the elements
 * back and leaves out any field that still holds its default, unless the format asks for defaults.
 * Companion.serializer returns the one shared serializer, whose descriptor marks all three
 * elements optional.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SliderVerifyEnvelope {
    /**
     * Gives Kotlin-style static access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    public final SliderPassData data;

    // Bits of seen mark the fields present in the decoded input; absent fields take their defaults.
    public SliderVerifyEnvelope(int seen, boolean success, String message, SliderPassData data) {
        // Bit 1 is success, bit 2 is message and bit 4 is data. Input carrying only success and
        // data gives 1 | 4 = 5, so message becomes "" while success and data keep their decoded
        // values.
        this.success = (seen & 1) == 0 ? false : success;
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

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SliderVerifyEnvelope)) {
            return false;
        }
        SliderVerifyEnvelope that = (SliderVerifyEnvelope) o;
        if (this.success != that.success) {
            return false;
        }
        // Intrinsics.areEqual tolerates null, so two null messages or two null payloads count as
        // equal.
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With success true and message "ok": 1231 * 31 + 3548 = 41709, and 41709 * 31 = 1292979.
        // The payload part is added to that, and a null payload adds 0.
        int hash = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        SliderPassData data = this.data;
        return hash + (data == null ? 0 : data.captchaPassToken.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("SliderVerifyEnvelope(success=").append(this.success).append(", message=").append(this.message).append(", data=").append(this.data).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The static block at the end of the class passes this instance to the descriptor. It must
         * therefore be assigned first, and the field order in the class ensures this.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, (SliderVerifyEnvelope) object);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // data may be missing or explicitly null, so its element serializer is wrapped as
            // nullable. The array order must match the descriptor indices 0, 1 and 2.
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable(SliderPassData.$serializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, dataSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SliderVerifyEnvelope deserialize(Decoder decoder) {
            // Calling getClass throws NullPointerException on a null decoder before any structure
            // is opened.
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            boolean success = false;
            String message = null;
            SliderPassData data = null;
            // Elements may arrive in any order. The loop asks for the next index until the decoder
            // returns -1, which signals the end of the structure.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }

                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0 to 2 matches no field, so decoding stops with an
                            // error.
                            throw new UnknownFieldException(index);
                        }

                        // The value read so far is passed back as the previous value, which the
                        // format may use if the data key appears more than once.
                        data = composite.decodeNullableSerializableElement(desc, 2, SliderPassData.$serializer.INSTANCE, data);
                        seen |= 4;
                    } else {
                        message = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    success = composite.decodeBooleanElement(desc, 0);
                    seen |= 1;
                }
            }

            // endStructure must come after the last element so the format can close the object
            // before the instance is built.
            composite.endStructure(desc);
            return new SliderVerifyEnvelope(seen, success, message, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SliderVerifyEnvelope envelope) {
            encoder.getClass();
            // Null checks on both arguments, made before the encoder opens a structure.
            envelope.getClass();
            SliderPassData data = envelope.data;
            String message = envelope.message;
            boolean success = envelope.success;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Default values are written only when the format asks for them.
            if (output.shouldEncodeElementDefault(desc, 0) || success) {
                output.encodeBooleanElement(desc, 0, success);
            }

            // message is left out when it equals "", its default. Any other message is written.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(message, "")) {
                output.encodeStringElement(desc, 1, message);
            }

            // A null payload is the default and is left out. A present payload is written through
            // the nullable SliderPassData serializer.
            if (output.shouldEncodeElementDefault(desc, 2) || data != null) {
                output.encodeNullableSerializableElement(desc, 2, SliderPassData.$serializer.INSTANCE, data);
            }

            output.endStructure(desc);
        }

        static {
            // The descriptor is named after the class and declares three elements. Each is marked
            // optional (second argument true), so decoding never fails because a field is missing.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.SliderVerifyEnvelope", INSTANCE, 3);
            generated.addElement("success", true);
            generated.addElement("message", true);
            generated.addElement("data", true);
            descriptor = generated;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same $serializer instance, so the descriptor and child serializers
         * are shared by all callers.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
