package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposerUtils;
import unnamed.DispatchHelper;
import unnamed.ElementEncoder;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.IntValueSerializer;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.LazyInitMode;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerProvider;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.p60;
import unnamed.s42;

/**
 * Request body carrying a playlist id and a list of music ids. Both are required on decode.
 */
@SerializableModel
public final class RemovePlaylistMusicsRequest {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the lazily created serializer for musicIds. Slot 0 is null because the int uses
     * IntValueSerializer directly.
     */
    public static final LazyHolder[] serializers = {null, LazyFactory.create(LazyInitMode.PUBLICATION, new SerializerProvider((byte) 19))};
    public final List musicIds;
    public final int playlistId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RemovePlaylistMusicsRequest)) {
                return false;
            }
            RemovePlaylistMusicsRequest removePlaylistMusicsRequest = (RemovePlaylistMusicsRequest) obj;
            if (this.playlistId != removePlaylistMusicsRequest.playlistId || !p60.w(this.musicIds, removePlaylistMusicsRequest.musicIds)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: playlistId 2 with an empty list gives 2*31 + 1 = 63, since an empty List hashes
        // to 1.
        return this.musicIds.hashCode() + (Integer.hashCode(this.playlistId) * 31);
    }

    @Override
    public final String toString() {
        return "RemovePlaylistMusicsRequest(playlistId=" + this.playlistId + ", musicIds=" + this.musicIds + ")";
    }

    /**
     * Keeps the caller's list itself. Later changes to that list show up in equals, hashCode and
     * the serialized output.
     */
    public RemovePlaylistMusicsRequest(int playlistId, List musicIds) {
        this.playlistId = playlistId;
        this.musicIds = musicIds;
    }

    @GeneratedApi
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dorratix.music.data.api.RemovePlaylistMusicsRequest", INSTANCE, 2);
            generated.addElement("playlistId", false);
            generated.addElement("musicIds", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Unlike RegisterResponse.data, musicIds is not wrapped as nullable, so the descriptor
            // treats it as a non-null list.
            return new KSerializer[]{IntValueSerializer.INSTANCE, (KSerializer) RemovePlaylistMusicsRequest.serializers[1].getValue()};
        }

        @Override
        public final RemovePlaylistMusicsRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder structure = decoder.a(serialDescriptor);
            LazyHolder[] lazySerializers = RemovePlaylistMusicsRequest.serializers;
            List musicIds = null;
            boolean reading = true;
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
                    // The current list is passed as the previous value, which the decoder receives
                    // if musicIds appears twice.
                    musicIds = (List) structure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), musicIds);
                    seen |= 2;
                } else {
                    DispatchHelper.throwUnknownElement(index);
                    return null;
                }
            }
            structure.endStructure(serialDescriptor);
            return new RemovePlaylistMusicsRequest(seen, playlistId, musicIds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RemovePlaylistMusicsRequest removePlaylistMusicsRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder structure = encoder.a(serialDescriptor);
            LazyHolder[] lazySerializers = RemovePlaylistMusicsRequest.serializers;
            ElementEncoder elementEncoder = (ElementEncoder) structure;
            // This call takes (index, value, descriptor), unlike the string and serializable
            // calls. Index and value are both int, so swapping them would still compile.
            elementEncoder.encodeIntElement(0, removePlaylistMusicsRequest.playlistId, serialDescriptor);
            elementEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), removePlaylistMusicsRequest.musicIds);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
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
        // Mask 3 needs both bits. Example: only playlistId present gives seen 1, and 1 & 3 is 1,
        // so decoding fails.
        if (3 != (seen & 3)) {
            // throwMissingFields does not return
            ComposerUtils.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch, so the final fields need no assignment on this path.
            throw null;
        }
        this.playlistId = playlistId;
        this.musicIds = musicIds;
    }
}
