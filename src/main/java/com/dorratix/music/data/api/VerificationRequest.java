package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gm1;
import unnamed.h51;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.m00;
import unnamed.nr4;
import unnamed.op4;
import unnamed.p60;
import unnamed.s42;
import unnamed.tv0;
import unnamed.wf4;

/**
 * Request body with email, nickname and captchaPassToken. All three are required, both when built
 * directly and when decoded.
 */
@wf4
public final class VerificationRequest {
    public static final Companion Companion = new Companion();
    public final String captchaPassToken;
    public final String email;
    public final String nickname;

    @tv0
    public static final class $serializer implements gm1 {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices follow this listing: email 0, nickname 1, captchaPassToken 2. All three are
            // marked false, matching the mask of 7 in the seenFields constructor.
            ks3 pluginDescriptor = new ks3("com.dorratix.music.data.api.VerificationRequest", serializer, 3);
            pluginDescriptor.l("email", false);
            pluginDescriptor.l("nickname", false);
            pluginDescriptor.l("captchaPassToken", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public final KSerializer[] childSerializers() {
            op4 stringSerializer = op4.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final VerificationRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            // There are no defaults here. A null left by a missing key never reaches the object,
            // because the constructor's mask check rejects it first.
            boolean decoding = true;
            int seenFields = 0;
            String email = null;
            String nickname = null;
            String captchaPassToken = null;
            while (decoding) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    email = compositeDecoder.i(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    nickname = compositeDecoder.i(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Only indices 0 to 2 are handled; any other index goes to lr0.k.
                    if (index != 2) {
                        lr0.k(index);
                        return null;
                    }
                    captchaPassToken = compositeDecoder.i(serialDescriptor, 2);
                    seenFields |= 4;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new VerificationRequest(seenFields, email, nickname, captchaPassToken);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VerificationRequest verificationRequest) {
            encoder.getClass();
            verificationRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            jp4 typedEncoder = (jp4) compositeEncoder;
            // All three are written unconditionally, since decoding rejects input that lacks any
            // of them.
            typedEncoder.A(serialDescriptor, 0, verificationRequest.email);
            typedEncoder.A(serialDescriptor, 1, verificationRequest.nickname);
            typedEncoder.A(serialDescriptor, 2, verificationRequest.captchaPassToken);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VerificationRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * For direct construction. Each getClass call throws NullPointerException on a null argument
     * before any field is assigned.
     */
    public VerificationRequest(String email, String nickname, String captchaPassToken) {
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
        return p60.w(this.email, verificationRequest.email) && p60.w(this.nickname, verificationRequest.nickname) && p60.w(this.captchaPassToken, verificationRequest.captchaPassToken);
    }

    @Override
    public final int hashCode() {
        return this.captchaPassToken.hashCode() + nr4.a(this.email.hashCode() * 31, 31, this.nickname);
    }

    @Override
    public final String toString() {
        String email = this.email;
        String nickname = this.nickname;
        return m00.p(m00.s("VerificationRequest(email=", email, ", nickname=", nickname, ", captchaPassToken="), this.captchaPassToken, ")");
    }

    // Used by the serializer: all three properties are required.
    public VerificationRequest(int seenFields, String email, String nickname, String captchaPassToken) {
        // 7 covers bits 0 to 2, one per property. Example: seenFields 5 (email and
        // captchaPassToken only) gives 5 & 7 = 5, not 7. So a missing nickname stops the
        // constructor from completing.
        if (7 != (seenFields & 7)) {
            h51.a0(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.nickname = nickname;
        this.captchaPassToken = captchaPassToken;
    }
}
