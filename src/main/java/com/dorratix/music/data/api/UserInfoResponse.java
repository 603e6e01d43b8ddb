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
import unnamed.s42;
import unnamed.tv0;
import unnamed.us;
import unnamed.v64;
import unnamed.wf4;

/**
 * Response holding success, message and data. When decoded, only success must be present; message
 * defaults to "" and data to null.
 */
@wf4
public final class UserInfoResponse {
    public static final Companion Companion = new Companion();
    public final UserInfoData data;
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
            // Indices used in deserialize and serialize follow this listing: success 0, message 1,
            // data 2. The second argument is true exactly for the two properties the seenFields
            // constructor lets be absent.
            ks3 pluginDescriptor = new ks3("com.dorratix.music.data.api.UserInfoResponse", serializer, 3);
            pluginDescriptor.l("success", false);
            pluginDescriptor.l("message", true);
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
            return new KSerializer[]{us.a, op4.a, v64.n0(UserInfoData.$serializer.INSTANCE)};
        }

        @Override
        public final UserInfoResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            // These starting values never reach the object by themselves. An unset bit makes the
            // constructor use its own default or reject the input.
            boolean decoding = true;
            UserInfoData data = null;
            String message = null;
            boolean success = false;
            int seenFields = 0;
            while (decoding) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    success = compositeDecoder.f(serialDescriptor, 0);
                    // Bit n of seenFields marks index n as seen, so each bit here must stay in
                    // step with its index.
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
                    data = (UserInfoData) compositeDecoder.q(serialDescriptor, 2, UserInfoData.$serializer.INSTANCE, data);
                    seenFields |= 4;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new UserInfoResponse(seenFields, success, message, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserInfoResponse userInfoResponse) {
            encoder.getClass();
            // getClass throws NullPointerException for a null encoder or value before anything is
            // written.
            userInfoResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            jp4 typedEncoder = (jp4) compositeEncoder;
            typedEncoder.t(serialDescriptor, 0, userInfoResponse.success);
            // This condition pairs with the "" default in the seenFields constructor, so an
            // omitted message decodes back to the same value. Change both or neither.
            if (typedEncoder.q(serialDescriptor) || !p60.w(userInfoResponse.message, "")) {
                typedEncoder.A(serialDescriptor, 1, userInfoResponse.message);
            }
            // data is written unless it is null and the q check is false. Null is also what the
            // constructor assigns when data is absent.
            if (typedEncoder.q(serialDescriptor) || userInfoResponse.data != null) {
                typedEncoder.s(serialDescriptor, 2, UserInfoData.$serializer.INSTANCE, userInfoResponse.data);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserInfoResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: bit n of seenFields is set when property n was present in the input.
    public UserInfoResponse(int seenFields, boolean success, String message, UserInfoData data) {
        // success is required, and this holds whenever bit 0 is clear. Example: seenFields 6
        // (message and data only) gives 6 & 1 = 0. The constructor then does not complete, because
        // throw null ends it if h51.a0 returns.
        if (1 != (seenFields & 1)) {
            h51.a0(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        // A message key that was present keeps its decoded value; only an absent one becomes "".
        if ((seenFields & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seenFields & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoResponse)) {
            return false;
        }
        UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
        return this.success == userInfoResponse.success && p60.w(this.message, userInfoResponse.message) && p60.w(this.data, userInfoResponse.data);
    }

    @Override
    public final int hashCode() {
        int a = nr4.a(Boolean.hashCode(this.success) * 31, 31, this.message);
        UserInfoData userInfoData = this.data;
        return a + (userInfoData == null ? 0 : userInfoData.user.hashCode());
    }

    @Override
    public final String toString() {
        return gj1.p("UserInfoResponse(success=", this.success, ", message=", this.message, ", data=").append(this.data).append(")").toString();
    }
}
