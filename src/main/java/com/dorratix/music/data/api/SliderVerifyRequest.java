/*
 * Describes a slider check request made of a token string, an integer offset and a list of drag
 * samples, together with its kotlinx.serialization serializer. Direct callers use the
 * three-argument constructor, which rejects a null token or trace. Decoding uses the mask
 * constructor, which throws unless all three elements were read. The list serializer for dragTrace
 * is built lazily once and kept in the static serializers array, which childSerializers,
 * deserialize and serialize all read at index 2. Encoding always writes all three elements in
 * index order.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class SliderVerifyRequest {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Slots 0 and 1 stay null because the string and int elements use
     * fixed singleton serializers.
     */
    public static final Lazy[] serializers;
    public final String captchaToken;
    public final int captchaOffsetX;
    public final List dragTrace;

    static {
        // Builds a list serializer whose elements are read and written by SliderDragSample's
        // serializer.
        Function0 initializer = () -> new ArrayListSerializer(SliderDragSample.$serializer.INSTANCE);
        // Only dragTrace needs a lazily built serializer.
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    // All three fields are required; a missing one is reported before the object is built.
    public SliderVerifyRequest(int seen, String captchaToken, int captchaOffsetX, List dragTrace) {
        // 7 has all three bits set. A decoded mask of 3 (token and offset but no trace) gives 3 &
        // 7 = 3, not 7, so the helper throws and names the missing element from the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached because the helper always throws; it only closes the branch before the
            // final fields are assigned.
            throw null;
        }

        this.captchaToken = captchaToken;
        this.captchaOffsetX = captchaOffsetX;
        this.dragTrace = dragTrace;
    }

    public SliderVerifyRequest(int captchaOffsetX, String captchaToken, List dragTrace) {
        // getClass throws NullPointerException on a null token or trace, so instances built here
        // hold the non-null values that hashCode dereferences.
        captchaToken.getClass();
        dragTrace.getClass();
        this.captchaToken = captchaToken;
        this.captchaOffsetX = captchaOffsetX;
        this.dragTrace = dragTrace;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SliderVerifyRequest)) {
            return false;
        }

        SliderVerifyRequest that = (SliderVerifyRequest) o;
        if (!Intrinsics.areEqual(this.captchaToken, that.captchaToken)) {
            return false;
        }

        if (this.captchaOffsetX != that.captchaOffsetX) {
            return false;
        }

        if (!Intrinsics.areEqual(this.dragTrace, that.dragTrace)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The boxed offset hashes to its own value. For token "a" (97), offset 12 and an empty
        // trace (hash 1): 97 * 31 = 3007, (3007 + 12) * 31 = 93589, and 93589 + 1 = 93590.
        int hash = this.captchaToken.hashCode() * 31;
        int combined = (hash + Objects.hashCode(this.captchaOffsetX)) * 31;
        return this.dragTrace.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "SliderVerifyRequest(captchaToken=" + this.captchaToken + ", captchaOffsetX=" + this.captchaOffsetX + ", dragTrace=" + this.dragTrace + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All three elements are declared required (second argument false), which matches the
            // full mask 7 that the constructor demands.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.SliderVerifyRequest", INSTANCE, 3);
            generated.addElement("captchaToken", false);
            generated.addElement("captchaOffsetX", false);
            generated.addElement("dragTrace", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = SliderVerifyRequest.serializers;
            // The lazy list serializer is created here on first use. Its slot has to stay at index
            // 2 to line up with the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SliderVerifyRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] serializers = SliderVerifyRequest.serializers;
            boolean reading = true;
            int seen = 0;
            int offsetX = 0;
            String token = null;
            List trace = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }

                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        // The list decoded so far is passed back, so if dragTrace appears more
                        // than once the list serializer receives what was read before.
                        trace = composite.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), trace);
                        seen |= 4;
                        continue;
                    }

                    offsetX = composite.decodeIntElement(desc, 1);
                    seen |= 2;
                    continue;
                }

                token = composite.decodeStringElement(desc, 0);
                seen |= 1;
            }

            composite.endStructure(desc);
            // Completeness is checked only in the mask constructor, so a missing element is
            // reported after the whole structure has been read and closed.
            return new SliderVerifyRequest(seen, token, offsetX, trace);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SliderVerifyRequest request) {
            encoder.getClass();
            request.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] serializers = SliderVerifyRequest.serializers;
            // All three elements are required, so each is written without a default check, in
            // index order.
            output.encodeStringElement(desc, 0, request.captchaToken);
            output.encodeIntElement(desc, 1, request.captchaOffsetX);
            output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), request.dragTrace);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (SliderVerifyRequest) object);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
