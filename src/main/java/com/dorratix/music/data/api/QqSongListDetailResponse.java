/*
 * Wraps an optional QqSongListResponseBody under the key response and converts it through
 * kotlinx.serialization. Work on the body itself is handed to QqSongListResponseBody.$serializer.
 * Decoding records whether the response element appeared, and the constructor leaves response null
 * when it did not. Callers must therefore handle null both for a missing key and for an explicit
 * null.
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


@Serializable
public final class QqSongListDetailResponse {
    public static final Companion Companion = new Companion();
    /**
     * Null when absent from the input or given as null. The two cases cannot be told apart after
     * decoding.
     */
    public final QqSongListResponseBody response;

    public QqSongListDetailResponse(int presentFields, QqSongListResponseBody response) {
        // Only bit 1 matters, so a mask of 0 discards the passed body.
        if ((presentFields & 1) == 0) {
            this.response = null;
        } else {
            this.response = response;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QqSongListDetailResponse)) {
            return false;
        }
        // Delegates to QqSongListResponseBody.equals via Intrinsics.areEqual, which treats two
        // nulls as equal. hashCode below maps null to 0, so the two stay consistent.
        return Intrinsics.areEqual(response, ((QqSongListDetailResponse) obj).response);
    }

    @Override
    public final int hashCode() {
        QqSongListResponseBody qqSongListResponseBody = response;
        return qqSongListResponseBody == null ? 0 : qqSongListResponseBody.hashCode();
    }

    @Override
    public final String toString() {
        return "QqSongListDetailResponse(response=" + response + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.QqSongListDetailResponse", instance, 1);
            // The single element is optional, so input with no response element decodes to a
            // response of null.
            serialDescriptor.addElement("response", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The nested serializer is wrapped with getNullable so it accepts a null response.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(QqSongListResponseBody.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final QqSongListDetailResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            QqSongListResponseBody qqSongListResponseBody = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 ends the loop, and index 0 decodes the nested body and sets the flag. Any
                // other index throws UnknownFieldException, and if index 0 is reported twice, the
                // later body replaces the earlier one.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous body is passed as the old value for the nullable decode.
                    qqSongListResponseBody = input.decodeNullableSerializableElement(desc, 0, QqSongListResponseBody.$serializer.INSTANCE, qqSongListResponseBody);
                    seen = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the object before the constructor runs.
            input.endStructure(desc);
            return new QqSongListDetailResponse(seen, qqSongListResponseBody);
        }

        // The response is skipped while null unless the format asks for defaults.
        public final void serialize(Encoder encoder, QqSongListDetailResponse value) {
            QqSongListResponseBody response = value.response;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || response != null) {
                output.encodeNullableSerializableElement(desc, 0, QqSongListResponseBody.$serializer.INSTANCE, response);
            }
            output.endStructure(desc);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates, so any other type fails with ClassCastException.
            serialize(encoder, (QqSongListDetailResponse) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
