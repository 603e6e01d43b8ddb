/*
 * Request body for creating a pay order: a pricing id and a pay type, both required on the wire.
 * Code builds it with the two-argument constructor, which rejects a null payType. The nested
 * $serializer always writes both fields. On read it passes a bit mask to the mask constructor,
 * which throws unless both fields were present. Companion.serializer() returns the single
 * serializer instance.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class VipPayCreateRequest {
    public static final Companion Companion = new Companion();

    public final int pricingId;

    public final String payType;

    // Used by the serializer: both fields are required, so both mask bits must be set.
    public VipPayCreateRequest(int i, int i2, String str) {
        // Mask 3 covers bits 1 (pricingId) and 2 (payType). For example, a body with only
        // pricingId gives mask 1, and 1 & 3 = 1, not 3, so a missing-field exception is thrown;
        // the throw null below is never reached because the helper always throws.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pricingId = i2;
        this.payType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipPayCreateRequest)) {
            return false;
        }
        VipPayCreateRequest vipPayCreateRequest = (VipPayCreateRequest) obj;
        return this.pricingId == vipPayCreateRequest.pricingId && Intrinsics.areEqual(this.payType, vipPayCreateRequest.payType);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the pricingId hash plus the payType hash; for pricingId 2 this is 62
        // plus payType's hash.
        return this.payType.hashCode() + (Integer.hashCode(this.pricingId) * 31);
    }

    @Override
    public final String toString() {
        int i = this.pricingId;
        String str = this.payType;
        return "VipPayCreateRequest(pricingId=" + i + ", payType=" + str + ")";
    }

    /**
     * Arguments come payType first, then pricingId, which is the reverse of the field order.
     */
    public VipPayCreateRequest(String str, int i) {
        // getClass on a null string throws NullPointerException, so payType is never null when
        // built here.
        str.getClass();
        this.pricingId = i;
        this.payType = str;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VipPayCreateRequest", INSTANCE, 2);
            // Both elements are required, so there is no default to skip on write, and a missing
            // key fails on read.
            generatedDescriptor.addElement("pricingId", false);
            generatedDescriptor.addElement("payType", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final VipPayCreateRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            int i = 0;
            // 0 and null are placeholders; they never reach the fields, because the constructor
            // throws when either bit is missing.
            int i2 = 0;
            String str = null;
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new VipPayCreateRequest(i, i2, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VipPayCreateRequest vipPayCreateRequest) {
            encoder.getClass();
            vipPayCreateRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Both fields are written unconditionally, in index order.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, vipPayCreateRequest.pricingId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, vipPayCreateRequest.payType);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VipPayCreateRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
