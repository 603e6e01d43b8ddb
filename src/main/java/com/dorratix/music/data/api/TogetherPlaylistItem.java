/*
 * Describes one queue entry: an entry id, a TogetherTrack snapshot, the adding user's id and an
 * added-at value, with a kotlinx.serialization serializer. Unlike the playback and playlist types,
 * entryId and track are required. The masked constructor rejects any bitmask lacking either bit,
 * while addedByUserId and addedAt fall back to 0. The nested track is read and written by
 * delegating to TogetherTrack.$serializer.INSTANCE, so that type's own required-field check also
 * runs inside this one. Only the masked constructor exists, so every instance built here passes
 * the required-field check.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/** 队列中的一项（含 entryId）。 */
@Serializable
public final class TogetherPlaylistItem {

    public static final Companion Companion = new Companion();

    /**
     * Required (bit 0). equals compares it and hashCode dereferences it directly.
     */
    public final String entryId;

    /**
     * Required (bit 1). Its equality and hash come from TogetherTrack.
     */
    public final TogetherTrack track;

    /**
     * 0 when the element is absent, and 0 is also the value serialize omits.
     */
    public final int addedByUserId;

    public final long addedAt;

    public TogetherPlaylistItem(final int seen1, final String entryId, final TogetherTrack track, final int addedByUserId, final long addedAt) {
        // Both bits 0 and 1 must be set. Example: seen1 = 13 (binary 1101) gives 13 & 3 = 1, so
        // track is missing. throwMissingFieldException then receives 13, 3 and the descriptor, and the following throw
        // null means the constructor never returns in that case.
        if (0x3 != (seen1 & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entryId = entryId;
        this.track = track;
        if ((seen1 & 4) == 0) {
            this.addedByUserId = 0;
        } else {
            this.addedByUserId = addedByUserId;
        }
        if ((seen1 & 8) == 0) {
            this.addedAt = 0L;
        } else {
            this.addedAt = addedAt;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Only entryId and track are registered with false, exactly the two elements whose
            // bits the constructor demands.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.TogetherPlaylistItem", INSTANCE, 4);
            generatedDescriptor.addElement("entryId", false);
            generatedDescriptor.addElement("track", false);
            generatedDescriptor.addElement("addedByUserId", true);
            generatedDescriptor.addElement("addedAt", true);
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
            // Positional order entryId, track, addedByUserId, addedAt. Slot 1 reuses
            // TogetherTrack's serializer instance.
            return new KSerializer[] { StringSerializer.INSTANCE, TogetherTrack.$serializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final TogetherPlaylistItem deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            final CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
            // togetherTrack and stringElement stay null if their elements never arrive. The
            // constructor's bit check then rejects the result before these nulls can be stored.
            TogetherTrack togetherTrack = null;
            String stringElement = null;
            long longElement = 0L;
            int intElement = 0;
            int n = 0;
            boolean b2 = true;
            while (b2) {
                final int decodeElementIndex = decoder2.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    b2 = false;
                }
                else if (decodeElementIndex == 0) {
                    stringElement = decoder2.decodeStringElement(serialDescriptor, 0);
                    n |= 0x1;
                }
                else if (decodeElementIndex == 1) {
                    // Passes the previously decoded track as the old value. If index 1 appears
                    // twice, the second decode receives the first result.
                    togetherTrack = decoder2.decodeSerializableElement(serialDescriptor, 1, TogetherTrack.$serializer.INSTANCE, togetherTrack);
                    n |= 0x2;
                }
                else if (decodeElementIndex == 2) {
                    intElement = decoder2.decodeIntElement(serialDescriptor, 2);
                    n |= 0x4;
                }
                else {
                    // Any index beyond 3 is thrown as UnknownFieldException.
                    if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    longElement = decoder2.decodeLongElement(serialDescriptor, 3);
                    n |= 0x8;
                }
            }
            decoder2.endStructure(serialDescriptor);
            return new TogetherPlaylistItem(n, stringElement, togetherTrack, intElement, longElement);
        }

        /**
         * entryId and track are written unconditionally because they have no default to fall back
         * on. Only the two numeric fields use the skip-if-default rule below.
         */
        public final void serialize(final Encoder encoder, final TogetherPlaylistItem togetherPlaylistItem) {
            final SerialDescriptor serialDescriptor = $serializer.descriptor;
            final CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
            encoder2.encodeStringElement(serialDescriptor, 0, togetherPlaylistItem.entryId);
            encoder2.encodeSerializableElement(serialDescriptor, 1, TogetherTrack.$serializer.INSTANCE, togetherPlaylistItem.track);
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 2) || togetherPlaylistItem.addedByUserId != 0) {
                encoder2.encodeIntElement(serialDescriptor, 2, togetherPlaylistItem.addedByUserId);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 3) || togetherPlaylistItem.addedAt != 0L) {
                encoder2.encodeLongElement(serialDescriptor, 3, togetherPlaylistItem.addedAt);
            }
            encoder2.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (TogetherPlaylistItem) o);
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
        if (!(other instanceof TogetherPlaylistItem)) {
            return false;
        }
        final TogetherPlaylistItem togetherPlaylistItem = (TogetherPlaylistItem)other;
        if (!Intrinsics.areEqual(this.entryId, togetherPlaylistItem.entryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, togetherPlaylistItem.track)) {
            return false;
        }
        if (this.addedByUserId != togetherPlaylistItem.addedByUserId) {
            return false;
        }
        if (this.addedAt != togetherPlaylistItem.addedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes entryId then track with factor 31, folds in addedByUserId with
        // the same step, and adds addedAt's Long.hashCode last. These are the same
        // four fields as equals.
        return Long.hashCode(this.addedAt) + ((this.track.hashCode() + this.entryId.hashCode() * 31) * 31 + Objects.hashCode(this.addedByUserId)) * 31;
    }

    @Override
    public final String toString() {
        return ((("TogetherPlaylistItem(entryId=" + this.entryId) + ", track=" + this.track) + ", addedByUserId=" + this.addedByUserId) + ", addedAt=" + this.addedAt + ")";
    }
}
