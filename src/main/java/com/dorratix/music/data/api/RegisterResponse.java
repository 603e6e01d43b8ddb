package com.dorratix.music.data.api;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AbstractUntypedDecoder;
import unnamed.BooleanValueSerializer;
import unnamed.ComposerUtils;
import unnamed.DispatchHelper;
import unnamed.ElementEncoder;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.LazyInitMode;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerProvider;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.ToastUtils;
import unnamed.p60;
import unnamed.s42;

@SerializableModel
public final class RegisterResponse {
    public static final Companion Companion = new Companion();
    /**
     * Lazy serializers are indexed by descriptor element. Only data (index 2) needs one, and it is
     * created on first use. Slots 0 and 1 stay null and must not be read.
     */
    public static final LazyHolder[] serializers = {null, null, LazyFactory.create(LazyInitMode.PUBLICATION, new SerializerProvider((byte) 17))};
    public final Map data;
    public final String message;
    public final boolean success;

    /**
     * Builds a failed result locally, with success false and data null.
     */
    public RegisterResponse(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegisterResponse)) {
                return false;
            }
            RegisterResponse registerResponse = (RegisterResponse) obj;
            if (this.success != registerResponse.success || !p60.w(this.message, registerResponse.message) || !p60.w(this.data, registerResponse.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int a = HashUtils.combine(Boolean.hashCode(this.success) * 31, 31, this.message);
        Map map = this.data;
        // A null data contributes 0. Two responses without data therefore hash the same when
        // success and message match.
        return a + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        return ToastUtils.stringBuilderOf("RegisterResponse(success=", this.success, ", message=", this.message, ", data=").append(this.data).append(")").toString();
    }

    @GeneratedApi
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dorratix.music.data.api.RegisterResponse", INSTANCE, 3);
            generated.addElement("success", false);
            generated.addElement("message", false);
            generated.addElement("data", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyHolder[] lazySerializers = RegisterResponse.serializers;
            // The data serializer is wrapped as nullable here. This matches the nullable decode
            // and encode calls below, so a null data is accepted both ways.
            return new KSerializer[]{BooleanValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, AbstractUntypedDecoder.nullable((KSerializer) lazySerializers[2].getValue())};
        }

        @Override
        public final RegisterResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.a(serialDescriptor);
            LazyHolder[] lazySerializers = RegisterResponse.serializers;
            boolean success = false;
            String message = null;
            Map data = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    success = structure.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = structure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The current data is passed as the previous value. If the data key repeats,
                    // the decoder receives the earlier result.
                    data = (Map) structure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), data);
                    seen |= 4;
                } else {
                    DispatchHelper.throwUnknownElement(index);
                    return null;
                }
            }
            structure.endStructure(serialDescriptor);
            // Bit 4 is set even when data decodes to null. An explicit null therefore passes the
            // check, but an absent data key does not.
            return new RegisterResponse(seen, success, message, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RegisterResponse registerResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.a(serialDescriptor);
            LazyHolder[] lazySerializers = RegisterResponse.serializers;
            ElementEncoder elementEncoder = (ElementEncoder) structure;
            elementEncoder.encodeBooleanElement(serialDescriptor, 0, registerResponse.success);
            elementEncoder.encodeStringElement(serialDescriptor, 1, registerResponse.message);
            // A null data is still passed to the encoder as element 2 rather than skipped.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), registerResponse.data);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RegisterResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public RegisterResponse(int seen, boolean success, String message, Map data) {
        // Mask 7 covers success, message and data. Example: a body with only success and message
        // gives seen 3, so decoding fails.
        if (7 != (seen & 7)) {
            // throwMissingFields does not return
            ComposerUtils.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.message = message;
        this.data = data;
    }
}
