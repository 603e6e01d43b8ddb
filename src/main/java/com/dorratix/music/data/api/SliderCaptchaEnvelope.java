/*
 * Wraps a slider challenge response in a success flag, a message string and an optional nested
 * challenge, and every element is optional. Decoding collects the elements into a bit mask, and
 * the constructor fills each absent one with a default (false, an empty string or null), so even
 * an empty object decodes without error. Encoding mirrors those defaults by leaving out elements
 * equal to them. The nested challenge is handed to its own serializer, which applies its own
 * required-field rules.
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
public final class SliderCaptchaEnvelope {
    public static final Companion Companion = new Companion();
    /**
     * data is null both when the element is absent and when the input gives an explicit null.
     */
    public final SliderCaptchaChallengeDto data;
    public final String message;
    public final boolean success;

    /**
     * No field is required, so there is no missing-field check; each bit only chooses between the
     * decoded value and the default. Example: input with success true and a data object gives
     * seen0 = 1 | 4 = 5; bit 2 is clear, so message becomes "".
     */
    public SliderCaptchaEnvelope(int seen0, boolean success2, String message2, SliderCaptchaChallengeDto data2) {
        if ((seen0 & 1) == 0) {
            this.success = false;
        } else {
            this.success = success2;
        }
        if ((seen0 & 2) == 0) {
            this.message = "";
        } else {
            this.message = message2;
        }
        if ((seen0 & 4) == 0) {
            this.data = null;
        } else {
            this.data = data2;
        }
    }

    public String toString() {
        return new StringBuilder("SliderCaptchaEnvelope(success=").append(this.success).append(", message=").append(this.message).append(", data=").append(this.data).append(")").toString();
    }

    public int hashCode() {
        // data may be null, and in that case it contributes 0 instead of having hashCode called on
        // it.
        int hash = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        SliderCaptchaChallengeDto data = this.data;
        return hash + (data == null ? 0 : data.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderCaptchaEnvelope)) {
            return false;
        }
        SliderCaptchaEnvelope sliderCaptchaEnvelope = (SliderCaptchaEnvelope) other;
        if (this.success != sliderCaptchaEnvelope.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, sliderCaptchaEnvelope.message)) {
            return false;
        }
        // areEqual treats two null data values as equal and otherwise uses the challenge's equals.
        if (!Intrinsics.areEqual(this.data, sliderCaptchaEnvelope.data)) {
            return false;
        }
        return true;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.SliderCaptchaEnvelope", serializer, 3);
            // All three elements are flagged optional, matching the constructor defaults.
            serialDesc.addElement("success", true);
            serialDesc.addElement("message", true);
            serialDesc.addElement("data", true);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SliderCaptchaEnvelope deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seenItemsBits = 0;
            boolean success = false;
            String message = null;
            SliderCaptchaChallengeDto sliderCaptchaChallengeDto = null;
            while (decoding) {
                int elemIndex = dec.decodeElementIndex(serialDesc);
                if (elemIndex == -1) {
                    decoding = false;
                } else if (elemIndex == 0) {
                    success = dec.decodeBooleanElement(serialDesc, 0);
                    seenItemsBits |= 1;
                } else if (elemIndex == 1) {
                    message = dec.decodeStringElement(serialDesc, 1);
                    seenItemsBits |= 2;
                } else if (elemIndex == 2) {
                    // The nested object is decoded by the challenge's own serializer, which can
                    // still fail when strings inside it are missing; the value decoded so far is
                    // passed as the previous-value argument.
                    sliderCaptchaChallengeDto = dec.decodeNullableSerializableElement(serialDesc, 2, SliderCaptchaChallengeDto.$serializer.INSTANCE, sliderCaptchaChallengeDto);
                    seenItemsBits |= 4;
                } else {
                    throw new UnknownFieldException(elemIndex);
                }
            }
            dec.endStructure(serialDesc);
            return new SliderCaptchaEnvelope(seenItemsBits, success, message, sliderCaptchaChallengeDto);
        }

        public void serialize(Encoder encoder, SliderCaptchaEnvelope value) {
            SliderCaptchaChallengeDto data = value.data;
            String message = value.message;
            boolean success = value.success;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // optional elements are written only when forced or different from their defaults
            if (output.shouldEncodeElementDefault(serialDesc, 0) || success) {
                output.encodeBooleanElement(serialDesc, 0, success);
            }
            // Example: a message of "" is skipped and decodes back to "", while a message of
            // "error" is written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(message, "")) {
                output.encodeStringElement(serialDesc, 1, message);
            }
            // A null data is left out and comes back as null through the constructor default.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || data != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, SliderCaptchaChallengeDto.$serializer.INSTANCE, data);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper matches the nullable decode and encode calls used for data.
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable(SliderCaptchaChallengeDto.$serializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, dataSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other type
            // fails the cast.
            serialize(encoder, (SliderCaptchaEnvelope) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
