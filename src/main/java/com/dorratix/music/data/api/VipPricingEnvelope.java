package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AacUtil;
import unnamed.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.ComposerUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoderImpl;
import unnamed.DispatchHelper;
import unnamed.EmptyList;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashCombiner;
import unnamed.Intrinsics;
import unnamed.Keep;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.ListSerializerProvider;
import unnamed.Serializable;
import unnamed.StringSerializer;

/**
 * Response wrapper for the VIP pricing list. Unlike VipPayCreateEnvelope, message and data fall
 * back to "" and an empty list when absent.
 */
@Serializable
public final class VipPricingEnvelope {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor elements. Only slot 2 (data) holds a serializer, and the other
     * slots stay null. PUBLICATION lets several threads compute it at once, and the first
     * published value is kept.
     */
    public static final LazyValue[] serializers;

    public final boolean success;

    public final String message;

    public final List data;

    static {
        // The serializer of the data list is only created on first use.
        serializers = new LazyValue[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerProvider((byte) 13))};
    }

    // Used by the serializer: each bit of the mask tells whether the matching field was read.
    public VipPricingEnvelope(int i, boolean z, String str, List list) {
        // success is the one required key, and a payload without it fails here.
        if (1 != (i & 1)) {
            ComposerUtils.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = z;
        if ((i & 2) == 0) {
            // An absent message becomes "" and absent data becomes the shared EmptyList.EMPTY, so
            // neither is null on these paths.
            this.message = "";
        } else {
            this.message = str;
        }
        if ((i & 4) == 0) {
            this.data = EmptyList.EMPTY;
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
        // data is dereferenced directly. It is set to EmptyList.EMPTY whenever the key is absent
        // and by the message-only constructor.
        return this.data.hashCode() + HashCombiner.combineHash(Boolean.hashCode(this.success) * 31, 31, this.message);
    }

    @Override
    public final String toString() {
        return BuilderUtils.newBuilder("VipPricingEnvelope(success=", this.success, ", message=", this.message, ", data=").append(this.data).append(")").toString();
    }

    /**
     * Builds a failed result locally, with the given message and an empty list.
     */
    public VipPricingEnvelope(String str) {
        this.success = false;
        this.message = str;
        this.data = EmptyList.EMPTY;
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dorratix.music.data.api.VipPricingEnvelope", INSTANCE, 3);
            generatedDescriptor.addElement("success", false);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazyValueArr = VipPricingEnvelope.serializers;
            // message uses the plain string serializer, unlike in VipPayCreateEnvelope, matching
            // the non-nullable decodeStringElement read below.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyValueArr[2].getValue()};
        }

        @Override
        public final VipPricingEnvelope deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazyValueArr = VipPricingEnvelope.serializers;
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
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // The list serializer is taken from the lazy slot on each read of index 2. The
                    // earlier list is passed in when the key repeats.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), list);
                    i |= 4;
                } else {
                    DispatchHelper.throwUnknownFieldIndex(decodeElementIndex);
                    return null;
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
            LazyValue[] lazyValueArr = VipPricingEnvelope.serializers;
            CompositeEncoderImpl compositeEncoderImpl = (CompositeEncoderImpl) compositeEncoder;
            compositeEncoderImpl.encodeBooleanElement(serialDescriptor, 0, vipPricingEnvelope.success);
            // The defaults ("" and the empty list) are skipped unless requested. Decoding that
            // output reproduces them, so equals still holds after a round trip.
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual((Object) vipPricingEnvelope.message, (Object) "")) {
                compositeEncoderImpl.encodeStringElement(serialDescriptor, 1, vipPricingEnvelope.message);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual((Object) vipPricingEnvelope.data, (Object) EmptyList.EMPTY)) {
                compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), vipPricingEnvelope.data);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AacUtil.EMPTY_TYPE_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VipPricingEnvelope) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
