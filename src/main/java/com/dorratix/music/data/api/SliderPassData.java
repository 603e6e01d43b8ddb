/*
 * Carries a single required string, the captcha pass token, as a kotlinx.serialization type. The
 * nested serializer reads the token and marks bit 0 in a mask, and the constructor rejects input
 * where that bit is unset. The Companion returns the shared serializer, and equality, hashing and
 * the text form all rest on the token alone.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SliderPassData {
    public static final Companion Companion = new Companion();
    public final String captchaPassToken;

    /**
     * In this constructor the string comes before the mask. Example: an empty object leaves seen0
     * at 0, and 0 & 1 is 0, so the missing-field exception is raised with this type's descriptor.
     */
    public SliderPassData(String captchaPassToken, int seen0) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.captchaPassToken = captchaPassToken;
    }

    public String toString() {
        return "SliderPassData(captchaPassToken=" + this.captchaPassToken + ")";
    }

    public int hashCode() {
        // The hash depends on the token only, the same field that equals compares.
        return this.captchaPassToken.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderPassData)) {
            return false;
        }
        // areEqual uses String.equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.captchaPassToken, ((SliderPassData) other).captchaPassToken)) {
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
            // There is one element, so the decode loop accepts index 0 and the end marker -1 and
            // nothing else.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.SliderPassData", serializer, 1);
            // The element is required, so neither the constructor nor serialize has a default for
            // it.
            serialDesc.addElement("captchaPassToken", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SliderPassData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seenItemsBits = 0;
            String captchaPassToken = null;
            while (decoding) {
                // -1 signals that no further elements follow.
                int elemIndex = dec.decodeElementIndex(serialDesc);
                if (elemIndex == -1) {
                    decoding = false;
                } else if (elemIndex == 0) {
                    captchaPassToken = dec.decodeStringElement(serialDesc, 0);
                    // Plain assignment suffices because there is a single element.
                    seenItemsBits = 1;
                } else {
                    throw new UnknownFieldException(elemIndex);
                }
            }
            dec.endStructure(serialDesc);
            // The mask is checked in the constructor, after the structure has been closed.
            return new SliderPassData(captchaPassToken, seenItemsBits);
        }

        public void serialize(Encoder encoder, SliderPassData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The token is always written because it has no default.
            output.encodeStringElement(serialDesc, 0, value.captchaPassToken);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single string serializer, for element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other type
            // fails the cast.
            serialize(encoder, (SliderPassData) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
