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
 * Request body for registration. All four string fields are required on decode. The wire order is
 * nickname, password, email, verificationCode. The descriptor fixes that order, not the order the
 * fields are declared in.
 */
@SerializableModel
public final class RegisterRequest {
    public static final Companion Companion = new Companion();
    public final String email;
    public final String nickname;
    public final String password;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegisterRequest)) {
                return false;
            }
            RegisterRequest registerRequest = (RegisterRequest) obj;
            // Compares the same four fields that hashCode uses, so equal requests hash alike.
            if (!p60.w(this.nickname, registerRequest.nickname) || !p60.w(this.password, registerRequest.password) || !p60.w(this.email, registerRequest.email) || !p60.w(this.verificationCode, registerRequest.verificationCode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads nickname and verificationCode directly, so a null in either makes this throw
        // NullPointerException.
        return this.verificationCode.hashCode() + HashUtils.combine(HashUtils.combine(this.nickname.hashCode() * 31, 31, this.password), 31, this.email);
    }

    @Override
    public final String toString() {
        return m00.s("RegisterRequest(nickname=", this.nickname, ", password=", this.password, ", email=").append(this.email).append(", verificationCode=").append(this.verificationCode).append(")").toString();
    }

    public RegisterRequest(String nickname, String password, String email, String verificationCode) {
        this.nickname = nickname;
        this.password = password;
        this.email = email;
        this.verificationCode = verificationCode;
    }

    /**
     * Declared after the constructors but still assigned by both. Its serialized position comes
     * from descriptor index 3, not from where it sits here.
     */
    public final String verificationCode;

    @GeneratedApi
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here fixes indices 0 to 3, which deserialize, serialize and the
            // bits in seen all rely on. Reordering means changing all three together.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dorratix.music.data.api.RegisterRequest", INSTANCE, 4);
            generated.addElement("nickname", false);
            generated.addElement("password", false);
            generated.addElement("email", false);
            generated.addElement("verificationCode", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final RegisterRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.a(serialDescriptor);
            String nickname = null;
            String password = null;
            String email = null;
            String verificationCode = null;
            // One bit per index: nickname 1, password 2, email 4, verificationCode 8. A complete
            // input gives 15.
            int seen = 0;
            boolean reading = true;
            // Elements may arrive in any order. A field that appears twice keeps its last value.
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    nickname = structure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    password = structure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    email = structure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    verificationCode = structure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    DispatchHelper.throwUnknownElement(index);
                    return null;
                }
            }
            structure.endStructure(serialDescriptor);
            // Building through the seen-checking constructor makes an absent field fail here
            // instead of leaving a null string.
            return new RegisterRequest(seen, nickname, password, email, verificationCode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RegisterRequest registerRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.a(serialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) structure;
            elementEncoder.encodeStringElement(serialDescriptor, 0, registerRequest.nickname);
            elementEncoder.encodeStringElement(serialDescriptor, 1, registerRequest.password);
            elementEncoder.encodeStringElement(serialDescriptor, 2, registerRequest.email);
            elementEncoder.encodeStringElement(serialDescriptor, 3, registerRequest.verificationCode);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RegisterRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public RegisterRequest(int seen, String nickname, String password, String email, String verificationCode) {
        // Example: input without email gives seen 11 (1+2+8). 11 & 15 is 11, not 15, so decoding
        // fails.
        if (15 != (seen & 15)) {
            // throwMissingFields does not return
            ComposerUtils.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Ends the branch for the compiler, so the final fields need no assignment on this
            // path.
            throw null;
        }
        this.nickname = nickname;
        this.password = password;
        this.email = email;
        this.verificationCode = verificationCode;
    }
}
