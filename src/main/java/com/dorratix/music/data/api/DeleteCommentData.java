package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gm1;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.m00;
import unnamed.s42;
import unnamed.tv0;
import unnamed.v32;
import unnamed.wf4;

/**
 * Payload of a comment deletion: the deleted id and the count of replies deleted with it. Both
 * fields are optional on the wire and default to 0.
 */
@wf4
public final class DeleteCommentData {
    public static final Companion Companion = new Companion();

    public final int id;

    public final int repliesDeleted;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public DeleteCommentData(int seen, int id, int repliesDeleted) {
        // No field is required here. Any missing field becomes 0, so an empty object decodes to id
        // 0 and repliesDeleted 0.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.repliesDeleted = 0;
        } else {
            this.repliesDeleted = repliesDeleted;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCommentData)) {
            return false;
        }
        DeleteCommentData deleteCommentData = (DeleteCommentData) obj;
        if (this.id != deleteCommentData.id) {
            return false;
        }
        if (this.repliesDeleted != deleteCommentData.repliesDeleted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(id) + hash(repliesDeleted), covering the fields that equals compares.
        return Integer.hashCode(this.repliesDeleted) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return m00.n("DeleteCommentData(id=", this.id, ", repliesDeleted=", this.repliesDeleted, ")");
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are marked optional, which is why the constructor falls back to 0
            // instead of failing.
            ks3 generatedDescriptor = new ks3("com.dorratix.music.data.api.DeleteCommentData", INSTANCE, 2);
            generatedDescriptor.l("id", true);
            generatedDescriptor.l("repliesDeleted", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            v32 intSerializer = v32.a;
            return new KSerializer[]{intSerializer, intSerializer};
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
        public final DeleteCommentData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            int repliesDeleted = 0;
            boolean reading = true;
            int id = 0;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            repliesDeleted = compositeDecoder.z(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            // An index other than 0 or 1 goes to lr0.k, and no instance is built.
                            lr0.k(index);
                            return null;
                        }
                    } else {
                        id = compositeDecoder.z(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new DeleteCommentData(seen, id, repliesDeleted);
        }

        public final void serialize(Encoder encoder, DeleteCommentData deleteCommentData) {
            encoder.getClass();
            deleteCommentData.getClass();
            int repliesDeleted = deleteCommentData.repliesDeleted;
            int id = deleteCommentData.id;
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            // A zero value is skipped unless q reports true for this descriptor. Decoding restores
            // 0, so the result is still an equal object. If the default changes, change the
            // constructor and these checks together.
            if (compositeEncoder.q(serialDescriptor) || id != 0) {
                ((jp4) compositeEncoder).x(0, id, serialDescriptor);
            }
            if (compositeEncoder.q(serialDescriptor) || repliesDeleted != 0) {
                ((jp4) compositeEncoder).x(1, repliesDeleted, serialDescriptor);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeleteCommentData) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
