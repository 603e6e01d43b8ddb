/*
 * Holds one point of a slider drag: a long under the serial name "t", kept in the field time, and
 * an int under the serial name "x", kept in the field position. Both elements are required.
 * Decoding sets two mask bits, and the decoding constructor fails unless both are set, while code
 * that creates samples directly uses the two-argument constructor, which has no check. Equality,
 * hashing and the text form use both values, and toString prints them under the serial names.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class SliderDragSample {
    public static final Companion Companion = new Companion();
    public final int position;
    public final long time;

    /**
     * Direct construction takes time first, then position.
     */
    public SliderDragSample(long time2, int position2) {
        this.time = time2;
        this.position = position2;
    }

    /**
     * The decoding constructor takes position before time, the reverse of the other constructor,
     * and deserialize passes them in this order. Mask 3 needs bit 0 ("t") and bit 1 ("x").
     * Example: input with only "t" gives seen0 = 1, and 1 & 3 = 1, so decoding fails.
     */
    public SliderDragSample(int seen0, int position2, long time2) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.time = time2;
        this.position = position2;
    }

    public String toString() {
        return "SliderDragSample(t=" + this.time + ", x=" + this.position + ")";
    }

    public int hashCode() {
        // Long.hashCode folds the two halves of the long, and the multiplier 31 then mixes in
        // position; this is consistent with equals, which compares the same two values.
        return (Long.hashCode(this.time) * 31) + Integer.hashCode(this.position);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderDragSample)) {
            return false;
        }
        SliderDragSample sliderDragSample = (SliderDragSample) other;
        if (this.time != sliderDragSample.time) {
            return false;
        }
        if (this.position != sliderDragSample.position) {
            return false;
        }
        return true;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.SliderDragSample", serializer, 2);
            // The serial names differ from the field names: "t" holds time and "x" holds position,
            // so the encoded form uses these short keys.
            serialDesc.addElement("t", false);
            serialDesc.addElement("x", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SliderDragSample deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seenItemsBits = 0;
            // These zeros are only starting values; the constructor throws before using them if
            // either element was never read.
            long time = 0;
            int position = 0;
            while (decoding) {
                int elemIndex = dec.decodeElementIndex(serialDesc);
                if (elemIndex == -1) {
                    decoding = false;
                } else if (elemIndex == 0) {
                    time = dec.decodeLongElement(serialDesc, 0);
                    seenItemsBits |= 1;
                } else if (elemIndex == 1) {
                    position = dec.decodeIntElement(serialDesc, 1);
                    seenItemsBits |= 2;
                } else {
                    throw new UnknownFieldException(elemIndex);
                }
            }
            dec.endStructure(serialDesc);
            // The argument order here must match the decoding constructor, which takes position
            // before time.
            return new SliderDragSample(seenItemsBits, position, time);
        }

        public void serialize(Encoder encoder, SliderDragSample value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are always written because neither has a default.
            output.encodeLongElement(serialDesc, 0, value.time);
            output.encodeIntElement(serialDesc, 1, value.position);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the indices: the long serializer for "t", then the int serializer
            // for "x".
            return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other type
            // fails the cast.
            serialize(encoder, (SliderDragSample) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
