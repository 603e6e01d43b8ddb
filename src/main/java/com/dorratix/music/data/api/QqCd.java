/*
 * Models a song list entry with its disstId, dissName, songNum and an optional list of QqTrack
 * items, and reads and writes it through kotlinx.serialization. The serial names are disstid,
 * dissname, songnum and songlist. Decoding collects a four-bit mask of the elements present, and
 * the constructor replaces each absent one with the empty string, 0 or null. The song list element
 * alone takes its serializer from the shared serializers array. childSerializers, deserialize and
 * serialize all read that array at index 3, matching the element's position in the descriptor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class QqCd {
    public static final Companion Companion = new Companion();
    // Only the song list needs a lazily created serializer; the other properties use built-in ones.
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(QqTrack.$serializer.INSTANCE))};

    public final String disstId;

    public final String dissName;

    /**
     * Raw List whose elements are decoded as QqTrack. It is null when the input has no songlist
     * element or gives it as null.
     */
    public final List songList;

    public final int songNum;

    public QqCd(int presentFields, String disstId, String dissName, int songNum, List songList) {
        // Bits 1, 2, 4 and 8 stand for disstId, dissName, songNum and songList, in that order. For
        // example, a mask of 5 keeps disstId and songNum, sets dissName to the empty string and
        // leaves songList null.
        if ((presentFields & 1) == 0) {
            this.disstId = "";
        } else {
            this.disstId = disstId;
        }
        if ((presentFields & 2) == 0) {
            this.dissName = "";
        } else {
            this.dissName = dissName;
        }
        if ((presentFields & 4) == 0) {
            this.songNum = 0;
        } else {
            this.songNum = songNum;
        }
        if ((presentFields & 8) == 0) {
            this.songList = null;
        } else {
            this.songList = songList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QqCd)) {
            return false;
        }
        QqCd qqCd = (QqCd) obj;
        // Compares the four properties in declaration order. songList goes through
        // Intrinsics.areEqual, which calls List.equals, so lists with equal QqTrack items in the
        // same order match, and so do two nulls.
        if (!Intrinsics.areEqual(disstId, qqCd.disstId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dissName, qqCd.dissName)) {
            return false;
        }
        if (songNum != qqCd.songNum) {
            return false;
        }
        return Intrinsics.areEqual(songList, qqCd.songList);
    }

    @Override
    public final int hashCode() {
        // Combines the properties with the multiply-by-31 step in the same order as equals. A null
        // songList contributes 0.
        int result = (disstId.hashCode() * 31 + Objects.hashCode(dissName)) * 31;
        int num = songNum;
        int combined = (result + Objects.hashCode(num)) * 31;
        List list = songList;
        return combined + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // The labels reuse the lowercase serial names rather than the field names.
        StringBuilder builder = new StringBuilder("QqCd(disstid=").append(disstId).append(", dissname=").append(dissName).append(", songnum=");
        builder.append(songNum);
        builder.append(", songlist=");
        builder.append(songList);
        builder.append(")");
        return builder.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.QqCd", instance, 4);
            // All four elements are marked optional. Their order fixes the indexes 0 to 3 that the
            // checks in deserialize and serialize rely on.
            serialDescriptor.addElement("disstid", true);
            serialDescriptor.addElement("dissname", true);
            serialDescriptor.addElement("songnum", true);
            serialDescriptor.addElement("songlist", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The list serializer comes from the lazy array and is wrapped with getNullable,
            // because songList may be null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) QqCd.serializers[3].getValue())};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final QqCd deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The array is read once per call, and getValue on index 3 builds the list serializer
            // on first use.
            Lazy[] lazySerializers = QqCd.serializers;
            String disstId = null;
            int seen = 0;
            String dissName = null;
            List songList = null;
            int songNum = 0;
            boolean reading = true;
            while (reading) {
                // The nested checks dispatch on the returned index: -1 ends the loop and 0 to 3
                // decode a property and set its bit. Any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // The previous songList is passed as the old value. An
                                    // explicit null in the input still sets bit 8.
                                    songList = input.decodeNullableSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), songList);
                                    seen |= 8;
                                } else {
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                songNum = input.decodeIntElement(desc, 2);
                                seen |= 4;
                            }
                        } else {
                            dissName = input.decodeStringElement(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        disstId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            return new QqCd(seen, disstId, dissName, songNum, songList);
        }

        // Properties still at their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, QqCd value) {
            List songList = value.songList;
            int songNum = value.songNum;
            String dissName = value.dissName;
            String disstId = value.disstId;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = QqCd.serializers;
            // Each element is written only when it differs from the constructor's default (empty
            // string, 0 or null) or the format asks for defaults. A QqCd with songNum 0 therefore
            // carries no songnum element unless defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(disstId, "")) {
                output.encodeStringElement(desc, 0, disstId);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(dissName, "")) {
                output.encodeStringElement(desc, 1, dissName);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || songNum != 0) {
                output.encodeIntElement(desc, 2, songNum);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || songList != null) {
                output.encodeNullableSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), songList);
            }
            output.endStructure(desc);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates to the typed overload, so any other type fails with
            // ClassCastException.
            serialize(encoder, (QqCd) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
