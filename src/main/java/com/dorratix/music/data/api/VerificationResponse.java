/*
 * Models a reply with a required success flag, a required message and an optional data payload.
 * The payload is held as a raw JsonElement, so its shape is left to the caller. The nested
 * $serializer decodes elements in any order into locals and marks each one present in a bit of
 * seenFields. The seenFields constructor then requires success and message and defaults data to
 * null. A second public constructor builds a failed reply from just a message, without any
 * decoding.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;


@Serializable
public final class VerificationResponse {
    /**
     * Gives callers the serializer through Companion.serializer() without naming the hidden
     * $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final JsonElement data;
    public final String message;
    public final boolean success;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // success and message are added with false, which makes them required. data is added
            // with true, which makes it optional, matching mask 3 in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VerificationResponse", serializer, 3);
            pluginDescriptor.addElement("success", false);
            pluginDescriptor.addElement("message", false);
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow the same index order. data is the one nullable property and the
            // only entry wrapped by getNullable.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public final VerificationResponse deserialize(Decoder decoder) {
            // NullPointerException on a null decoder.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // These placeholders are overwritten only for elements the input actually contains.
            JsonElement data = null;
            String message = null;
            boolean success = false;
            int seenFields = 0;
            while (decoding) {
                // -1 signals the end of the input's elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Only indices 0 to 2 are handled; any other index goes to UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // JsonElementSerializer keeps whatever JSON sits under data as a tree. An
                    // explicit null yields null and still sets bit 4.
                    data = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, data);
                    seenFields |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: {"success":false,"message":"x"} gives seenFields 3, so it passes the
            // required check and data stays null.
            return new VerificationResponse(seenFields, success, message, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VerificationResponse verificationResponse) {
            encoder.getClass();
            // Null check on the instance before any output is written.
            verificationResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, verificationResponse.success);
            // message has no default, so it is always written. This keeps the output decodable by
            // the required check.
            compositeEncoder.encodeStringElement(serialDescriptor, 1, verificationResponse.message);
            // A null data is left out, and on decoding the absent key turns back into null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || verificationResponse.data != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, verificationResponse.data);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A wrong type throws ClassCastException.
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
        // areEqual compares message and data null-safely. JsonElement values are compared with
        // their own equals.
        return this.success == verificationResponse.success && Intrinsics.areEqual(this.message, verificationResponse.message) && Intrinsics.areEqual(this.data, verificationResponse.data);
    }

    @Override
    public final int hashCode() {
        // Combines success and message with multiplier 31, then adds data's hash, or 0 when data
        // is null.
        int a = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        JsonElement data = this.data;
        return a + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("VerificationResponse(success=").append(this.success).append(", message=").append(this.message).append(", data=").append(this.data).append(")").toString();
    }

    // Used by the serializer: success and message are required, data is optional.
    public VerificationResponse(int seenFields, boolean success, String message, JsonElement data) {
        // Example: seenFields 5 (success and data present) gives 5 & 3 = 1, not 3, so the missing
        // message is reported.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
        // data is the only optional property, and null is what an absent data gives.
        if ((seenFields & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Builds a failed reply locally with the given text and no data. It does not null-check
     * message, unlike the checks the serializer path gets.
     */
    public VerificationResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }
}
