/*
 * Carries a session identifier and an optional approval flag, and converts them with
 * kotlinx.serialization. sessionId is the only required element. Decoding collects elements into
 * local values plus a two-bit mask, and the mask constructor rejects any input lacking sessionId
 * with a missing-field exception, while approve falls back to null. The two-argument constructor
 * builds instances directly in code. Serialization always writes sessionId, but writes approve
 * only when it is non-null or when defaults are requested.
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
public final class QrLoginRequestBody {
    public static final Companion Companion = new Companion();
    public final String sessionId;
    public final Boolean approve;

    // sessionId is required; a missing bit 0 in seenFields is an error.
    public QrLoginRequestBody(int seenFields, String sessionId, Boolean approve) {
        // Example: input holding only approve true gives seenFields 2, and 2 & 1 is 0, so
        // throwMissingFieldException reports the missing element using this type's descriptor
        // instead of building the object.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        // approve is optional: a clear bit 1 leaves it null, and the approve argument is ignored.
        if ((seenFields & 2) == 0) {
            this.approve = null;
            return;
        }
        this.approve = approve;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrLoginRequestBody)) {
            return false;
        }
        QrLoginRequestBody body = (QrLoginRequestBody) o;
        // Compares sessionId null-safely before comparing approve.
        if (!Intrinsics.areEqual(sessionId, body.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(approve, body.approve)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: with approve null the hash is sessionId.hashCode() * 31 + 0. With
        // approve true it adds Boolean.TRUE.hashCode(), which is 1231.
        int result = sessionId.hashCode() * 31;
        Boolean approve = this.approve;
        return result + (approve == null ? 0 : approve.hashCode());
    }

    @Override
    public final String toString() {
        return "QrLoginRequestBody(sessionId=" + sessionId + ", approve=" + approve + ")";
    }

    /**
     * Builds a value directly with no mask, so no missing-field check runs. Passing null for
     * approve gives the same state that decoding produces when the flag is absent.
     */
    public QrLoginRequestBody(String sessionId, Boolean approve) {
        this.sessionId = sessionId;
        this.approve = approve;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.QrLoginRequestBody", INSTANCE, 2);
            // false marks sessionId as required, while approve at index 1 is optional.
            serialDescriptor.addElement("sessionId", false);
            serialDescriptor.addElement("approve", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Descriptor order: a plain string serializer for sessionId, then a nullable Boolean
            // serializer for approve.
            KSerializer approveSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, approveSerializer};
        }

        @Override
        public final QrLoginRequestBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenFields = 0;
            String sessionId = null;
            Boolean approve = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // Bit 2 records that approve appeared, even as an explicit null.
                            approve = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, approve);
                            seenFields |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    // sessionId is read as a non-null string and sets bit 1, the bit the
                    // constructor checks for.
                    sessionId = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new QrLoginRequestBody(seenFields, sessionId, approve);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, QrLoginRequestBody body) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            String sessionId = body.sessionId;
            Boolean approve = body.approve;
            // Written unconditionally because sessionId has no default to fall back on when it is
            // missing.
            composite.encodeStringElement(descriptor, 0, sessionId);
            // Leaves out a null approve unless the format asks for defaults. Reading the result
            // back still yields null.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || approve != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, approve);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters to describe.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge: casts to QrLoginRequestBody and forwards.
            serialize(encoder, (QrLoginRequestBody) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
