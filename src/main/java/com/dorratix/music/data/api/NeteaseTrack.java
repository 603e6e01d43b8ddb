/*
 * Holds one track as a name plus an optional list decoded with NeteaseArtist's serializer, and
 * converts it to and from kotlinx.serialization formats. It is the element type of both
 * NeteasePlaylist.tracks and NeteasePlaylistDetailResponse.songs, whose list serializers call its
 * INSTANCE for each entry. Both elements are optional: decoding records which arrived in a bit
 * mask, and the constructor supplies "" or null for the rest. Encoding skips those defaults unless
 * the encoder asks for them.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final /* data */ class NeteaseTrack {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because name uses the fixed StringSerializer. Slot 1 holds the lazily built
     * list serializer for ar and is the only slot read.
     */
    public static final Lazy[] $childSerializers;
    public final String name;
    public final List ar;

    static {
        Function0 arSerializer = () -> new ArrayListSerializer(NeteaseArtist.$serializer.INSTANCE);
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, arSerializer)};
    }

    // Each bit of seen marks an element that was read; missing elements take their defaults.
    public NeteaseTrack(int seen, String name, List ar) {
        // After deserialize, name holds either the decoded string or "".
        this.name = (seen & 1) == 0 ? "" : name;
        if ((seen & 2) == 0) {
            this.ar = null;
        } else {
            this.ar = ar;
        }
    }

    @Override
    public final String toString() {
        return "NeteaseTrack(name=" + this.name + ", ar=" + this.ar + ')';
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() directly, so it depends on name being non-null; a null ar counts
        // as 0.
        int result = this.name.hashCode();
        result = result * 31 + (this.ar == null ? 0 : this.ar.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NeteaseTrack)) {
            return false;
        } else {
            NeteaseTrack track = (NeteaseTrack)other;
            if (!Intrinsics.areEqual(this.name, track.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ar, track.ar);
            }
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two optional elements, name at index 0 and ar at index 1. These indices drive the
            // switch in deserialize and the order of writes in serialize.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.NeteaseTrack", INSTANCE, 2);
            $serialDesc.addElement("name", true);
            $serialDesc.addElement("ar", true);
            descriptor = (SerialDescriptor)$serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices. The list serializer for ar is wrapped as
            // nullable so that an explicit null decodes to null.
            KSerializer arSerializer = BuiltinSerializersKt.getNullable((KSerializer) NeteaseTrack.$childSerializers[1].getValue());
            return new KSerializer[]{StringSerializer.INSTANCE, arSerializer};
        }

        @Override
        public final NeteaseTrack deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = NeteaseTrack.$childSerializers;
            boolean decoding = true;
            // Bit 1 marks name and bit 2 marks ar. For example, input with only name gives seen =
            // 1, which leaves ar null.
            int seen = 0;
            String name = null;
            List ar = null;
            while (decoding) {
                // The loop ends at -1; any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    name = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The list decoded so far is passed in as the previous value for this element.
                    ar = input.decodeNullableSerializableElement(serialDesc, 1, (KSerializer)childSerializers[1].getValue(), ar);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            return new NeteaseTrack(seen, name, ar);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NeteaseTrack value) {
            List ar = value.ar;
            String name = value.name;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] childSerializers = NeteaseTrack.$childSerializers;
            // name is written when defaults are requested or it is not "", and ar when defaults
            // are requested or it is non-null. For example, a track named "Intro" with a null ar
            // writes only name.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(serialDesc, 0, name);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || ar != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)childSerializers[1].getValue(), ar);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NeteaseTrack) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single INSTANCE, the same object the list serializers in NeteasePlaylist and
         * NeteasePlaylistDetailResponse build on.
         */
        public final KSerializer serializer() {
            return NeteaseTrack.$serializer.INSTANCE;
        }
    }
}
