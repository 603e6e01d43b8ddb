/*
 * Carries a single email string as a kotlinx.serialization type, and its equality, hashing and
 * text form all rest on that string. Code that builds a request calls the one-argument
 * constructor. Decoding goes through the nested serializer instead: its loop records in a bit mask
 * which elements it read and passes that mask to the two-argument constructor, which rejects input
 * that has no email. The Companion returns the shared serializer instance, so callers can encode
 * and decode without naming the nested class.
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
public final class SendResetCodeRequest {
    public static final Companion Companion = new Companion();
    public final String email;

    /**
     * Constructor for building a request in code; it does no presence check, unlike the decoding
     * constructor below.
     */
    public SendResetCodeRequest(String email) {
        this.email = email;
    }

    /**
     * Decoding constructor, where bit 0 of seen0 marks that the email element was read. Example:
     * input with no email leaves seen0 at 0, and 0 & 1 is 0, so the missing-field exception is
     * raised with this type's descriptor.
     */
    public SendResetCodeRequest(String email, int seen0) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.email = email;
    }

    public String toString() {
        return "SendResetCodeRequest(email=" + this.email + ")";
    }

    public int hashCode() {
        // Hashes only the email, which matches equals, since equals also compares only the email.
        return this.email.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendResetCodeRequest)) {
            return false;
        }
        SendResetCodeRequest sendResetCodeRequest = (SendResetCodeRequest) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.email, sendResetCodeRequest.email)) {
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
            // The descriptor is built once when the class loads and lists exactly one element;
            // every encode and decode call here passes this same descriptor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.SendResetCodeRequest", serializer, 1);
            // false marks email as required, which is why the decoding constructor has no default
            // for it.
            serialDesc.addElement("email", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SendResetCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seenItemsBits = 0;
            String email = null;
            while (decoding) {
                // decodeElementIndex returns the index of the next element in the input, or -1
                // once the structure has no more elements.
                int elemIndex = dec.decodeElementIndex(serialDesc);
                if (elemIndex == -1) {
                    decoding = false;
                } else if (elemIndex == 0) {
                    email = dec.decodeStringElement(serialDesc, 0);
                    // Plain assignment is enough because there is only one element, and its bit is
                    // 1.
                    seenItemsBits = 1;
                } else {
                    // Any index other than 0 lies outside the descriptor's single element and
                    // fails the decode.
                    throw new UnknownFieldException(elemIndex);
                }
            }
            // The structure is closed before the instance is built, so a decoder error at the end
            // surfaces before any object exists.
            dec.endStructure(serialDesc);
            // The seen mask decides, inside the constructor, whether decoding fails.
            return new SendResetCodeRequest(email, seenItemsBits);
        }

        public void serialize(Encoder encoder, SendResetCodeRequest value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // email is always written because it has no default.
            output.encodeStringElement(serialDesc, 0, value.email);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per element in index order, here the string serializer for email.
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
            serialize(encoder, (SendResetCodeRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
