/*
 * Holds a shared playback snapshot of five values and converts it to and from a
 * kotlinx.serialization structure. The nested $serializer reads elements in any order in
 * deserialize, records which ones appeared in a bitmask, and passes that mask to the masked
 * constructor. That constructor gives every absent element the same default the no-argument
 * constructor uses. serialize writes an element only when it differs from that default or
 * shouldEncodeElementDefault returns true, so a field left out on encode decodes back to the same value.
 * Companion.serializer is the entry point and always returns the single $serializer instance.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.Objects;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/** 播放状态：当前曲、播放/暂停、进度毫秒。 */
@Serializable
public final class TogetherPlayback {

    public static final Companion Companion = new Companion();

    /**
     * Nullable; null is both the no-argument default and what the masked constructor stores when
     * bit 0 is clear.
     */
    public final String currentEntryId;

    public final boolean playing;

    public final long positionMs;

    public final long effectiveAt;

    /**
     * Defaults to "list_repeat"; hashCode calls repeatMode.hashCode() with no null check, so this
     * must not be null.
     */
    public final String repeatMode;

    /**
     * Gives exactly the state the masked constructor produces for seen1 == 0, so a default-built
     * instance equals one decoded from an empty structure.
     */
    public TogetherPlayback() {
        this.currentEntryId = null;
        this.playing = false;
        this.positionMs = 0L;
        this.effectiveAt = 0L;
        this.repeatMode = "list_repeat";
    }

    /**
     * Bit i of seen1 marks element i, in descriptor order, as present; a clear bit discards the
     * matching argument and keeps the default. Example: seen1 = 5 (binary 00101) keeps
     * currentEntryId and positionMs, while playing becomes false, effectiveAt 0 and repeatMode
     * "list_repeat", whatever was passed for them.
     */
    public TogetherPlayback(final int seen1, final String currentEntryId, final boolean playing, final long positionMs, final long effectiveAt, final String repeatMode) {
        this.currentEntryId = (seen1 & 1) == 0 ? null : currentEntryId;

        if ((seen1 & 2) == 0) {
            this.playing = false;
        } else {
            this.playing = playing;
        }

        if ((seen1 & 4) == 0) {
            this.positionMs = 0L;
        } else {
            this.positionMs = positionMs;
        }

        if ((seen1 & 8) == 0) {
            this.effectiveAt = 0L;
        } else {
            this.effectiveAt = effectiveAt;
        }

        if ((seen1 & 16) == 0) {
            this.repeatMode = "list_repeat";
        } else {
            this.repeatMode = repeatMode;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Registers the element names in index order 0 to 4, and the count 5 must match them;
            // deserialize dispatches on these indices and serialize writes to them. All five are
            // registered with true, matching the constructor's defaults for every field.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.TogetherPlayback", INSTANCE, 5);
            generatedDescriptor.addElement("currentEntryId", true);
            generatedDescriptor.addElement("playing", true);
            generatedDescriptor.addElement("positionMs", true);
            generatedDescriptor.addElement("effectiveAt", true);
            generatedDescriptor.addElement("repeatMode", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positional: entries must line up with the descriptor indices currentEntryId,
            // playing, positionMs, effectiveAt, repeatMode. Only the first, the class's one
            // nullable field, is wrapped by getNullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TogetherPlayback deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
            // stringElement starts as null, not "list_repeat"; this is harmless because bit 0x10
            // stays clear unless index 4 arrives, and then the constructor substitutes the
            // default.
            String nullableElement = null;
            String stringElement = null;
            long longElement = 0L;
            long longElement2 = 0L;
            int n = 0;
            boolean booleanElement = false;
            boolean b2 = true;
            // Takes indices from decoder2.v until it yields -1; each element sets its own bit in
            // n, so n ends as the seen1 mask. Any index outside 0 to 4 goes to UnknownFieldException and no object
            // is returned.
            while (b2) {
                final int decodeElementIndex = decoder2.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    b2 = false;
                } else if (decodeElementIndex == 0) {
                    nullableElement = decoder2.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, nullableElement);
                    n |= 0x1;
                } else if (decodeElementIndex == 1) {
                    booleanElement = decoder2.decodeBooleanElement(serialDescriptor, 1);
                    n |= 0x2;
                } else if (decodeElementIndex == 2) {
                    longElement = decoder2.decodeLongElement(serialDescriptor, 2);
                    n |= 0x4;
                } else if (decodeElementIndex == 3) {
                    longElement2 = decoder2.decodeLongElement(serialDescriptor, 3);
                    n |= 0x8;
                } else {
                    if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    stringElement = decoder2.decodeStringElement(serialDescriptor, 4);
                    n |= 0x10;
                }
            }
            // Ends the structure opened by beginStructure before the object is built, keeping the
            // begin/end calls paired.
            decoder2.endStructure(serialDescriptor);
            return new TogetherPlayback(n, nullableElement, booleanElement, longElement, longElement2, stringElement);
        }

        public final void serialize(final Encoder encoder, final TogetherPlayback togetherPlayback) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
            // Same rule for all five elements: write when shouldEncodeElementDefault returns true or the value is
            // not its default (non-null, true, nonzero, or not "list_repeat"). Dropping the
            // default check would only make output larger; dropping the shouldEncodeElementDefault check would
            // ignore that call's result.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 0) || togetherPlayback.currentEntryId != null) {
                encoder2.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, togetherPlayback.currentEntryId);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 1) || togetherPlayback.playing) {
                encoder2.encodeBooleanElement(serialDescriptor, 1, togetherPlayback.playing);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 2) || togetherPlayback.positionMs != 0L) {
                encoder2.encodeLongElement(serialDescriptor, 2, togetherPlayback.positionMs);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 3) || togetherPlayback.effectiveAt != 0L) {
                encoder2.encodeLongElement(serialDescriptor, 3, togetherPlayback.effectiveAt);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(togetherPlayback.repeatMode, "list_repeat")) {
                encoder2.encodeStringElement(serialDescriptor, 4, togetherPlayback.repeatMode);
            }
            encoder2.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (TogetherPlayback) o);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TogetherPlayback)) {
            return false;
        }
        // Compares all five fields, the same set hashCode uses, so equal objects hash equally.
        final TogetherPlayback togetherPlayback = (TogetherPlayback)other;
        if (!Intrinsics.areEqual(this.currentEntryId, togetherPlayback.currentEntryId)) {
            return false;
        }
        if (this.playing != togetherPlayback.playing) {
            return false;
        }
        if (this.positionMs != togetherPlayback.positionMs) {
            return false;
        }
        if (this.effectiveAt != togetherPlayback.effectiveAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatMode, togetherPlayback.repeatMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.currentEntryId == null) {
            hashCode = 0;
        } else {
            hashCode = this.currentEntryId.hashCode();
        }
        // Starts from currentEntryId's hash (0 when null), folds in playing, positionMs and
        // effectiveAt with factor 31 in field order, then adds repeatMode's hash last.
        return this.repeatMode.hashCode() + (((hashCode * 31 + Objects.hashCode(this.playing)) * 31 + Objects.hashCode(this.positionMs)) * 31 + Objects.hashCode(this.effectiveAt)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TogetherPlayback(currentEntryId=");
        sb.append(this.currentEntryId);
        sb.append(", playing=");
        sb.append(this.playing);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        sb.append(", effectiveAt=");
        sb.append(this.effectiveAt);
        sb.append(", repeatMode=");
        sb.append(this.repeatMode);
        sb.append(")");
        return sb.toString();
    }
}
