package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposerUtils;
import unnamed.DispatchHelper;
import unnamed.ElementEncoder;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.m00;
import unnamed.p60;
import unnamed.s42;

/**
 * Request body for setting a new password. Email, code and newPassword are all required, in that
 * wire order.
 */
@SerializableModel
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
            if (!p60.w(this.email, resetPasswordRequest.email) || !p60.w(this.code, resetPasswordRequest.code) || !p60.w(this.newPassword, resetPasswordRequest.newPassword)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads email and newPassword directly, so a null in either throws NullPointerException.
        return this.newPassword.hashCode() + HashUtils.combine(this.email.hashCode() * 31, 31, this.code);
    }

    @Override
    public final String toString() {
        return m00.p(m00.s("ResetPasswordRequest(email=", this.email, ", code=", this.code, ", newPassword="), this.newPassword, ")");
    }

    public ResetPasswordRequest(String email, String code, String newPassword) {
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }

    @GeneratedApi
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices: 0 email, 1 code, 2 newPassword. These match bits 1,
            // 2 and 4 in deserialize and the index order in serialize.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dorratix.music.data.api.ResetPasswordRequest", INSTANCE, 3);
            generated.addElement("email", false);
            generated.addElement("code", false);
            generated.addElement("newPassword", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ResetPasswordRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.a(serialDescriptor);
            // The locals are declared in a different order from the descriptor. Only the index
            // branches below decide which field a value lands in.
            String email = null;
            String newPassword = null;
            String code = null;
            int seen = 0;
            boolean reading = true;
            // Elements may arrive in any order. A repeated field keeps its last value.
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
                    DispatchHelper.throwUnknownElement(index);
                    return null;
                }
            }
            structure.endStructure(serialDescriptor);
            // The seen-checking constructor rejects input that lacks any of the three fields.
            return new ResetPasswordRequest(seen, email, code, newPassword);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ResetPasswordRequest resetPasswordRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.a(serialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) structure;
            elementEncoder.encodeStringElement(serialDescriptor, 0, resetPasswordRequest.email);
            elementEncoder.encodeStringElement(serialDescriptor, 1, resetPasswordRequest.code);
            // Writes in index order 0 to 2. These indices must stay aligned with addElement above.
            elementEncoder.encodeStringElement(serialDescriptor, 2, resetPasswordRequest.newPassword);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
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
        // Example: email and newPassword without code give seen 5 (1+4). 5 & 7 is 5, so decoding
        // fails.
        if (7 != (seen & 7)) {
            // throwMissingFields does not return
            ComposerUtils.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Ends the branch, so the final fields need no assignment on this path.
            throw null;
        }
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }
}
