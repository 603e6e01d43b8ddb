/*
 * Carries email, nickname and captchaPassToken, all of them required strings, and serializes them
 * with kotlinx.serialization. There are two ways to build one. The public constructor null-checks
 * each argument. The seenFields constructor, called by $serializer.deserialize, requires all three
 * presence bits and reports any missing field through throwMissingFieldException. serialize writes
 * all three values in index order with no default checks, because none of the properties has a
 * default.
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
public final class VerificationRequest {
    /**
     * Gives callers the serializer through Companion.serializer() without naming the hidden
     * $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final String captchaPassToken;
    public final String email;
    public final String nickname;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Every element is added with false, which marks all three as required. This matches
            // the mask 7 that the seenFields constructor checks.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VerificationRequest", serializer, 3);
            pluginDescriptor.addElement("email", false);
            pluginDescriptor.addElement("nickname", false);
            pluginDescriptor.addElement("captchaPassToken", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves all three indices, since every property is a
            // String.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final VerificationRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // The bits are 1 for email, 2 for nickname and 4 for captchaPassToken. Only a full
            // set, 7, builds an object.
            int seenFields = 0;
            String email = null;
            String nickname = null;
            String captchaPassToken = null;
            while (decoding) {
                // decodeElementIndex returns -1 once the input has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    email = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    nickname = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Only indices 0 to 2 are handled; any other index goes to UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    captchaPassToken = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding email and nickname but no captchaPassToken gives seenFields
            // 3. Since 3 & 7 = 3, not 7, the constructor reports the missing field.
            return new VerificationRequest(seenFields, email, nickname, captchaPassToken);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VerificationRequest verificationRequest) {
            encoder.getClass();
            // Null check on the instance, thrown as NullPointerException before beginStructure is
            // called.
            verificationRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each property is written every time. A reader therefore always receives all three
            // keys, which the seenFields constructor requires.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, verificationRequest.email);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, verificationRequest.nickname);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, verificationRequest.captchaPassToken);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value of another type throws ClassCastException.
            serialize(encoder, (VerificationRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public VerificationRequest(String email, String nickname, String captchaPassToken) {
        // getClass() throws NullPointerException for a null argument, so an instance built here
        // never holds null.
        email.getClass();
        nickname.getClass();
        captchaPassToken.getClass();
        this.email = email;
        this.nickname = nickname;
        this.captchaPassToken = captchaPassToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationRequest)) {
            return false;
        }
        VerificationRequest verificationRequest = (VerificationRequest) obj;
        // Compares all three strings by value.
        return Intrinsics.areEqual(this.email, verificationRequest.email) && Intrinsics.areEqual(this.nickname, verificationRequest.nickname) && Intrinsics.areEqual(this.captchaPassToken, verificationRequest.captchaPassToken);
    }

    @Override
    public final int hashCode() {
        // Works out to (email hash × 31 + nickname hash) × 31 + captchaPassToken hash.
        // Objects.hashCode gives 0 for a null nickname.
        return this.captchaPassToken.hashCode() + (this.email.hashCode() * 31 + Objects.hashCode(this.nickname)) * 31;
    }

    @Override
    public final String toString() {
        String email = this.email;
        String nickname = this.nickname;
        // The output includes captchaPassToken as well as email and nickname.
        return new StringBuilder("VerificationRequest(email=").append(email).append(", nickname=").append(nickname).append(", captchaPassToken=").append(this.captchaPassToken).append(")").toString();
    }

    // Used by the serializer: all three properties are required.
    public VerificationRequest(int seenFields, String email, String nickname, String captchaPassToken) {
        // Example: seenFields 7 passes, since 7 & 7 = 7. Any clear bit, such as seenFields 5 with
        // nickname missing, fails the test.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.nickname = nickname;
        this.captchaPassToken = captchaPassToken;
    }
}
