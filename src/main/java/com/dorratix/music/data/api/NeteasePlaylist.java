/*
 * Holds one playlist as an immutable value (an id, a name, a track count and an optional list of
 * NeteaseTrack values) and converts it to and from any kotlinx.serialization format. The nested
 * serializer reads elements in whatever order the decoder reports them and records in a bit mask
 * which ones arrived. It then hands that mask to the constructor, which fills in 0, "" or null for
 * the rest. Writing skips any element still at that default unless the encoder asks for defaults,
 * so a write followed by a read gives an equal value.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final /* data */ class NeteasePlaylist {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements, but only slot 3 holds a Lazy. The other slots are
     * null because their serializers are fixed singletons, so only index 3 may be read.
     */
    public static final Lazy[] $childSerializers;
    public final long id;
    public final String name;
    public final int trackCount;
    public final List tracks;

    static {
        Function0 tracksSerializer = () -> new ArrayListSerializer(NeteaseTrack.$serializer.INSTANCE);
        // The list serializer is built on first use. Under PUBLICATION mode, concurrent first
        // calls may each build one, but every caller then sees the single stored instance.
        $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, tracksSerializer)};
    }

    // Each bit of seen marks an element that was read; missing elements take their defaults.
    public NeteasePlaylist(int seen, int trackCount, long id, String name, List tracks) {
        // The constructor's parameter order (seen, trackCount, id, name, tracks) differs from the
        // field order, and the call at the end of deserialize follows it.
        this.id = (seen & 1) == 0 ? 0L : id;
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        this.trackCount = (seen & 4) == 0 ? 0 : trackCount;
        if ((seen & 8) == 0) {
            this.tracks = null;
        } else {
            this.tracks = tracks;
        }
    }

    @Override
    public final String toString() {
        return "NeteasePlaylist(id=" + this.id + ", name=" + this.name + ", trackCount=" + this.trackCount + ", tracks=" + this.tracks + ')';
    }

    @Override
    public final int hashCode() {
        // Folds id, name, trackCount and tracks in that order with multiplier 31. A null tracks
        // list adds 0 while an empty list adds 1, so the two hash apart, just as equals tells them
        // apart.
        int result = (Long.hashCode(this.id) * 31 + Objects.hashCode(this.name)) * 31;
        result = (result + Objects.hashCode(this.trackCount)) * 31;
        return result + (this.tracks == null ? 0 : this.tracks.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NeteasePlaylist)) {
            return false;
        } else {
            NeteasePlaylist playlist = (NeteasePlaylist)other;
            if (this.id != playlist.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, playlist.name)) {
                return false;
            } else if (this.trackCount != playlist.trackCount) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tracks, playlist.tracks);
            }
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 4 and the order of the addElement calls fix the indices 0 to 3 used by
            // childSerializers, deserialize and serialize. Passing true marks each element
            // optional, which is why a missing key is accepted and the constructor supplies the
            // default.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.NeteasePlaylist", INSTANCE, 4);
            $serialDesc.addElement("id", true);
            $serialDesc.addElement("name", true);
            $serialDesc.addElement("trackCount", true);
            $serialDesc.addElement("tracks", true);
            descriptor = (SerialDescriptor)$serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow descriptor index order. The tracks serializer is wrapped as
            // nullable so that an explicit null value is accepted.
            KSerializer tracksSerializer = BuiltinSerializersKt.getNullable((KSerializer) NeteasePlaylist.$childSerializers[3].getValue());
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, tracksSerializer};
        }

        @Override
        public final NeteasePlaylist deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = NeteasePlaylist.$childSerializers;
            // Bit n of seen is set when element n is read. For example, input holding only name
            // and trackCount gives seen = 2 | 4 = 6, so id becomes 0 and tracks stays null.
            int seen = 0;
            int trackCount = 0;
            long id = 0L;
            String name = null;
            List tracks = null;
            boolean decoding = true;
            while (decoding) {
                // -1 means no elements remain; any index outside 0 to 3 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = input.decodeLongElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    trackCount = input.decodeIntElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The list decoded so far is passed in as the previous value for this element.
                    tracks = input.decodeNullableSerializableElement(serialDesc, 3, (KSerializer)childSerializers[3].getValue(), tracks);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            return new NeteasePlaylist(seen, trackCount, id, name, tracks);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NeteasePlaylist value) {
            List tracks = value.tracks;
            int trackCount = value.trackCount;
            String name = value.name;
            long id = value.id;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] childSerializers = NeteasePlaylist.$childSerializers;
            // Each element is written only when the encoder asks for defaults or the value differs
            // from its default. For example, id 0, name "Mix", trackCount 3 and tracks null writes
            // just name and trackCount, and reading that back restores 0 and null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || id != 0L) {
                output.encodeLongElement(serialDesc, 0, id);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(serialDesc, 1, name);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || trackCount != 0) {
                output.encodeIntElement(serialDesc, 2, trackCount);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || tracks != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer)childSerializers[3].getValue(), tracks);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NeteasePlaylist) value);
        }
    }

    public static final class Companion {
        /**
         * Always returns the one shared INSTANCE.
         */
        public final KSerializer serializer() {
            return NeteasePlaylist.$serializer.INSTANCE;
        }
    }
}
