/*
 * Result of posting a comment, holding a success flag, a message and an optional posted comment,
 * with kotlinx.serialization support through a nested $serializer. Every element is optional:
 * decoding never reports a missing field. It fills success=false, message="" and data=null for any
 * element that is absent. Encoding mirrors this by omitting each element while it holds its
 * default, unless the format encodes defaults, so a default-valued response writes an empty
 * structure.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class PostCommentResponse {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    public final PostedComment data;

    /**
     * There is no required-field check. Without bit 1 success is false, without bit 2 message is
     * "", and without bit 4 data is null. Decoding {} therefore yields (false, "", null), which
     * equals new PostCommentResponse("").
     */
    public PostCommentResponse(int seen, boolean success, String message, PostedComment data) {
        this.success = (seen & 1) == 0 ? false : success;
        if ((seen & 2) == 0) {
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

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PostCommentResponse", $serializer, 3);
            // All three elements are flagged optional, which matches the mask constructor checking
            // no bit.
            descriptorBuilder.addElement("success", true);
            descriptorBuilder.addElement("message", true);
            descriptorBuilder.addElement("data", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // data uses PostedComment's serializer made nullable, since the field holds null when
            // no comment is present.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PostedComment.$serializer.INSTANCE)};
        }

        @Override
        public final PostCommentResponse deserialize(Decoder decoder) {
            if (decoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Decoder");
            }
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            boolean success = false;
            int seen = 0;
            Object comment = null;
            Object message = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    success = input.decodeBooleanElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The previous value is passed back so repeated elements can be merged; the
                    // local named comment fills the data field.
                    comment = input.decodeNullableSerializableElement(desc, 2, PostedComment.$serializer.INSTANCE, comment);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new PostCommentResponse(seen, success, (String) message, (PostedComment) comment);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PostCommentResponse postCommentResponse) {
            if (encoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Encoder");
            }
            if (postCommentResponse == null) {
                throw new NullPointerException("null cannot be cast to non-null type com.dorratix.music.data.api.PostCommentResponse");
            }
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // success is written only when it is true or defaults are requested. A false flag
            // therefore drops out of output in the default configuration and decodes back to false
            // through the constructor default.
            if (output.shouldEncodeElementDefault(desc, 0) || postCommentResponse.success) {
                output.encodeBooleanElement(desc, 0, postCommentResponse.success);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(postCommentResponse.message, "")) {
                output.encodeStringElement(desc, 1, postCommentResponse.message);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || postCommentResponse.data != null) {
                output.encodeNullableSerializableElement(desc, 2, PostedComment.$serializer.INSTANCE, postCommentResponse.data);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PostCommentResponse) value);
        }
    }

    /**
     * Failure shortcut carrying only a message; data is left null, the same value decoding gives
     * when the data element is missing.
     */
    public PostCommentResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostCommentResponse)) {
            return false;
        }
        PostCommentResponse postCommentResponse = (PostCommentResponse) obj;
        // The data comparison goes through PostedComment's equals.
        if (this.success != postCommentResponse.success || !Intrinsics.areEqual(this.message, postCommentResponse.message) || !Intrinsics.areEqual(this.data, postCommentResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For success=false (1237) and message "" the prefix is (1237*31+0)*31 = 1188757, and
        // data's hash is added, or 0 when data is null.
        int a = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        PostedComment postedComment = this.data;
        return a + (postedComment == null ? 0 : postedComment.hashCode());
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        String message = this.message;
        PostedComment postedComment = this.data;
        return "PostCommentResponse(success=" + success + ", message=" + message + ", data=" + postedComment + ")";
    }

    public static final class Companion {
        /**
         * Returns the singleton serializer to hand to encode and decode calls.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
