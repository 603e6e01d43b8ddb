/*
 * Carries a playlist id and a list of string music ids to be removed from that playlist, with
 * kotlinx.serialization conversion through a nested $serializer. The list serializer is kept in a
 * lazy array slot matching the element's index, and encoding and decoding both read it from there.
 * Decoding accepts the two elements in any order and marks each in a bit mask, and the mask
 * constructor throws unless both were present. equals, hashCode and toString cover the id and the
 * list.
 */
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class RemovePlaylistMusicsRequest {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 matches the musicIds element index and lazily builds an ArrayList serializer of
     * strings; slot 0 is null because an int element needs no stored serializer.
     */
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    /**
     * Decoded as an ArrayList of String; the plain constructor accepts any List, including null.
     */
    public final List musicIds;
    public final int playlistId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RemovePlaylistMusicsRequest)) {
                return false;
            }
            RemovePlaylistMusicsRequest removePlaylistMusicsRequest = (RemovePlaylistMusicsRequest) obj;
            // Compares the int id first, then the lists with areEqual, which uses List.equals for
            // element-by-element comparison when both lists are non-null.
            if (this.playlistId != removePlaylistMusicsRequest.playlistId || !Intrinsics.areEqual(this.musicIds, removePlaylistMusicsRequest.musicIds)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so the result is playlistId*31 +
        // musicIds.hashCode(). For playlistId 5 and an empty list (hash 1) this gives 156. A null
        // list throws NullPointerException here.
        return this.musicIds.hashCode() + (Integer.hashCode(this.playlistId) * 31);
    }

    @Override
    public final String toString() {
        return "RemovePlaylistMusicsRequest(playlistId=" + this.playlistId + ", musicIds=" + this.musicIds + ")";
    }

    /**
     * Keeps the given list reference as is and does not check it for null.
     */
    public RemovePlaylistMusicsRequest(int playlistId, List musicIds) {
        this.playlistId = playlistId;
        this.musicIds = musicIds;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two required elements: playlistId at index 0 and musicIds at index 1.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.RemovePlaylistMusicsRequest", INSTANCE, 2);
            generated.addElement("playlistId", false);
            generated.addElement("musicIds", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index order must match the descriptor: IntSerializer for 0 and the lazily built list
            // serializer for 1.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) RemovePlaylistMusicsRequest.serializers[1].getValue()};
        }

        @Override
        public final RemovePlaylistMusicsRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = RemovePlaylistMusicsRequest.serializers;
            List musicIds = null;
            boolean reading = true;
            // The 0 default never reaches an instance, because the mask check throws if playlistId
            // was not decoded.
            int playlistId = 0;
            int seen = 0;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    playlistId = structure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The earlier list is passed as the previous value in case musicIds appears
                    // more than once.
                    musicIds = structure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), musicIds);
                    seen |= 2;
                } else {
                    // Indices other than 0, 1 and -1 end decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(serialDescriptor);
            // The argument order (seen, playlistId, musicIds) matches the mask constructor, not
            // the plain one.
            return new RemovePlaylistMusicsRequest(seen, playlistId, musicIds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RemovePlaylistMusicsRequest removePlaylistMusicsRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = RemovePlaylistMusicsRequest.serializers;
            structure.encodeIntElement(serialDescriptor, 0, removePlaylistMusicsRequest.playlistId);
            // Encodes through the same lazy list serializer; the list is written without a null
            // check.
            structure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), removePlaylistMusicsRequest.musicIds);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RemovePlaylistMusicsRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public RemovePlaylistMusicsRequest(int seen, int playlistId, List musicIds) {
        // Both bits 1 and 2 are required. For example, seen = 1 (only playlistId read) masks to 1,
        // not 3, so decoding fails on the missing musicIds.
        if (3 != (seen & 3)) {
            // throwMissingFields does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.playlistId = playlistId;
        this.musicIds = musicIds;
    }
}
