/*
 * Holds the client and returnTo strings of an SsoStartRequest and converts them to and from a
 * serialized structure. Companion.serializer hands out one shared $serializer. Deserializing reads
 * elements in whatever order the decoder yields them and records each one in a bit mask. The
 * mask-taking constructor then refuses to finish unless both bits are set. Serializing always
 * writes both fields, and equality, hashing and toString use the same two strings.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SsoStartRequest {
    public static final Companion Companion = new Companion();
    public final String client;
    public final String returnTo;

    /**
     * Both arguments must be non-null: the getClass calls below dereference them and throw
     * NullPointerException before any field is set.
     */
    public SsoStartRequest(String client, String returnTo) {
        client.getClass();
        returnTo.getClass();
        this.client = client;
        this.returnTo = returnTo;
    }

    // Used by the serializer; bit 0 and bit 1 of seenMask mark which fields were read
    public SsoStartRequest(int seenMask, String client, String returnTo) {
        // Both low bits must be set. A mask of 1 (only client read) gives 1 & 3 = 1, which is not
        // 3, so construction stops here; bits above the low two are ignored.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null still ends the constructor,
            // so an object with an unset field is never returned.
            throw null;
        }
        this.client = client;
        this.returnTo = returnTo;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        static {
            $serializer generatedSerializer = new $serializer();
            INSTANCE = generatedSerializer;
            $stable = 0;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.SsoStartRequest", generatedSerializer, 2);
            descriptorBuilder.addElement("client", false);
            descriptorBuilder.addElement("returnTo", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializers = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializers, stringSerializers};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SsoStartRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String client = null;
            String returnTo = null;
            int index = 0;
            boolean loop = true;
            while (loop) {
                // Elements may arrive in any order. -1 ends the loop, 0 and 1 select a field, and
                // any other index goes to UnknownFieldException, which is thrown
                // without reaching endStructure.
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        returnTo = input.decodeStringElement(serialDescriptor, 1);
                        // The bit values match the constructor's check: 1 for client, 2 for
                        // returnTo. A repeated element overwrites the earlier string and sets the
                        // same bit again.
                        index |= 2;
                    } else {
                        client = input.decodeStringElement(serialDescriptor, 0);
                        index |= 1;
                    }
                } else {
                    loop = false;
                }
            }
            input.endStructure(serialDescriptor);
            // If a field never appeared, its local is still null, but the mask constructor rejects
            // that case before the null can be stored.
            return new SsoStartRequest(index, client, returnTo);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SsoStartRequest value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String client = value.client;
            output.encodeStringElement(serialDescriptor, 0, client);
            output.encodeStringElement(serialDescriptor, 1, value.returnTo);
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SsoStartRequest) value);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two string hashes as client * 31 + returnTo; for client "a" and returnTo
        // "b" that is 97 * 31 + 98 = 3105.
        return (this.client.hashCode() * 31) + this.returnTo.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SsoStartRequest)) {
            return false;
        }
        SsoStartRequest request = (SsoStartRequest) other;
        // Equal only when both strings match under ComposableLambdas.areEqual, which keeps
        // equality consistent with the hash over the same two fields.
        if (!Intrinsics.areEqual(this.client, request.client) || !Intrinsics.areEqual(this.returnTo, request.returnTo)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SsoStartRequest(client=" + this.client + ", returnTo=" + this.returnTo + ")";
    }
}
