/*
 * Models the reply to a password-reset URL request (a success flag, a message and an optional
 * PasswordResetUrlData) and converts it to and from kotlinx.serialization formats. deserialize
 * collects elements in any order into a bit mask. The constructor uses that mask to choose between
 * decoded values and the defaults false, "" and null. serialize skips each element that equals its
 * default unless the encoder asks for defaults, and delegates the nested data to
 * PasswordResetUrlData.$serializer wrapped as nullable, so a response without data round-trips
 * with data null.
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
public final class PasswordResetUrlResponse {
    public static final Companion Companion = new Companion();
    /**
     * Null when the input had no data element or sent it as null, so callers must check it before
     * reading url.
     */
    public final PasswordResetUrlData data;
    public final String message;
    public final boolean success;

    /**
     * Parameter order is mask, success, message, data. Bits 1, 2 and 4 match descriptor indexes 0,
     * 1 and 2.
     */
    public PasswordResetUrlResponse(int i, boolean success, String str, PasswordResetUrlData passwordResetUrlData) {
        this.success = (i & 1) == 0 ? false : success;
        if ((i & 2) == 0) {
            this.message = "";
        } else {
            this.message = str;
        }
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = passwordResetUrlData;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordResetUrlResponse)) {
            return false;
        }
        PasswordResetUrlResponse that = (PasswordResetUrlResponse) other;
        if (success != that.success) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        return Intrinsics.areEqual(data, that.data);
    }

    /**
     * Null data adds 0; otherwise the code adds url.hashCode(), the value
     * PasswordResetUrlData.hashCode returns, so equal responses hash alike.
     */
    public int hashCode() {
        int result = Boolean.hashCode(success);
        result = (result * 31 + Objects.hashCode(message)) * 31;
        PasswordResetUrlData resetData = data;
        return result + (resetData == null ? 0 : resetData.url.hashCode());
    }

    public String toString() {
        return new StringBuilder("PasswordResetUrlResponse(success=").append(success).append(", message=").append(message).append(", data=").append(data).append(")")
                .toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
            implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PasswordResetUrlResponse", INSTANCE, 3);
            generated.addElement("success", true);
            generated.addElement("message", true);
            generated.addElement("data", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // data is the only nullable element, so its serializer is wrapped with
            // SerializerUtils.nullable. The order must match the descriptor.
            KSerializer serializer = BuiltinSerializersKt.getNullable(PasswordResetUrlData.$serializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, serializer};
        }

        @Override
        public PasswordResetUrlResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = INSTANCE.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            // i stays 2 throughout and serves as the index of the data element; it is reset to 2
            // at the end of each pass.
            int i = 2;
            boolean decoding = true;
            boolean success = false;
            PasswordResetUrlData passwordResetUrlData = null;
            String str = null;
            int mask = 0;
            while (decoding) {
                // previousMask holds the bits gathered so far. Each branch adds its own bit, and
                // the -1 branch keeps the bits unchanged.
                int previousMask = mask;
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                    mask = previousMask;
                } else if (decodeElementIndex == 0) {
                    success = decoder2.decodeBooleanElement(descriptor, 0);
                    mask = previousMask | 1;
                } else if (decodeElementIndex == 1) {
                    str = decoder2.decodeStringElement(descriptor, 1);
                    mask = previousMask | 2;
                } else if (decodeElementIndex == i) {
                    // Accepts an explicit null as well as an object, and either way sets bit 4.
                    // The earlier value is passed as the previous one.
                    passwordResetUrlData = decoder2.decodeNullableSerializableElement(descriptor, i, PasswordResetUrlData.$serializer.INSTANCE, passwordResetUrlData);
                    mask = previousMask | 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                i = 2;
            }
            decoder2.endStructure(descriptor);
            // For example, input holding only success true gives mask 1, so message becomes "" and
            // data null.
            return new PasswordResetUrlResponse(mask, success, str, passwordResetUrlData);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PasswordResetUrlResponse value) {
            encoder.getClass();
            value.getClass();
            PasswordResetUrlData passwordResetUrlData = value.data;
            String str = value.message;
            boolean success = value.success;
            SerialDescriptor descriptor = INSTANCE.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            if (encoder2.shouldEncodeElementDefault(descriptor, 0) || success) {
                encoder2.encodeBooleanElement(descriptor, 0, success);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(str, "")) {
                encoder2.encodeStringElement(descriptor, 1, str);
            }
            // A null data is left out unless defaults are forced, in which case the nullable path
            // writes it as null.
            if (encoder2.shouldEncodeElementDefault(descriptor, 2) || passwordResetUrlData != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 2, PasswordResetUrlData.$serializer.INSTANCE, passwordResetUrlData);
            }
            encoder2.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PasswordResetUrlResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
