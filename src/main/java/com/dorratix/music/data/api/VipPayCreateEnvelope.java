/*
 * Wraps a pay-order creation reply: a required success flag, an optional message and an optional
 * VipPayCreateData payload. The nested $serializer decodes each element into a local, records it
 * in a bit mask and passes the mask to the mask constructor. That constructor throws if success
 * was never read and sets message and data to null when they are absent. The nested payload is
 * read and written through VipPayCreateData's own serializer. A second constructor builds a failed
 * envelope holding only a message.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class VipPayCreateEnvelope {
    public static final Companion Companion = new Companion();

    public final boolean success;

    public final String message;

    public final VipPayCreateData data;

    // Used by the serializer: each bit of the mask tells whether the matching field was read.
    public VipPayCreateEnvelope(int i, boolean z, String str, VipPayCreateData vipPayCreateData) {
        // Bit 1 (success) is required. For example, a body with only message and data gives mask
        // 6, and 6 & 1 = 0, so the helper throws a missing-field exception naming success. The
        // helper always throws, so the throw null after it is never reached and only ends the
        // branch.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = z;
        // message and data fall back to null when their bits 2 and 4 are clear.
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = vipPayCreateData;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipPayCreateEnvelope)) {
            return false;
        }
        VipPayCreateEnvelope vipPayCreateEnvelope = (VipPayCreateEnvelope) obj;
        // Equality covers all three fields; data is compared through VipPayCreateData.equals.
        return this.success == vipPayCreateEnvelope.success && Intrinsics.areEqual(this.message, vipPayCreateEnvelope.message) && Intrinsics.areEqual(this.data, vipPayCreateEnvelope.data);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; a null message or null data
        // adds 0.
        int hashCode = Boolean.hashCode(this.success) * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        VipPayCreateData vipPayCreateData = this.data;
        return hashCode2 + (vipPayCreateData != null ? vipPayCreateData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("VipPayCreateEnvelope(success=").append(this.success).append(", message=").append(this.message).append(", data=").append(this.data).append(")").toString();
    }

    /**
     * Builds a failed envelope directly with success false, the given message and no data; the
     * string is stored without a null check.
     */
    public VipPayCreateEnvelope(String str) {
        this.success = false;
        this.message = str;
        this.data = null;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VipPayCreateEnvelope", INSTANCE, 3);
            // false makes success required, which is why the mask constructor checks bit 1;
            // message and data are optional.
            generatedDescriptor.addElement("success", false);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The payload uses the nullable form of VipPayCreateData's serializer, so a null data
            // value is accepted on both read and write.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VipPayCreateData.$serializer.INSTANCE)};
        }

        @Override
        public final VipPayCreateEnvelope deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            int i = 0;
            // z2 stays false only until success is read; if success is never read, the constructor
            // throws before using it.
            boolean z2 = false;
            String str = null;
            VipPayCreateData vipPayCreateData = null;
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    z2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // The nested object is decoded by VipPayCreateData's serializer, with that
                    // class's own mask and defaults.
                    vipPayCreateData = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, VipPayCreateData.$serializer.INSTANCE, vipPayCreateData);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new VipPayCreateEnvelope(i, z2, str, vipPayCreateData);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VipPayCreateEnvelope vipPayCreateEnvelope) {
            encoder.getClass();
            vipPayCreateEnvelope.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // success is written every time, since it has no default to skip.
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, vipPayCreateEnvelope.success);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || vipPayCreateEnvelope.message != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, vipPayCreateEnvelope.message);
            }
            // data is omitted when null unless the encoder writes defaults, and the same rule
            // applies to message above.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || vipPayCreateEnvelope.data != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, VipPayCreateData.$serializer.INSTANCE, vipPayCreateEnvelope.data);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VipPayCreateEnvelope) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
