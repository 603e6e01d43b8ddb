/*
 * Describes the outcome of a QR login call as a success flag, an optional message and optional
 * nested QrLoginData, with kotlinx.serialization support. Deserialization reads up to three
 * elements and hands data to QrLoginData's own serializer. It then passes a bit mask to the mask
 * constructor, which defaults success to false and the other two to null. The one-string
 * constructor creates a failed result carrying only a message. Serialization omits each property
 * left at its default unless the format requests defaults, and writes data through QrLoginData's
 * serializer.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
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
public final class QrLoginResult {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    public final QrLoginData data;

    // Each bit of seenFields marks a property that was present in the input.
    public QrLoginResult(int seenFields, boolean success, String message, QrLoginData data) {
        // Example: input holding only a message gives seenFields 2. So success is false, message
        // takes the decoded text and data is null.
        this.success = (seenFields & 1) == 0 ? false : success;
        if ((seenFields & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seenFields & 4) == 0) {
            this.data = null;
            return;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrLoginResult)) {
            return false;
        }
        QrLoginResult result = (QrLoginResult) o;
        if (success != result.success) {
            return false;
        }
        // message and data are compared null-safely. data uses QrLoginData.equals, which compares
        // the status strings.
        if (!Intrinsics.areEqual(message, result.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, result.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: success true with no message and no data gives 1231 * 31 = 38161, then
        // 38161 * 31 = 1182991, then + 0 = 1182991.
        int result = Boolean.hashCode(success) * 31;
        String message = this.message;
        int withMessage = (result + (message == null ? 0 : message.hashCode())) * 31;
        QrLoginData data = this.data;
        return withMessage + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("QrLoginResult(success=").append(success).append(", message=").append(message).append(", data=").append(data).append(")").toString();
    }

    /**
     * Builds a failed result with no data. It equals what decoding produces when only that message
     * is present.
     */
    public QrLoginResult(String message) {
        success = false;
        this.message = message;
        data = null;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.QrLoginResult", INSTANCE, 3);
            // All three elements are optional, at indices 0 success, 1 message and 2 data.
            serialDescriptor.addElement("success", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer messageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // The nested object reuses QrLoginData's serializer, wrapped so that data may be null.
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable(QrLoginData.$serializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, messageSerializer, dataSerializer};
        }

        @Override
        public final QrLoginResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenFields = 0;
            boolean success = false;
            String message = null;
            QrLoginData data = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // data is decoded as a nested structure by QrLoginData's
                                // serializer, and the current data is passed as the previous
                                // value.
                                data = composite.decodeNullableSerializableElement(descriptor, 2, QrLoginData.$serializer.INSTANCE, data);
                                seenFields |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        // An explicit null message still sets bit 2, and the constructor keeps
                        // that null.
                        message = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                        seenFields |= 2;
                        continue;
                    }
                    // A boolean element, so success has no null state. Its absence is expressed
                    // only by bit 1 staying clear.
                    success = composite.decodeBooleanElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new QrLoginResult(seenFields, success, message, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, QrLoginResult result) {
            QrLoginData data = result.data;
            String message = result.message;
            boolean success = result.success;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // false is the default for success, so it is written only when true or when defaults
            // are requested.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || success) {
                composite.encodeBooleanElement(descriptor, 0, success);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || message != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
            }
            // A null data is left out by default. A present one is written as a nested QrLoginData
            // structure.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || data != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, QrLoginData.$serializer.INSTANCE, data);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the untyped value and delegates to the typed serialize.
            serialize(encoder, (QrLoginResult) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance used to read and write QrLoginResult.
            return $serializer.INSTANCE;
        }
    }
}
