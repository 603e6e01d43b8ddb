package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The notification API. Holds the body of the mark-read call; NotificationRepository makes the calls.
 */
public final class NotificationApi {
    @Serializable
    public static final /* data */ class ReadRequest {
        public static final Companion Companion = new Companion();
        public static final Lazy[] $childSerializers;
        public final List ids;

        static {
            Function0 idsSerializer = () -> new ArrayListSerializer(IntSerializer.INSTANCE);
            $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, idsSerializer)};
        }

        // Used by the deserializer; "ids" is required, so a missing element fails here.
        public ReadRequest(int seen, List ids) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.ids = ids;
        }

        public ReadRequest(List ids) {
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
            } else if (!(other instanceof ReadRequest)) {
                return false;
            } else {
                ReadRequest request = (ReadRequest)other;
                return Intrinsics.areEqual(this.ids, request.ids);
            }
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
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
                return new KSerializer[]{(KSerializer) ReadRequest.$childSerializers[0].getValue()};
            }

            @Override
            public final ReadRequest deserialize(Decoder decoder) {
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                Lazy[] childSerializers = ReadRequest.$childSerializers;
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
                        ids = input.decodeSerializableElement(serialDesc, 0, (KSerializer)childSerializers[0].getValue(), ids);
                        seen = 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                    }
                }

                input.endStructure(serialDesc);
                return new ReadRequest(seen, ids);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, ReadRequest value) {
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                KSerializer idsSerializer = (KSerializer) ReadRequest.$childSerializers[0].getValue();
                List ids = value.ids;
                output.encodeSerializableElement(serialDesc, 0, idsSerializer, ids);
                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (ReadRequest) value);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return ReadRequest.$serializer.INSTANCE;
            }
        }
    }
}
