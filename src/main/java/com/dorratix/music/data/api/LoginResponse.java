/*
 * Represents a login reply made of a success flag, a message and an optional LoginData, together
 * with a serializer that reads and writes it. deserialize loops over element indexes, fills three
 * locals and sets one bit per element. The bitmask constructor demands all three bits, so the
 * decoder must report the data element even when its value is null. The data element goes through
 * a nullable wrapper around LoginData's serializer, which in turn nests UserData. The one-argument
 * constructor builds a failed reply that carries only a message and no data.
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


@Serializable
public final class LoginResponse {

    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    public final LoginData data;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final LoginResponse.$serializer INSTANCE = new LoginResponse.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indexes are 0 for success, 1 for message and 2 for data. Only data is wrapped with
            // getNullable in childSerializers, matching its nullable decode and encode.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.LoginResponse", INSTANCE, 3);
            pluginDescriptor.addElement("success", false);
            pluginDescriptor.addElement("message", false);
            pluginDescriptor.addElement("data", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LoginData.$serializer.INSTANCE)};
        }

        @Override
        public LoginResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            // Bits 1, 2 and 4 stand for success, message and data. A reply with all three present
            // leaves seen at 7.
            int seen = 0;
            boolean success = false;
            String message = null;
            LoginData loginData = null;
            while (reading) {
                // The nested index checks route 0, 1 and 2 to their decoders. -1 ends the loop,
                // and any other index raises UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Nullable decoding lets data come back as null while still setting its
                        // bit, so an explicit null counts as present.
                        loginData = beginStructure.decodeNullableSerializableElement(descriptor, 2, LoginData.$serializer.INSTANCE, loginData);
                        seen |= 4;
                    } else {
                        message = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    success = beginStructure.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            return new LoginResponse(seen, success, message, loginData);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, LoginResponse loginResponse) {
            encoder.getClass();
            loginResponse.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            boolean success = loginResponse.success;
            beginStructure.encodeBooleanElement(descriptor, 0, success);
            beginStructure.encodeStringElement(descriptor, 1, loginResponse.message);
            // data goes through the nullable encoding path, so serialize always passes all three
            // elements to the encoder, including a null data.
            beginStructure.encodeNullableSerializableElement(descriptor, 2, LoginData.$serializer.INSTANCE, loginResponse.data);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LoginResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded fields.
    public LoginResponse(int seen, boolean success, String message, LoginData loginData) {
        // Mask 7 covers all three bits. A reply missing message gives seen 5, which masks to 5 and
        // throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
        this.data = loginData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse)obj;
        // Compares success, then message, then data, and returns at the first difference.
        if (this.success != loginResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, loginResponse.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, loginResponse.data);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((success hash * 31) + message hash) * 31 + data hash, where a null
        // data contributes 0. For example, false success, a message hash of 0 and null data give
        // 1237 * 31 * 31 = 1188757.
        int iCombineHashes = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        LoginData loginData = this.data;
        return iCombineHashes + (loginData == null ? 0 : loginData.hashCode());
    }

    @Override
    public final String toString() {
        // A null data is appended by StringBuilder as the text null.
        StringBuilder strOpenBuilder = new StringBuilder("LoginResponse(success=").append(this.success).append(", message=").append(this.message).append(", data=");
        strOpenBuilder.append(this.data);
        strOpenBuilder.append(")");
        return strOpenBuilder.toString();
    }

    /**
     * Failure constructor: success is false, data is null, and the message is stored without a
     * null check.
     */
    public LoginResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }
}
