/*
 * Holds the reply to a pay-order creation call: a trade number plus an optional payment link, a
 * second link, a QR code and an image string. The nested $serializer reads elements by index into
 * locals, sets one bit per element read, and passes that mask to the mask constructor. That
 * constructor gives unread fields their defaults: "" for outTradeNo and null for the rest. Writing
 * runs the other way and leaves out any field still equal to its default unless the encoder asks
 * for defaults, so an omitted key reads back as the same default. Companion.serializer() hands out
 * the single serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class VipPayCreateData {
    public static final Companion Companion = new Companion();

    /**
     * Empty string rather than null when the key is absent, which is why hashCode can call its
     * hashCode directly; the wire key is "outTradeNo".
     */
    public final String outTradeNo;

    /**
     * Null when the key is absent or sent as null; on the wire this key is "payurl", all
     * lowercase.
     */
    public final String payUrl;

    /**
     * Null when absent; the wire key is "payurl2".
     */
    public final String payUrl2;

    /**
     * Null when absent; the wire key is "qrcode", not the field name.
     */
    public final String qrCode;

    public final String img;

    // Used by the serializer: each bit of the mask tells whether the matching field was read.
    public VipPayCreateData(int i, String str, String str2, String str3, String str4, String str5) {
        // Bit 1 marks outTradeNo as read; without it the field falls back to "" instead of null.
        this.outTradeNo = (i & 1) == 0 ? "" : str;
        // The other four fields default to null; for example, a body with only outTradeNo and
        // qrcode gives mask 1 | 8 = 9, so payUrl, payUrl2 and img stay null.
        if ((i & 2) == 0) {
            this.payUrl = null;
        } else {
            this.payUrl = str2;
        }
        if ((i & 4) == 0) {
            this.payUrl2 = null;
        } else {
            this.payUrl2 = str3;
        }
        if ((i & 8) == 0) {
            this.qrCode = null;
        } else {
            this.qrCode = str4;
        }
        if ((i & 16) == 0) {
            this.img = null;
        } else {
            this.img = str5;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipPayCreateData)) {
            return false;
        }
        VipPayCreateData vipPayCreateData = (VipPayCreateData) obj;
        // Two instances are equal when all five fields match, with two nulls counting as equal.
        return Intrinsics.areEqual(this.outTradeNo, vipPayCreateData.outTradeNo) && Intrinsics.areEqual(this.payUrl, vipPayCreateData.payUrl) && Intrinsics.areEqual(this.payUrl2, vipPayCreateData.payUrl2) && Intrinsics.areEqual(this.qrCode, vipPayCreateData.qrCode) && Intrinsics.areEqual(this.img, vipPayCreateData.img);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, and a null field adds 0.
        int hashCode = this.outTradeNo.hashCode() * 31;
        String str = this.payUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.payUrl2;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.qrCode;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.img;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VipPayCreateData(outTradeNo=").append(this.outTradeNo).append(", payUrl=").append(this.payUrl).append(", payUrl2=");
        sb.append(this.payUrl2).append(", qrCode=").append(this.qrCode).append(", img=");
        return sb.append(this.img).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VipPayCreateData", INSTANCE, 5);
            // Every element is marked optional, which lets the mask constructor fill defaults
            // instead of throwing for a missing key.
            generatedDescriptor.addElement("outTradeNo", true);
            // These wire names differ from the Java fields (payurl, payurl2, qrcode); changing
            // them changes the JSON keys that are read and written.
            generatedDescriptor.addElement("payurl", true);
            generatedDescriptor.addElement("payurl2", true);
            generatedDescriptor.addElement("qrcode", true);
            generatedDescriptor.addElement("img", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order must match the element indexes above: index 0 is a plain string, and
            // indexes 1 to 4 accept null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final VipPayCreateData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            // Elements arrive in whatever order the decoder reports them; -1 ends the loop, and
            // any index outside 0 to 4 throws UnknownFieldException.
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current value is passed in as the previous one, so if a key repeats, the
                    // last read wins and its bit simply stays set.
                    str2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str4 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    str5 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask tells the constructor which of the five locals hold real values; the
            // constructor ignores locals whose bits are unset.
            return new VipPayCreateData(i, str, str2, str3, str4, str5);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VipPayCreateData vipPayCreateData) {
            encoder.getClass();
            vipPayCreateData.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // An empty outTradeNo is skipped unless the encoder is set to write defaults, which
            // matches the "" it gets back on decode.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) vipPayCreateData.outTradeNo, (Object) "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, vipPayCreateData.outTradeNo);
            }
            // Null fields are left out the same way; with defaults on, they are written as
            // explicit nulls.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || vipPayCreateData.payUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, vipPayCreateData.payUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || vipPayCreateData.payUrl2 != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, vipPayCreateData.payUrl2);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || vipPayCreateData.qrCode != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, vipPayCreateData.qrCode);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || vipPayCreateData.img != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, vipPayCreateData.img);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // This untyped entry point casts and forwards to the typed serialize, so a value of
            // another type fails with ClassCastException.
            serialize(encoder, (VipPayCreateData) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
