package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gj1;
import unnamed.gm1;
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
 * Reply to a comment deletion. Every field is optional: success defaults to false, message to the
 * empty string and data to null.
 */
@wf4
public final class DeleteCommentResponse {
    public static final Companion Companion = new Companion();

    public final boolean success;

    public final String message;

    public final DeleteCommentData data;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public DeleteCommentResponse(int seen, boolean success, String message, DeleteCommentData data) {
        // Each default here must equal the value that serialize treats as its default. Otherwise
        // an omitted field would decode to something different from what was encoded.
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seen & 2) == 0) {
            // A missing message becomes "" rather than null, so a decoded response always has a
            // non-null message.
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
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
        if (!(obj instanceof DeleteCommentResponse)) {
            return false;
        }
        DeleteCommentResponse deleteCommentResponse = (DeleteCommentResponse) obj;
        if (this.success != deleteCommentResponse.success) {
            return false;
        }
        if (!p60.w(this.message, deleteCommentResponse.message)) {
            return false;
        }
        if (!p60.w(this.data, deleteCommentResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains success, message and data with multiplier 31. A null data adds 0.
        int hash = nr4.a(Boolean.hashCode(this.success) * 31, 31, this.message);
        DeleteCommentData deleteCommentData = this.data;
        if (deleteCommentData != null) {
            return hash + deleteCommentData.hashCode();
        }
        return hash + 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = gj1.p("DeleteCommentResponse(success=", this.success, ", message=", this.message, ", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds a response with success false and no data, keeping only the given message.
     */
    public DeleteCommentResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The index order (0 success, 1 message, 2 data) matches the seen bits 1, 2 and 4 and
            // the childSerializers array.
            ks3 generatedDescriptor = new ks3("com.dorratix.music.data.api.DeleteCommentResponse", INSTANCE, 3);
            generatedDescriptor.l("success", true);
            generatedDescriptor.l("message", true);
            generatedDescriptor.l("data", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{us.a, op4.a, v64.n0(DeleteCommentData.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public final DeleteCommentResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            boolean success = false;
            String message = null;
            DeleteCommentData deleteCommentData = null;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        success = compositeDecoder.f(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.i(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The nested object is decoded by DeleteCommentData's own serializer, so
                        // its zero defaults apply inside it.
                        deleteCommentData = (DeleteCommentData) compositeDecoder.q(serialDescriptor, 2, DeleteCommentData.$serializer.INSTANCE, deleteCommentData);
                        seen |= 4;
                    } else {
                        lr0.k(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new DeleteCommentResponse(seen, success, message, deleteCommentData);
        }

        public final void serialize(Encoder encoder, DeleteCommentResponse deleteCommentResponse) {
            encoder.getClass();
            deleteCommentResponse.getClass();
            DeleteCommentData data = deleteCommentResponse.data;
            String message = deleteCommentResponse.message;
            boolean success = deleteCommentResponse.success;
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            // success is written only when it is true or when q reports true for this descriptor.
            // A false value is restored by the constructor default.
            if (compositeEncoder.q(serialDescriptor) || success) {
                ((jp4) compositeEncoder).t(serialDescriptor, 0, success);
            }
            // An empty message is left out under the same rule and decodes back to "".
            if (compositeEncoder.q(serialDescriptor) || !p60.w(message, "")) {
                ((jp4) compositeEncoder).A(serialDescriptor, 1, message);
            }
            if (compositeEncoder.q(serialDescriptor) || data != null) {
                compositeEncoder.s(serialDescriptor, 2, DeleteCommentData.$serializer.INSTANCE, data);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeleteCommentResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
