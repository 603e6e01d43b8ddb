/*
 * Models the server's reply to a registration: a success flag, a message and an optional map of
 * String keys to JSON values. It is converted with kotlinx.serialization through a nested
 * $serializer. The map's serializer lives in a shared lazy array indexed by element position and
 * is fetched from that array by childSerializers, deserialize and serialize alike. Decoding
 * records each element it meets in a bit mask, and the mask constructor rejects input that lacks
 * any of the three. A one-argument constructor builds a failure reply that has no data.
 */
package com.dorratix.music.data.api;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Objects;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class RegisterResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slot i holds the serializer for element i; only slot 2 (data) needs one, a map of String to
     * JsonElement. PUBLICATION mode may build it more than once under a concurrent first access,
     * but every thread then sees the same published value.
     */
    public static final Lazy[] serializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE))};
    /**
     * May be null: the message-only constructor leaves it null, and the descriptor's data
     * serializer is wrapped as nullable.
     */
    public final Map data;
    public final String message;
    public final boolean success;

    /**
     * Builds a failure reply: success is false and data is null, whatever the message says.
     */
    public RegisterResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegisterResponse)) {
                return false;
            }
            RegisterResponse registerResponse = (RegisterResponse) obj;
            // The first difference in success, message or data returns false; areEqual lets two
            // null messages or two null maps match.
            if (this.success != registerResponse.success || !Intrinsics.areEqual(this.message, registerResponse.message) || !Intrinsics.areEqual(this.data, registerResponse.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as (Boolean.hashCode(success)*31 + message hash)*31 + data hash, using 0 for a
        // null message or map. With success false (1237) and both null: 1237*31 = 38347, then
        // 38347*31 = 1188757.
        int a = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        Map map = this.data;
        return a + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("RegisterResponse(success=").append(this.success).append(", message=").append(this.message).append(", data=").append(this.data).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements at indices 0 to 2, all marked non-optional, so data must appear in
            // the input even when its value is null.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.RegisterResponse", INSTANCE, 3);
            generated.addElement("success", false);
            generated.addElement("message", false);
            generated.addElement("data", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = RegisterResponse.serializers;
            // getNullable wraps the lazily built map serializer so that a null data element is
            // accepted.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue())};
        }

        @Override
        public final RegisterResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = RegisterResponse.serializers;
            boolean success = false;
            String message = null;
            Map data = null;
            // Bits 1, 2 and 4 mark success, message and data; all three give 7.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    success = structure.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = structure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The current data is passed as the previous value, so a repeated data element
                    // is decoded with the earlier map supplied to the decoder.
                    data = structure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), data);
                    seen |= 4;
                } else {
                    // Any index outside 0 to 2 other than -1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(serialDescriptor);
            // Passes seen so the mask constructor can reject input that lacks any of the three
            // elements.
            return new RegisterResponse(seen, success, message, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RegisterResponse registerResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = RegisterResponse.serializers;
            structure.encodeBooleanElement(serialDescriptor, 0, registerResponse.success);
            structure.encodeStringElement(serialDescriptor, 1, registerResponse.message);
            // The same lazy slot used for decoding writes data, so null is emitted as a null value
            // rather than leaving the element out.
            structure.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), registerResponse.data);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts before delegating; a value of any other type throws ClassCastException.
            serialize(encoder, (RegisterResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public RegisterResponse(int seen, boolean success, String message, Map data) {
        // seen & 7 keeps the three field bits. For example, seen = 3 (data never seen) differs
        // from 7 and throws, even though null is a valid value for data.
        if (7 != (seen & 7)) {
            // throwMissingFields does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
        this.data = data;
    }
}
