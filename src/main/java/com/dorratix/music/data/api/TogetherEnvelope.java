/*
 * Wraps three optional fields (a success flag, a message, and a data value whose type the caller
 * chooses) and converts them to and from a serialized structure. Because the data type varies,
 * Companion.serializer takes the serializer for that type and builds a new $serializer around it
 * on each call, each with its own descriptor. Deserializing records which elements appeared in a
 * bit mask, and the constructor fills any missing field with false, "" or null. Serializing omits
 * fields equal to those defaults unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class TogetherEnvelope<T> {
    public static final Companion Companion = new Companion();
    /**
     * Stored as Object even though the class is typed by T. The $serializer casts decoded values
     * to T and writes them with the type serializer it was given.
     */
    public final Object data;
    public final String message;
    public final boolean success;

    static {
        // Descriptor built at class load and not kept
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.TogetherEnvelope", null, 3);
        descriptorBuilder.addElement("success", true);
        descriptorBuilder.addElement("message", true);
        descriptorBuilder.addElement("data", true);
    }

    // Used by the serializer; fields missing from seenMask take their defaults
    public TogetherEnvelope(int seenMask, Object data, String message, boolean success) {
        if ((seenMask & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((seenMask & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final class Companion {
        /**
         * Every call allocates a new $serializer, so the descriptor is rebuilt each time. The type
         * serializer must be non-null, since getClass dereferences it.
         */
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            typeSerial0.getClass();
            return new $serializer(typeSerial0);
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        private KSerializer typeSerial0;

        public $serializer(KSerializer typeSerial0) {
            // Runs the private constructor first, so the descriptor exists before typeSerial0 is
            // stored.
            this();
            typeSerial0.getClass();
            this.typeSerial0 = typeSerial0;
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        private $serializer() {
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.TogetherEnvelope", this, 3);
            descriptorBuilder.addElement("success", true);
            descriptorBuilder.addElement("message", true);
            descriptorBuilder.addElement("data", true);
            this.descriptor = descriptorBuilder;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The data slot uses the type serializer passed through BuiltinSerializers.nullable,
            // in line with data being decoded and encoded as a nullable element.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(getTypeSerial0())};
        }

        @Override // kotlinx.serialization.KSerializer
        public final TogetherEnvelope<T> deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean success = false;
            String message = null;
            T t = null;
            int index = 0;
            boolean loop = true;
            while (loop) {
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex == 2) {
                                // A decoded null still sets bit 4, so the constructor then stores
                                // null for data, the same as when the element is absent.
                                t = (T) input.decodeNullableSerializableElement(serialDescriptor, 2, getTypeSerial0(), t);
                                index |= 4;
                            } else {
                                // Indices other than -1, 0, 1 and 2 abort decoding with
                                // UnknownFieldException, skipping endStructure.
                                throw new UnknownFieldException(elementIndex);
                            }
                        } else {
                            message = input.decodeStringElement(serialDescriptor, 1);
                            index |= 2;
                        }
                    } else {
                        success = input.decodeBooleanElement(serialDescriptor, 0);
                        index |= 1;
                    }
                } else {
                    loop = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Bits 1, 2 and 4 stand for success, message and data, the same bits the constructor
            // tests for defaults.
            return new TogetherEnvelope<>(index, t, message, success);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, TogetherEnvelope<T> value) {
            encoder.getClass();
            value.getClass();
            Object data = value.data;
            String message = value.message;
            boolean success = value.success;
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Example: an envelope with success false, message "" and data null writes no elements
            // when defaults are not requested. Decoding that empty structure rebuilds an equal
            // envelope.
            KSerializer typeSerial0 = this.typeSerial0;
            // Fields holding their default values are written only when the format asks for defaults
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || success) {
                output.encodeBooleanElement(serialDescriptor, 0, success);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(message, "")) {
                output.encodeStringElement(serialDescriptor, 1, message);
            }
            // A null data value is written only when defaults are requested; otherwise its absence
            // decodes to null anyway.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || data != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, typeSerial0, data);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            // Reports the serializer of the single type argument, the one given to the
            // constructor.
            return new KSerializer[]{getTypeSerial0()};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TogetherEnvelope) value);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is (success hash * 31 + message hash) * 31 + data hash, with 0 for null data.
        // Success true, message "" and no data give (1231 * 31 + 0) * 31 = 1182991.
        int hashCode = ((Boolean.hashCode(this.success) * 31) + this.message.hashCode()) * 31;
        Object data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TogetherEnvelope)) {
            return false;
        }
        TogetherEnvelope envelope = (TogetherEnvelope) other;
        // All three fields must match, with message and data compared through
        // ComposableLambdas.areEqual.
        if (this.success != envelope.success || !Intrinsics.areEqual(this.message, envelope.message) || !Intrinsics.areEqual(this.data, envelope.data)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TogetherEnvelope(success=" + this.success + ", message=" + this.message + ", data=" + this.data + ")";
    }
}
