package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AacUtil;
import unnamed.ComposerUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoderImpl;
import unnamed.DispatchHelper;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.TypedProvider;

@Serializable
public final /* data */ class NotificationApi$ReadRequest {
    public static final Companion Companion = new Companion();
    public static final Lazy[] $childSerializers;
    public final List ids;

    static {
        TypedProvider idsSerializer = new TypedProvider((byte) 19);
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, idsSerializer)};
    }

    // Used by the deserializer; "ids" is required, so a missing element fails here.
    public NotificationApi$ReadRequest(int seen, List ids) {
        if (1 != (seen & 1)) {
            ComposerUtils.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    public NotificationApi$ReadRequest(List ids) {
        this.ids = ids;
    }

    @Override
    public final String toString() {
        return "ReadRequest(ids=" + this.ids + ')';
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationApi$ReadRequest)) {
            return false;
        } else {
            NotificationApi$ReadRequest request = (NotificationApi$ReadRequest)other;
            return Intrinsics.areEqual(this.ids, request.ids);
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.NotificationApi.ReadRequest", INSTANCE, 1);
            $serialDesc.addElement("ids", false);
            descriptor = (SerialDescriptor)$serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) NotificationApi$ReadRequest.$childSerializers[0].getValue()};
        }

        @Override
        public final NotificationApi$ReadRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = NotificationApi$ReadRequest.$childSerializers;
            boolean decoding = true;
            int seen = 0;
            List ids = null;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    ids = (List)input.decodeSerializableElement(serialDesc, 0, (KSerializer)childSerializers[0].getValue(), ids);
                    seen = 1;
                    break;
                default:
                    DispatchHelper.throwUnknownField(index);
                    return null;
                }
            }

            input.endStructure(serialDesc);
            return new NotificationApi$ReadRequest(seen, ids);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NotificationApi$ReadRequest value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer idsSerializer = (KSerializer) NotificationApi$ReadRequest.$childSerializers[0].getValue();
            List ids = value.ids;
            ((CompositeEncoderImpl) output).encodeSerializableElement(serialDesc, 0, idsSerializer, ids);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AacUtil.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NotificationApi$ReadRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return NotificationApi$ReadRequest.$serializer.INSTANCE;
        }
    }
}
