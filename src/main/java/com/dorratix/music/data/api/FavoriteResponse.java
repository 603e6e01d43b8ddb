/*
 * Models a result made of a boolean success and a string message, and carries its own
 * kotlinx.serialization serializer. Decoding goes through $serializer.deserialize, which reads
 * elements in whatever order the decoder reports them and records each one in a bitmask. It then
 * passes that bitmask to the bitmask constructor, which rejects input lacking either field.
 * Encoding writes success at index 0 and message at index 1. Companion.serializer hands out the
 * single shared serializer instance, and the one-argument constructor builds a failed result that
 * holds only a message.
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
public final class FavoriteResponse {

    /**
     * Gives static access to the shared serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final FavoriteResponse.$serializer INSTANCE = new FavoriteResponse.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor names the type by its full class name and lists two elements. The
            // false flag marks each element as required, with no default. Element order here fixes
            // the indexes 0 and 1 that deserialize and serialize depend on.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.FavoriteResponse", INSTANCE, 2);
            pluginDescriptor.addElement("success", false);
            pluginDescriptor.addElement("message", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The order must match the descriptor indexes: the boolean serializer for success at
            // 0, then the string serializer for message at 1.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public FavoriteResponse deserialize(Decoder decoder) {
            // getClass() serves as a null check and throws NullPointerException if decoder is
            // null.
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean success = false;
            boolean reading = true;
            String message = null;
            // Bit 1 is set once success is read and bit 2 once message is read. For example, input
            // with only success leaves seen at 1.
            int seen = 0;
            while (reading) {
                // An index of -1 signals the end of the structure. Any index other than -1, 0 or 1
                // raises UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    message = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    success = beginStructure.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                }
            }
            // endStructure must follow the loop so the decoder finishes the object before the
            // result is built.
            beginStructure.endStructure(descriptor);
            // A repeated element overwrites the earlier value. The constructor, not this loop,
            // enforces that both fields appeared.
            return new FavoriteResponse(seen, message, success);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FavoriteResponse favoriteResponse) {
            encoder.getClass();
            favoriteResponse.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            boolean success = favoriteResponse.success;
            beginStructure.encodeBooleanElement(descriptor, 0, success);
            beginStructure.encodeStringElement(descriptor, 1, favoriteResponse.message);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FavoriteResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded fields.
    public FavoriteResponse(int seen, String message, boolean success) {
        // Both low bits must be set. With seen 1, the masked value is 1 rather than 3, so
        // throwMissingFieldException reports the absent message element using the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteResponse)) {
            return false;
        }
        FavoriteResponse favoriteResponse = (FavoriteResponse)obj;
        // Compares success first, then message with null-tolerant equality.
        if (this.success != favoriteResponse.success) {
            return false;
        }
        return Intrinsics.areEqual(this.message, favoriteResponse.message);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the success hash plus the message hash. For false success,
        // Boolean.hashCode gives 1237, so the result is the message hash plus 38347.
        return this.message.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        return "FavoriteResponse(success=" + this.success + ", message=" + this.message + ")";
    }

    /**
     * Builds a failure result without the serializer: success is fixed to false and message is
     * stored as given, with no null check.
     */
    public FavoriteResponse(String message) {
        this.success = false;
        this.message = message;
    }
}
