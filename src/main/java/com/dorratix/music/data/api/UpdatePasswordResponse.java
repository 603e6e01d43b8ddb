/*
 * Carries a success flag and a message string as a response and converts them to and from
 * kotlinx.serialization formats. $serializer.deserialize loops over element indexes, stores each
 * value, and sets one mask bit per element. It then passes the mask to a constructor that throws
 * unless both bits are set. serialize writes the flag and then the message. Companion.serializer()
 * hands out the single $serializer instance, which owns the descriptor.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UpdatePasswordResponse {

    public final boolean success;
    public final String message;

    // Used by the generated serializer; seenMask holds one bit per decoded field.
    public UpdatePasswordResponse(int seenMask, String message, boolean success) {
        // Bit 1 is success (index 0) and bit 2 is message (index 1). A payload carrying only
        // message gives mask 2, and 2 & 3 = 2. It therefore fails even though the boolean local
        // defaulted to false.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
    }

    /**
     * Arguments come as message then success, the reverse of the descriptor order. The mask
     * constructor also takes message before success.
     */
    public UpdatePasswordResponse(String message, boolean success) {
        super();
        this.success = success;
        this.message = message;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With a message hash of 5, a
        // true response yields 1231*31+5 = 38166.
        int i = Boolean.hashCode(this.success);
        return (i * 0x1F) + this.message.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        if(!(that instanceof UpdatePasswordResponse)) {
            return false;
        }
        // success is a primitive and is compared directly; only message needs the null-tolerant
        // Intrinsics.areEqual.
        if(this.success != ((UpdatePasswordResponse)that).success) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((UpdatePasswordResponse)that).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "UpdatePasswordResponse(success=" + this.success + ", message=" + this.message + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        static {
            INSTANCE = new $serializer();
            // Index 0 is success and index 1 is message. Both have false for optional, so both
            // must appear when decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UpdatePasswordResponse", INSTANCE, 2);
            pluginDescriptor.addElement("success", false);
            pluginDescriptor.addElement("message", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor: a boolean serializer for index 0, a string serializer
            // for index 1.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final UpdatePasswordResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            int decoding = 1;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // false is only a placeholder. If index 0 never arrives, bit 1 stays clear and the
            // constructor throws instead of using it.
            boolean success = false;
            String message = null;
            int seenMask = 0;
            while(decoding != 0) {
                // -1 ends the loop. 0 and 1 each fill one local and set one bit, whatever order
                // they arrive in.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = 0;
                        break;
                    }
                    case 0: {
                        success = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    default: {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Values are passed as mask, message, success, matching that constructor's parameter
            // order rather than the descriptor order.
            return new UpdatePasswordResponse(seenMask, message, success);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UpdatePasswordResponse value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Both elements are always written, since neither is optional.
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.success);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.message);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdatePasswordResponse) value);
        }
    }

    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

}
