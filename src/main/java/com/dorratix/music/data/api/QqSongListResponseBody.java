/*
 * Holds a response made of an integer code, an integer count and a nullable list of QqCd entries,
 * and converts it to and from any kotlinx.serialization format. Decoding runs through
 * $serializer.deserialize. It reads elements in whatever order the decoder yields them, records
 * each one it saw in a bit mask, and passes the values and the mask to the mask-taking
 * constructor, which puts 0, 0 and null in place of anything absent. Encoding mirrors this: it
 * skips values still at those defaults unless the format asks for defaults. Both directions share
 * the list serializer that childSerializers builds lazily.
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
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class QqSongListResponseBody {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements. Slots 0 and 1 stay null because the two int
     * properties use IntSerializer directly and never look here. PUBLICATION mode lets racing
     * threads each build a list serializer, but only one of them is published.
     */
    public static final Lazy[] childSerializers;
    public final int code;
    public final int cdnum;
    public final List cdlist;

    static {
        // Only the list element needs its own serializer; it is created lazily.
        Function0 cdlistSerializer = () -> new ArrayListSerializer(QqCd.$serializer.INSTANCE);
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, cdlistSerializer)};
    }

    // Each bit of seenFields marks a property that was present in the input.
    public QqSongListResponseBody(int seenFields, int code, int cdnum, List cdlist) {
        // Example: input holding only cdnum 5 gives seenFields 2. So code becomes 0, cdnum becomes
        // 5 and cdlist becomes null. The code and cdnum arguments are ignored whenever their bit
        // is clear.
        if ((seenFields & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((seenFields & 2) == 0) {
            this.cdnum = 0;
        } else {
            this.cdnum = cdnum;
        }
        if ((seenFields & 4) == 0) {
            this.cdlist = null;
            return;
        }
        this.cdlist = cdlist;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QqSongListResponseBody)) {
            return false;
        }
        QqSongListResponseBody body = (QqSongListResponseBody) o;
        if (code != body.code) {
            return false;
        }
        if (cdnum != body.cdnum) {
            return false;
        }
        // areEqual treats two null lists as equal and otherwise uses List.equals, so the same
        // entries in a different order compare unequal.
        if (!Intrinsics.areEqual(cdlist, body.cdlist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: code 1, cdnum 2 and a null cdlist give 1 * 31 = 31, then (31 + 2) * 31 =
        // 1023, then 1023 + 0 = 1023.
        int result = Integer.hashCode(code) * 31;
        int withCdnum = (result + Objects.hashCode(this.cdnum)) * 31;
        List cdlist = this.cdlist;
        return withCdnum + (cdlist == null ? 0 : cdlist.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("QqSongListResponseBody(code=").append(code).append(", cdnum=").append(cdnum).append(", cdlist=").append(cdlist).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The 3 is the element count. The indices 0 to 2 assigned by the following addElement
            // calls are the ones deserialize switches on and serialize writes with. Passing true
            // marks every element optional, so a format may leave any of them out.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.QqSongListResponseBody", INSTANCE, 3);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("cdnum", true);
            serialDescriptor.addElement("cdlist", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapped as nullable because cdlist may hold null. The returned array must follow the
            // descriptor's element order.
            KSerializer cdlistSerializer = BuiltinSerializersKt.getNullable((KSerializer) QqSongListResponseBody.childSerializers[2].getValue());
            KSerializer[] serializers = new KSerializer[3];
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            serializers[2] = cdlistSerializer;
            return serializers;
        }

        @Override
        public final QqSongListResponseBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = QqSongListResponseBody.childSerializers;
            // reading stays 1 until decodeElementIndex returns -1, the library's signal that the
            // structure has no more elements.
            int reading = 1;
            int seenFields = 0;
            int code = 0;
            int cdnum = 0;
            List cdlist = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The current cdlist is passed as the previous value. Bit 4 is set
                                // even when the decoded list is null, so an explicit null counts
                                // as present.
                                cdlist = composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), cdlist);
                                seenFields |= 4;
                                continue;
                            }
                            // Any other index, such as the value a decoder returns for a name it
                            // cannot match, ends decoding with this exception.
                            throw new UnknownFieldException(index);
                        }
                        cdnum = composite.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    code = composite.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the constructor runs, so the defaults for missing
            // bits are applied only after the input is fully consumed.
            composite.endStructure(descriptor);
            return new QqSongListResponseBody(seenFields, code, cdnum, cdlist);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, QqSongListResponseBody body) {
            List cdlist = body.cdlist;
            int cdnum = body.cdnum;
            int code = body.code;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = QqSongListResponseBody.childSerializers;
            // A value equal to its default is written only when the format asks for defaults. For
            // example, code 0 is otherwise left out, and reading it back still yields 0 because
            // its mask bit stays clear.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || code != 0) {
                composite.encodeIntElement(descriptor, 0, code);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || cdnum != 0) {
                composite.encodeIntElement(descriptor, 1, cdnum);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || cdlist != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), cdlist);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge from the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (QqSongListResponseBody) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance, for use wherever a format's encode or
         * decode call needs a KSerializer for this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
