/*
 * Carries the email, code and new password of a password reset request and converts them to and
 * from a serialized structure with kotlinx.serialization. The nested $serializer writes the three
 * strings in descriptor order and reads them in any order. It records each decoded element in a
 * bit mask that the mask constructor checks before assigning fields. equals, hashCode and toString
 * all use the three fields.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ResetPasswordRequest {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String email;
    public final String newPassword;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResetPasswordRequest)) {
                return false;
            }
            ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) obj;
            // Checks email, then code, then newPassword; two nulls count as equal, so no field
            // needs to be non-null here.
            if (!Intrinsics.areEqual(this.email, resetPasswordRequest.email) || !Intrinsics.areEqual(this.code, resetPasswordRequest.code) || !Intrinsics.areEqual(this.newPassword, resetPasswordRequest.newPassword)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as (email*31 + code)*31 + newPassword. email and newPassword are dereferenced and
        // must be non-null, while Objects.hashCode gives 0 for a null code. If every hash were 1
        // this gives (31+1)*31+1 = 993.
        return this.newPassword.hashCode() + (this.email.hashCode() * 31 + Objects.hashCode(this.code)) * 31;
    }

    @Override
    public final String toString() {
        // Output has the form ResetPasswordRequest(email=..., code=..., newPassword=...) and
        // prints every field as stored.
        return new StringBuilder("ResetPasswordRequest(email=").append(this.email).append(", code=").append(this.code).append(", newPassword=").append(this.newPassword).append(")").toString();
    }

    /**
     * Stores the arguments without validation; presence is enforced only on the deserialization
     * path.
     */
    public ResetPasswordRequest(String email, String code, String newPassword) {
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Index order email (0), code (1), newPassword (2) is what deserialize and serialize
            // use; none of the three is optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.ResetPasswordRequest", INSTANCE, 3);
            generated.addElement("email", false);
            generated.addElement("code", false);
            generated.addElement("newPassword", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Three copies of the same StringSerializer, one per element index.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ResetPasswordRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            String email = null;
            String newPassword = null;
            String code = null;
            // Bits 1, 2 and 4 stand for email, code and newPassword, so a complete read yields 7.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    email = structure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    code = structure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    newPassword = structure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // An index other than 0 to 2 or -1 throws UnknownFieldException rather than
                    // being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the loop so the decoder can finish the structure before the
            // instance is built.
            structure.endStructure(serialDescriptor);
            // Arguments follow the element order, matching the mask constructor's parameters.
            return new ResetPasswordRequest(seen, email, code, newPassword);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ResetPasswordRequest resetPasswordRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Always writes the three elements in index order, with no check that they are
            // present.
            structure.encodeStringElement(serialDescriptor, 0, resetPasswordRequest.email);
            structure.encodeStringElement(serialDescriptor, 1, resetPasswordRequest.code);
            structure.encodeStringElement(serialDescriptor, 2, resetPasswordRequest.newPassword);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; any other type throws ClassCastException.
            serialize(encoder, (ResetPasswordRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public ResetPasswordRequest(int seen, String email, String code, String newPassword) {
        // For example, seen = 5 (code missing) masks to 5, not 7, so the missing field is reported
        // and no field is assigned.
        if (7 != (seen & 7)) {
            // throwMissingFields does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }
}
