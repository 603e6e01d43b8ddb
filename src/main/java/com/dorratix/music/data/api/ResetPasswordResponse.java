/*
 * Models the server's reply to a password reset as a success flag and a message, converted with
 * kotlinx.serialization through a nested $serializer. Encoding writes success and then message;
 * decoding accepts either order and records each in a bit mask that the mask constructor checks. A
 * one-argument constructor builds a failure reply.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ResetPasswordResponse {
    public static final Companion Companion = new Companion();
    public final String message;
    public final boolean success;

    /**
     * Builds a reply with success set to false and the given message.
     */
    public ResetPasswordResponse(String message) {
        this.success = false;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResetPasswordResponse)) {
                return false;
            }
            ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) obj;
            // Compares success, then message; two null messages are treated as equal.
            if (this.success != resetPasswordResponse.success || !Intrinsics.areEqual(this.message, resetPasswordResponse.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as Boolean.hashCode(success)*31 + message.hashCode(), so success true (1231)
        // gives 38161 plus the message's hash. A null message throws NullPointerException here.
        return this.message.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        return "ResetPasswordResponse(success=" + this.success + ", message=" + this.message + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two required elements: success at index 0 and message at index 1.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.ResetPasswordResponse", INSTANCE, 2);
            generated.addElement("success", false);
            generated.addElement("message", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ResetPasswordResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String message = null;
            // The false default never reaches an instance; the mask check throws if success was
            // never decoded.
            boolean success = false;
            boolean reading = true;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    success = structure.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = structure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Indices other than 0, 1 and -1 abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(serialDescriptor);
            // The mask constructor takes (seen, message, success), which is the reverse of the
            // element order, so the arguments must stay in this order.
            return new ResetPasswordResponse(seen, message, success);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ResetPasswordResponse resetPasswordResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Writes success before message in index order, matching the descriptor.
            structure.encodeBooleanElement(serialDescriptor, 0, resetPasswordResponse.success);
            structure.encodeStringElement(serialDescriptor, 1, resetPasswordResponse.message);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts before delegating; a value of another type throws ClassCastException.
            serialize(encoder, (ResetPasswordResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public ResetPasswordResponse(int seen, String message, boolean success) {
        // Both bits are required. For example, seen = 2 (only message read) masks to 2, not 3, so
        // decoding fails because success is missing.
        if (3 != (seen & 3)) {
            // throwMissingFields does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
    }
}
