/*
 * Holds a comment-list reply made of a success flag, a message and an optional page of comments,
 * and converts it to and from any kotlinx.serialization format. The nested $serializer reads
 * elements by index in whatever order the decoder reports them. It records each element it sees as
 * a bit in a mask and passes that mask to the mask constructor, which fills every unseen field
 * with its default (false, empty string, null). Encoding skips any field still at its default
 * unless the format asks for defaults, and the data element is handled by CommentPageData's
 * serializer.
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
public final class CommentListResponse {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    /**
     * Null when the reply carries no page, either because the mask constructor saw no "data"
     * element or because the message-only constructor built it.
     */
    public final CommentPageData data;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Describes three elements in index order: 0 success, 1 message, 2 data. childSerializers,
         * deserialize and serialize must all use these same indexes.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.CommentListResponse", INSTANCE, 3);
            // The true argument marks the element optional, so input lacking "success", "message"
            // or "data" decodes without a missing-field error and falls back to the constructor
            // defaults.
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializerArr = new KSerializer[3];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            childSerializerArr[0] = booleanSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            childSerializerArr[1] = stringSerializer;
            // Wrapped as nullable so an explicit null page decodes to a null data field.
            childSerializerArr[2] = BuiltinSerializersKt.getNullable(CommentPageData.$serializer.INSTANCE);
            return childSerializerArr;
        }

        @Override
        public final CommentListResponse deserialize(Decoder decoder) {
            // getClass() here only forces a NullPointerException for a null decoder before any
            // reading starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            CommentPageData commentPageData = null;
            int mask = 0;
            boolean reading = true;
            boolean success = false;
            String message = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements, and any index other than 0, 1 or 2 is
                // rejected with UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            commentPageData = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, CommentPageData.$serializer.INSTANCE, commentPageData);
                            // Bits are 1 for success, 2 for message and 4 for data. For input
                            // holding only "message" the mask ends as 2, so the constructor keeps
                            // the message and defaults success to false and data to null.
                            mask |= 4;
                        } else {
                            message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CommentListResponse(mask, success, message, commentPageData);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentListResponse commentListResponse) {
            encoder.getClass();
            commentListResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            boolean success = commentListResponse.success;
            // With defaults not requested, success is written only when true. new
            // CommentListResponse("boom") then encodes as just the message, and decoding that
            // gives mask 2 and an object equal to the original.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || success) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, success);
            }
            String message = commentListResponse.message;
            // An empty message counts as the default and is left out, matching the "" the mask
            // constructor assigns when bit 2 is clear.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(message, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, message);
            }
            CommentPageData commentPageData = commentListResponse.data;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || commentPageData != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, CommentPageData.$serializer.INSTANCE, commentPageData);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CommentListResponse) o);
        }
    }

    /**
     * Builds a failed reply that carries only a message, with success false and no data.
     */
    public CommentListResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }

    // Bits of mask mark which fields were decoded; unset ones get their defaults.
    public CommentListResponse(int mask, boolean success, String message, CommentPageData data) {
        // Example: mask 5 takes success and data from the decoded values and sets message to "".
        this.success = (mask & 1) == 0 ? false : success;
        if ((mask & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((mask & 4) == 0) {
            this.data = null;
            return;
        }
        this.data = data;
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance, which callers hand to a format to encode or
         * decode this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentListResponse)) {
            return false;
        }
        CommentListResponse commentListResponse = (CommentListResponse) obj;
        if (success != commentListResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(message, commentListResponse.message)) {
            return false;
        }
        return Intrinsics.areEqual(data, commentListResponse.data);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, and a null data adds 0. For
        // success false, message "" and no data the result is (1237 * 31 + 0) * 31 = 1188757,
        // since Boolean.hashCode(false) is 1237 and "".hashCode() is 0.
        int hash = (Boolean.hashCode(success) * 31 + Objects.hashCode(message)) * 31;
        CommentPageData commentPageData = data;
        return hash + (commentPageData == null ? 0 : commentPageData.hashCode());
    }

    @Override
    public final String toString() {
        // The nested page prints through CommentPageData.toString, and a missing page prints as
        // "null".
        StringBuilder builder = new StringBuilder("CommentListResponse(success=").append(success).append(", message=").append(message).append(", data=");
        builder.append(data);
        builder.append(")");
        return builder.toString();
    }
}
