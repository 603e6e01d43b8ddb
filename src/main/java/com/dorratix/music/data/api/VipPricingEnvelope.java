/*
 * Wraps a pricing-list reply: a required success flag, a message that defaults to "", and a list
 * of VipPricingItem entries that defaults to an empty list. The list serializer sits in the static
 * serializers array at index 2; it is built lazily and shared by childSerializers, deserialize and
 * serialize. The nested $serializer marks each element read in a bit mask. The mask constructor
 * throws if success is missing and otherwise fills the defaults. serialize leaves out a "" message
 * or an empty list unless the encoder writes defaults. A second constructor builds a failed
 * envelope holding only a message.
 */
package com.dorratix.music.data.api;

import java.util.List;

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
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class VipPricingEnvelope {
    public static final Companion Companion = new Companion();
    /**
     * One slot per element index; only slot 2 (data) holds a serializer, and the other two stay
     * null and are never read.
     */
    public static final Lazy[] serializers;

    public final boolean success;

    public final String message;

    /**
     * Holds VipPricingItem values as decoded by the serializer in serializers[2]; it is never null
     * when built by either constructor.
     */
    public final List data;

    static {
        // The serializer of the data list is only created on first use.
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(VipPricingItem.$serializer.INSTANCE))};
    }

    // Used by the serializer: each bit of the mask tells whether the matching field was read.
    public VipPricingEnvelope(int i, boolean z, String str, List list) {
        // success is required: a body without it leaves bit 1 clear, and the helper throws, so
        // throw null is never reached.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = z;
        if ((i & 2) == 0) {
            // A missing message becomes "" and missing data an empty list, not null as in the
            // pay-create envelope.
            this.message = "";
        } else {
            this.message = str;
        }
        if ((i & 4) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipPricingEnvelope)) {
            return false;
        }
        VipPricingEnvelope vipPricingEnvelope = (VipPricingEnvelope) obj;
        return this.success == vipPricingEnvelope.success && Intrinsics.areEqual(this.message, vipPricingEnvelope.message) && Intrinsics.areEqual(this.data, vipPricingEnvelope.data);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode counts a null message as 0, while data is hashed directly.
        return this.data.hashCode() + (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("VipPricingEnvelope(success=").append(this.success).append(", message=").append(this.message).append(", data=").append(this.data).append(")").toString();
    }

    /**
     * Builds a failed envelope directly with success false, the given message and empty data.
     */
    public VipPricingEnvelope(String str) {
        this.success = false;
        this.message = str;
        this.data = EmptyList.INSTANCE;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VipPricingEnvelope", INSTANCE, 3);
            generatedDescriptor.addElement("success", false);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyValueArr = VipPricingEnvelope.serializers;
            // Reading slot 2 here builds the list serializer on first use.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyValueArr[2].getValue()};
        }

        @Override
        public final VipPricingEnvelope deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyValueArr = VipPricingEnvelope.serializers;
            boolean z = true;
            int i = 0;
            boolean z2 = false;
            String str = null;
            List list = null;
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    z2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // message is read with the plain string serializer, not a nullable one.
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // The list is decoded element by element with VipPricingItem's serializer, and
                    // the current list is passed in as the previous value.
                    list = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), list);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new VipPricingEnvelope(i, z2, str, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VipPricingEnvelope vipPricingEnvelope) {
            encoder.getClass();
            vipPricingEnvelope.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyValueArr = VipPricingEnvelope.serializers;
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, vipPricingEnvelope.success);
            // A "" message is left out unless defaults are written, which matches the "" the mask
            // constructor restores.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) vipPricingEnvelope.message, (Object) "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, vipPricingEnvelope.message);
            }
            // areEqual uses List equality, so any empty list, not only EmptyList, counts as the
            // default and is left out.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) vipPricingEnvelope.data, (Object) EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), vipPricingEnvelope.data);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and forwards to the typed serialize, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (VipPricingEnvelope) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
