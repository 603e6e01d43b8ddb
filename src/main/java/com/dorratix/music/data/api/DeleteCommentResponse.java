/*
 * Wraps the result of deleting a comment as a success flag, a message string and an optional
 * DeleteCommentData, and supplies a kotlinx.serialization serializer for those three elements.
 * Every element is optional. Decoding collects whatever arrives and marks each element in a
 * bitmask, and the bitmask constructor fills in false, an empty string or null for whatever was
 * absent. The nested data element is read and written through DeleteCommentData's own serializer,
 * so that class's zero defaults apply inside it. Encoding leaves out each field that still holds
 * its default unless the encoder asks for defaults.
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
public final class DeleteCommentResponse {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, false when absent.
     */
    public final boolean success;

    /**
     * Element 1, which defaults to the empty string rather than null when decoded.
     */
    public final String message;

    /**
     * Element 2, null when absent or when the input holds an explicit null.
     */
    public final DeleteCommentData data;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public DeleteCommentResponse(int seen, boolean success, String message, DeleteCommentData data) {
        // No bit is mandatory, so an empty structure decodes to success false, an empty message
        // and null data.
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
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
        if (!Intrinsics.areEqual(this.message, deleteCommentResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, deleteCommentResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        DeleteCommentData deleteCommentData = this.data;
        if (deleteCommentData != null) {
            return hash + deleteCommentData.hashCode();
        }
        return hash + 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeleteCommentResponse(success=").append(this.success).append(", message=").append(this.message).append(", data=");
        // Null data appends the text null; otherwise DeleteCommentData.toString supplies the
        // nested text.
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds a response with success false and no data, storing the given message as is.
     */
    public DeleteCommentResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.DeleteCommentResponse", INSTANCE, 3);
            // All three elements are marked optional, matching the defaults in the bitmask
            // constructor.
            generatedDescriptor.addElement("success", true);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The index order is boolean, string, then a nullable wrapper around
            // DeleteCommentData's serializer; the message serializer is not nullable, so the
            // message is decoded as a non-null string.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DeleteCommentData.$serializer.INSTANCE)};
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
        public final DeleteCommentResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            boolean success = false;
            String message = null;
            DeleteCommentData deleteCommentData = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The nested object is decoded by DeleteCommentData's serializer, with the
                        // previous value passed in as the old value.
                        deleteCommentData = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DeleteCommentData.$serializer.INSTANCE, deleteCommentData);
                        seen |= 4;
                    } else {
                        // An index outside 0..2 raises UnknownFieldException, so no instance is
                        // built.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new DeleteCommentResponse(seen, success, message, deleteCommentData);
        }

        public final void serialize(Encoder encoder, DeleteCommentResponse deleteCommentResponse) {
            encoder.getClass();
            deleteCommentResponse.getClass();
            DeleteCommentData data = deleteCommentResponse.data;
            String message = deleteCommentResponse.message;
            boolean success = deleteCommentResponse.success;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // success is written only when it is true or when defaults are requested, because
            // false is its default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || success) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, success);
            }
            // The message is compared with its empty-string default; an empty message is omitted
            // unless defaults are requested.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(message, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, message);
            }
            // data is written through DeleteCommentData's serializer only when it is present or
            // when defaults are requested.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || data != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DeleteCommentData.$serializer.INSTANCE, data);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeleteCommentResponse) obj);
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
