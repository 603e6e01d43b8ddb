/*
 * Holds a reply with a required success flag, a message that defaults to the empty string, and
 * nullable UserInfoData, and converts it to and from any kotlinx.serialization format. The nested
 * $serializer owns one static descriptor that fixes the indices: success 0, message 1, data 2.
 * deserialize reads elements in whatever order the decoder reports them and records each one it
 * sees as a bit in seenFields. It then hands that mask to the seenFields constructor, which fills
 * in defaults and rejects input that lacks success. serialize writes success every time and skips
 * message and data when they hold their defaults.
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
public final class UserInfoResponse {
    /**
     * Gives callers the serializer through Companion.serializer() without naming the hidden
     * $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final UserInfoData data;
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
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer itself. The second argument to addElement marks an element as optional,
            // so success is the only required one.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UserInfoResponse", serializer, 3);
            pluginDescriptor.addElement("success", false);
            pluginDescriptor.addElement("message", true);
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // UserInfoResponse has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow the same index order. data is the one nullable property and the
            // only entry wrapped by getNullable.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(UserInfoData.$serializer.INSTANCE)};
        }

        @Override
        public final UserInfoResponse deserialize(Decoder decoder) {
            // getClass() throws NullPointerException when decoder is null, so a null decoder fails
            // here before any decoding starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // These placeholders never reach the object unchecked: when a field's bit stays clear,
            // the constructor replaces its placeholder with that field's default.
            UserInfoData data = null;
            String message = null;
            boolean success = false;
            int seenFields = 0;
            while (decoding) {
                // decodeElementIndex returns -1 once no elements remain, and that ends the loop.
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
                    // Bit 4 is set even when the input holds an explicit null, so an explicit null
                    // and an absent key both leave data null.
                    data = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, UserInfoData.$serializer.INSTANCE, data);
                    seenFields |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: the input {"success":true} leaves seenFields at 1, so the constructor sets
            // message to "" and data to null.
            return new UserInfoResponse(seenFields, success, message, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserInfoResponse userInfoResponse) {
            encoder.getClass();
            // Null check on the value. A null instance throws NullPointerException before any
            // output is written.
            userInfoResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, userInfoResponse.success);
            // message is skipped when it equals "". This round-trips, because a missing message
            // decodes back to "".
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(userInfoResponse.message, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, userInfoResponse.message);
            }
            // A null data is skipped. The absent key then decodes back to null through the
            // constructor.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || userInfoResponse.data != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, UserInfoData.$serializer.INSTANCE, userInfoResponse.data);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped GeneratedSerializer interface. A value of any other type
            // throws ClassCastException at the cast.
            serialize(encoder, (UserInfoResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: bit n of seenFields is set when property n was present in the input.
    public UserInfoResponse(int seenFields, boolean success, String message, UserInfoData data) {
        // success is required, and this holds whenever bit 0 is clear. Example: seenFields 6
        // (message and data only) gives 6 & 1 = 0. The constructor then does not complete, because
        // throw null ends it if throwMissingFieldException returns.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        // Example: with seenFields 1, both this test and the data test below find their bit clear,
        // giving message "" and data null.
        if ((seenFields & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seenFields & 4) == 0) {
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
        if (!(obj instanceof UserInfoResponse)) {
            return false;
        }
        UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
        // Intrinsics.areEqual is null-aware, so two null data values count as equal.
        return this.success == userInfoResponse.success && Intrinsics.areEqual(this.message, userInfoResponse.message) && Intrinsics.areEqual(this.data, userInfoResponse.data);
    }

    @Override
    public final int hashCode() {
        // Folds success and message with multiplier 31. data adds 0 when it is null and otherwise
        // adds the hash of its user field.
        int a = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        UserInfoData userInfoData = this.data;
        return a + (userInfoData == null ? 0 : userInfoData.user.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserInfoResponse(success=").append(this.success).append(", message=").append(this.message).append(", data=").append(this.data).append(")").toString();
    }
}
