package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gj1;
import unnamed.gm1;
import unnamed.h51;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.nr4;
import unnamed.op4;
import unnamed.p60;
import unnamed.p62;
import unnamed.s42;
import unnamed.s62;
import unnamed.tv0;
import unnamed.us;
import unnamed.v64;
import unnamed.wf4;

/**
 * Result of a verification call. When decoded, success and message are required; data is optional
 * and defaults to null.
 */
@wf4
public final class VerificationResponse {
    public static final Companion Companion = new Companion();
    public final p62 data;
    public final String message;
    public final boolean success;

    @tv0
    public static final class $serializer implements gm1 {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices follow this listing: success 0, message 1, data 2. Only data is marked true,
            // matching the mask of 3 in the seenFields constructor.
            ks3 pluginDescriptor = new ks3("com.dorratix.music.data.api.VerificationResponse", serializer, 3);
            pluginDescriptor.l("success", false);
            pluginDescriptor.l("message", false);
            pluginDescriptor.l("data", true);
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
            // Entries must follow the same index order. data is the one nullable property and the
            // only entry wrapped by v64.n0.
            return new KSerializer[]{us.a, op4.a, v64.n0(s62.a)};
        }

        @Override
        public final VerificationResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            // These starting values never reach the object by themselves. Missing success or
            // message is rejected, and missing data becomes null in the constructor.
            boolean decoding = true;
            p62 data = null;
            String message = null;
            boolean success = false;
            int seenFields = 0;
            while (decoding) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    success = compositeDecoder.f(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    message = compositeDecoder.i(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Only indices 0 to 2 are handled; any other index goes to lr0.k.
                    if (index != 2) {
                        lr0.k(index);
                        return null;
                    }
                    data = (p62) compositeDecoder.q(serialDescriptor, 2, s62.a, data);
                    seenFields |= 4;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new VerificationResponse(seenFields, success, message, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VerificationResponse verificationResponse) {
            encoder.getClass();
            verificationResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            jp4 typedEncoder = (jp4) compositeEncoder;
            typedEncoder.t(serialDescriptor, 0, verificationResponse.success);
            // message is always written because decoding requires it. Output without it could not
            // be read back by deserialize.
            typedEncoder.A(serialDescriptor, 1, verificationResponse.message);
            // data is written unless it is null and the q check is false. Null matches what the
            // constructor assigns when data is absent.
            if (typedEncoder.q(serialDescriptor) || verificationResponse.data != null) {
                typedEncoder.s(serialDescriptor, 2, s62.a, verificationResponse.data);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VerificationResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationResponse)) {
            return false;
        }
        VerificationResponse verificationResponse = (VerificationResponse) obj;
        return this.success == verificationResponse.success && p60.w(this.message, verificationResponse.message) && p60.w(this.data, verificationResponse.data);
    }

    @Override
    public final int hashCode() {
        int a = nr4.a(Boolean.hashCode(this.success) * 31, 31, this.message);
        p62 data = this.data;
        return a + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return gj1.p("VerificationResponse(success=", this.success, ", message=", this.message, ", data=").append(this.data).append(")").toString();
    }

    // Used by the serializer: success and message are required, data is optional.
    public VerificationResponse(int seenFields, boolean success, String message, p62 data) {
        // 3 covers success and message. Example: seenFields 5 (success and data, no message) gives
        // 5 & 3 = 1, so the constructor does not complete.
        if (3 != (seenFields & 3)) {
            h51.a0(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
        if ((seenFields & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Builds a failure result locally, with success false and no data. Nothing here checks message
     * for null.
     */
    public VerificationResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }
}
