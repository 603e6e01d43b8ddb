/*
 * Carries the four strings of an account registration request and converts them to and from a
 * serialized structure through kotlinx.serialization. Application code builds it with the
 * four-string constructor. The nested $serializer, reached through Companion.serializer(), writes
 * the fields in descriptor order (nickname, password, email, verificationCode). It reads them back
 * in whatever order the decoder reports and passes a bit mask of the fields it saw to the mask
 * constructor, which refuses to build the object unless all four were present. equals, hashCode
 * and toString all work over the same four fields.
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
public final class RegisterRequest {
    /**
     * Single static holder so Java callers can reach the serializer as
     * RegisterRequest.Companion.serializer().
     */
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
            // Intrinsics.areEqual treats two nulls as equal, so null fields compare without
            // throwing; the first differing field among nickname, password, email and
            // verificationCode returns false.
            if (!Intrinsics.areEqual(this.nickname, registerRequest.nickname) || !Intrinsics.areEqual(this.password, registerRequest.password) || !Intrinsics.areEqual(this.email, registerRequest.email) || !Intrinsics.areEqual(this.verificationCode, registerRequest.verificationCode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the four hashes with multiplier 31 as ((nickname*31 + password)*31 + email)*31 +
        // verificationCode. If every hash were 1 this gives ((31+1)*31+1)*31+1 = 30784. nickname
        // and verificationCode are dereferenced directly and throw NullPointerException when null,
        // while Objects.hashCode maps a null password or email to 0.
        return this.verificationCode.hashCode() + ((this.nickname.hashCode() * 31 + Objects.hashCode(this.password)) * 31 + Objects.hashCode(this.email)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RegisterRequest(nickname=").append(this.nickname).append(", password=").append(this.password).append(", email=").append(this.email).append(", verificationCode=").append(this.verificationCode).append(")").toString();
    }

    /**
     * Stores the references as given, with no presence or null checks; only the mask constructor
     * enforces that every field was supplied.
     */
    public RegisterRequest(String nickname, String password, String email, String verificationCode) {
        this.nickname = nickname;
        this.password = password;
        this.email = email;
        this.verificationCode = verificationCode;
    }

    public final String verificationCode;

    /**
     * Stateless singleton serializer whose descriptor is built once, in the static block, before
     * INSTANCE is used by Companion.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes element indices 0 to 3, which deserialize
            // and serialize rely on. The false flag marks each element as not optional, so input
            // lacking any of them is rejected.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.RegisterRequest", INSTANCE, 4);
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
            // One StringSerializer repeated in index order, matching the four string elements of
            // the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final RegisterRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            String nickname = null;
            String password = null;
            String email = null;
            String verificationCode = null;
            // Bit i of seen is set when element i is decoded, so all four fields give 0b1111 = 15.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The value -1 ends the loop, indices 0 to 3 fill their fields, and any other
                // index throws UnknownFieldException. A repeated element overwrites the earlier
                // value and leaves its bit set.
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
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure has to run after the last element and before returning, so the decoder
            // can close the structure it opened.
            structure.endStructure(serialDescriptor);
            return new RegisterRequest(seen, nickname, password, email, verificationCode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RegisterRequest registerRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Writes all four elements in index order on every call, with no presence check, so
            // null fields go straight to encodeStringElement.
            structure.encodeStringElement(serialDescriptor, 0, registerRequest.nickname);
            structure.encodeStringElement(serialDescriptor, 1, registerRequest.password);
            structure.encodeStringElement(serialDescriptor, 2, registerRequest.email);
            structure.encodeStringElement(serialDescriptor, 3, registerRequest.verificationCode);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; the cast throws ClassCastException
            // when given anything other than a RegisterRequest.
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
        // The & 15 keeps only the four field bits. For example, seen = 11 (0b1011, email missing)
        // differs from 15, so the missing field is reported through the descriptor before any
        // field is assigned.
        if (15 != (seen & 15)) {
            // throwMissingFields does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nickname = nickname;
        this.password = password;
        this.email = email;
        this.verificationCode = verificationCode;
    }
}
