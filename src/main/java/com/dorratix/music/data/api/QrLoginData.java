/*
 * Holds a single nullable status string and serializes it through kotlinx.serialization. Its
 * $serializer reads the one optional element, marks it in a one-bit mask and passes both to the
 * constructor, which keeps null when the element never appeared. Encoding writes status only when
 * it is non-null or the format wants defaults.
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
public final class QrLoginData {
    public static final Companion Companion = new Companion();
    public final String status;

    // Bit 0 of seenFields marks whether status was present in the input.
    public QrLoginData(String status, int seenFields) {
        // Unlike the other mask constructors here, the mask comes after the value. With bit 0
        // clear, the status argument is ignored and status stays null.
        if ((seenFields & 1) == 0) {
            this.status = null;
            return;
        }
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrLoginData)) {
            return false;
        }
        QrLoginData data = (QrLoginData) o;
        // Null-safe comparison, so two instances that both lack a status are equal.
        if (!Intrinsics.areEqual(status, data.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String status = this.status;
        // A missing status hashes to 0. Otherwise the result is just the string's own hash, so
        // equal statuses give equal hashes.
        if (status == null) {
            return 0;
        }
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return "QrLoginData(status=" + status + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element at index 0, marked optional by the true flag in the next call.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.QrLoginData", INSTANCE, 1);
            serialDescriptor.addElement("status", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrapper so that an explicit null status can be read and written.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final QrLoginData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenFields = 0;
            String status = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The mask is assigned with = rather than |= because only one bit exists.
                        // A repeated status entry overwrites the value and leaves the mask at 1.
                        status = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
                        seenFields = 1;
                        continue;
                    }
                    // Only index 0 is valid, so any other index is rejected.
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new QrLoginData(status, seenFields);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, QrLoginData data) {
            String status = data.status;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // An explicit null status is omitted unless defaults are encoded, and decoding that
            // omission yields null again.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || status != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the untyped value and delegates to the typed serialize.
            serialize(encoder, (QrLoginData) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance for this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
