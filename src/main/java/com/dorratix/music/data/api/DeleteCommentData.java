/*
 * Carries a comment id and a count of deleted replies, both integers that default to 0, along with
 * a kotlinx.serialization serializer for the elements id and repliesDeleted. Both elements are
 * optional, so decoding never fails for a missing field. The decode loop records which indices
 * arrived in a bitmask, and the constructor substitutes 0 for each absent one. Encoding mirrors
 * this by skipping any field equal to 0 unless the encoder asks for defaults, so a value decoded
 * from an empty structure is written back as an empty one in that case.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class DeleteCommentData {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, which is 0 when absent; after decoding, a zero id cannot be told apart from a
     * missing one.
     */
    public final int id;

    /**
     * Element 1, which is 0 when absent.
     */
    public final int repliesDeleted;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public DeleteCommentData(int seen, int id, int repliesDeleted) {
        // No bit is required: seen = 0, as produced by empty input, gives id 0 and repliesDeleted
        // 0.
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
        return Integer.hashCode(this.repliesDeleted) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "DeleteCommentData(id=" + this.id + ", repliesDeleted=" + this.repliesDeleted + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.DeleteCommentData", INSTANCE, 2);
            // Both elements are marked optional, which is why the class has no missing-field
            // check.
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("repliesDeleted", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One IntSerializer serves both indices, in descriptor order.
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final DeleteCommentData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int repliesDeleted = 0;
            boolean reading = true;
            int id = 0;
            int seen = 0;
            // Reads until decodeElementIndex returns -1, storing each int and setting its bit; a
            // repeated element overwrites the earlier value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            repliesDeleted = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            // An index other than 0 or 1 goes to UnknownFieldException, and no instance is built.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new DeleteCommentData(seen, id, repliesDeleted);
        }

        public final void serialize(Encoder encoder, DeleteCommentData deleteCommentData) {
            encoder.getClass();
            deleteCommentData.getClass();
            int repliesDeleted = deleteCommentData.repliesDeleted;
            int id = deleteCommentData.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A zero id is omitted unless defaults are requested; for id 7 and repliesDeleted 0,
            // only element 0 is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, id);
            }
            // The same default rule applies to repliesDeleted, checked independently of the id.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || repliesDeleted != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 1, repliesDeleted);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeleteCommentData) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
