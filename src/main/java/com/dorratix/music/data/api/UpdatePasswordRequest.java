/*
 * Holds an old and a new password string for a request and converts them to and from
 * kotlinx.serialization formats. Decoding runs through $serializer.deserialize, which reads
 * elements in whatever order the format yields them and records each one in a bit mask. It then
 * passes the values and the mask to the mask-checking constructor, which rejects input where
 * either field is absent. Encoding writes both elements in descriptor order.
 * Companion.serializer() returns the one shared $serializer instance, whose descriptor fixes the
 * element indexes 0 and 1.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UpdatePasswordRequest {

    public final String oldPassword;

    public final String newPassword;

    // Used by the generated serializer; seenMask holds one bit per decoded field.
    public UpdatePasswordRequest(String oldPassword, int seenMask, String newPassword) {
        // Bit 1 marks oldPassword and bit 2 marks newPassword, and both are required. If only
        // oldPassword was decoded, seenMask is 1, and 1 & 3 = 1 ≠ 3, so throwMissingFieldException
        // gets the descriptor and reports the absent name.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    /**
     * For direct callers: both values are supplied, so no presence mask is checked.
     */
    public UpdatePasswordRequest(String oldPassword, String newPassword) {
        super();
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final int hashCode() {
        // Mixes the two string hashes with multiplier 31, over the same fields that equals
        // compares, so equal requests hash alike. For example, hashes 10 and 2 give 10*31+2 = 312.
        int i = this.oldPassword.hashCode();
        return (i * 0x1F) + this.newPassword.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        if(!(that instanceof UpdatePasswordRequest)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.oldPassword, ((UpdatePasswordRequest)that).oldPassword)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.newPassword, ((UpdatePasswordRequest)that).newPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "UpdatePasswordRequest(oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than creating a serializer per call.
         */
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
            // Element order here fixes the indexes that deserialize and serialize use: oldPassword
            // is 0 and newPassword is 1. The false flag marks each element as required, which the
            // constructor's mask check enforces.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UpdatePasswordRequest", INSTANCE, 2);
            pluginDescriptor.addElement("oldPassword", false);
            pluginDescriptor.addElement("newPassword", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer per element, in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final UpdatePasswordRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // Stays 1 until decodeElementIndex returns -1, the end-of-structure marker.
            int decoding = 1;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String oldPassword = null;
            String newPassword = null;
            int seenMask = 0;
            while(decoding != 0) {
                // Formats may report elements in any order. Each branch therefore stores its own
                // value and sets its own bit instead of relying on position.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = 0;
                        break;
                    }
                    case 0: {
                        oldPassword = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        newPassword = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    default: {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the instance is built, so the decoder is left past this
            // object.
            compositeDecoder.endStructure(serialDescriptor);
            // A missing field is still null here. The constructor's mask check throws before such
            // a null reaches a field.
            return new UpdatePasswordRequest(oldPassword, seenMask, newPassword);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes both elements unconditionally, in index order, between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, UpdatePasswordRequest value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.oldPassword);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.newPassword);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and forwards to the typed serialize above.
            serialize(encoder, (UpdatePasswordRequest) value);
        }
    }

    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

}
