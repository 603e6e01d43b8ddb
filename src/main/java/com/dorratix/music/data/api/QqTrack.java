/*
 * Models a track with a name, a title and a nullable list of QqSinger entries, and carries its own
 * kotlinx.serialization serializer. The nested $serializer walks the decoder's elements, sets one
 * mask bit per property read, and passes the values and the mask to the mask constructor. That
 * constructor fills in empty strings for an absent name or title and null for an absent singer
 * list. Encoding leaves out properties still equal to those defaults unless the format requests
 * defaults, so a round trip rebuilds an equal object either way. The singer list serializer is
 * built once on first use and reused in both directions.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class QqTrack {
    public static final Companion Companion = new Companion();
    /**
     * Positions match the descriptor indices. The two string slots are null because they use
     * StringSerializer directly, and slot 2 lazily builds the ArrayListSerializer over QqSinger.
     */
    public static final Lazy[] childSerializers;
    public final String name;
    public final String title;
    public final List singer;

    static {
        // Only the singer list needs its own serializer; it is created lazily.
        Function0 singerSerializer = () -> new ArrayListSerializer(QqSinger.$serializer.INSTANCE);
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, singerSerializer)};
    }

    // Each bit of seenFields marks a property that was present in the input.
    public QqTrack(int seenFields, String name, String title, List singer) {
        // Example: input holding only title "Intro" gives seenFields 2. So name becomes "", title
        // becomes "Intro" and singer becomes null.
        if ((seenFields & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenFields & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenFields & 4) == 0) {
            this.singer = null;
            return;
        }
        this.singer = singer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QqTrack)) {
            return false;
        }
        QqTrack track = (QqTrack) o;
        if (!Intrinsics.areEqual(name, track.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, track.title)) {
            return false;
        }
        // Both singer lists null counts as equal. Otherwise the lists must hold equal QqSinger
        // entries in the same order.
        if (!Intrinsics.areEqual(singer, track.singer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: a track with name "", title "" and no singer list hashes to (0 * 31 + 0)
        // * 31 + 0 = 0, because the empty string hashes to 0.
        int withTitle = (this.name.hashCode() * 31 + Objects.hashCode(title)) * 31;
        List singer = this.singer;
        return withTitle + (singer == null ? 0 : singer.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("QqTrack(name=").append(name).append(", title=").append(title).append(", singer=").append(singer).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, all passed true and so optional, at indices 0 name, 1 title and 2
            // singer. deserialize and serialize rely on exactly this numbering.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.QqTrack", INSTANCE, 3);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("singer", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Only the list is made nullable. The two string slots share one non-null
            // StringSerializer in descriptor order.
            KSerializer singerSerializer = BuiltinSerializersKt.getNullable((KSerializer) QqTrack.childSerializers[2].getValue());
            KSerializer[] serializers = new KSerializer[3];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = singerSerializer;
            return serializers;
        }

        @Override
        public final QqTrack deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = QqTrack.childSerializers;
            int reading = 1;
            int seenFields = 0;
            // name and title start as null. The constructor replaces them with "" when their bit
            // stays clear, so an untouched null never reaches the object.
            String name = null;
            String title = null;
            List singer = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The previous singer value is handed to the decoder. The mask bit
                                // 4 is set even if the element decodes to null.
                                singer = composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), singer);
                                seenFields |= 4;
                                continue;
                            }
                            // An index outside 0 to 2 cannot be mapped to a property, so decoding
                            // stops here.
                            throw new UnknownFieldException(index);
                        }
                        // Read as a plain string element, unlike singer, which goes through the
                        // nullable path.
                        title = composite.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    name = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new QqTrack(seenFields, name, title, singer);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, QqTrack track) {
            List singer = track.singer;
            String title = track.title;
            String name = track.name;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = QqTrack.childSerializers;
            // Compared with "" through areEqual. For example, a name of "" is skipped unless
            // defaults are requested, while any other name is always written.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(name, "")) {
                composite.encodeStringElement(descriptor, 0, name);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(title, "")) {
                composite.encodeStringElement(descriptor, 1, title);
            }
            // A null singer list is omitted by default, matching the null the constructor chooses
            // when the element is absent.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || singer != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), singer);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point that casts and forwards to the typed serialize above.
            serialize(encoder, (QqTrack) o);
        }
    }

    public static final class Companion {
        /**
         * Exposes the shared $serializer instance as this type's KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
