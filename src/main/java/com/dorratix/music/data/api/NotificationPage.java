/*
 * Holds one page of notifications (an items list, an unread count, a hasMore flag and a latestId)
 * and converts it to and from kotlinx.serialization formats. The nested $serializer builds a
 * four-element descriptor once. Its deserialize reads elements in any order, records each one seen
 * as a bit in a mask, and passes the mask to the constructor, which fills absent fields with
 * defaults. Its serialize writes the same elements but skips any that equal their default unless
 * the encoder asks for defaults, so a round trip gives back an equal object.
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
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class NotificationPage {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element. Only slot 0 (items) is ever read; unread, hasMore and
     * latestId use IntSerializer and BooleanSerializer directly in childSerializers.
     */
    public static final Lazy[] serializers;
    public final List items;
    public final int latestId;
    public final boolean hasMore;
    public final int unread;

    // Each bit of i marks a field that was present in the decoded input.
    public NotificationPage(int i, List list, int unread, boolean hasMore, int latestId) {
        // Bit values follow descriptor order: 1 items, 2 unread, 4 hasMore, 8 latestId. For
        // example, mask 2 with unread 5 gives items EmptyList, unread 5, hasMore false and
        // latestId 0.
        this.items = (i & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 2) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }
        if ((i & 4) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((i & 8) == 0) {
            this.latestId = 0;
        } else {
            this.latestId = latestId;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationPage)) {
            return false;
        }
        NotificationPage that = (NotificationPage) other;
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        if (unread != that.unread) {
            return false;
        }
        if (hasMore != that.hasMore) {
            return false;
        }
        return latestId == that.latestId;
    }

    public int hashCode() {
        // Starts from items and folds in unread, hasMore and latestId in the order equals checks
        // them, passing 31 at each step, so equal pages hash alike.
        int result = items.hashCode() * 31;
        result = (result + Objects.hashCode(unread)) * 31;
        result = (result + Objects.hashCode(hasMore)) * 31;
        return result + Integer.hashCode(latestId);
    }

    public String toString() {
        return "NotificationPage(items=" + items + ", unread=" + unread + ", hasMore=" + hasMore + ", latestId=" + latestId + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
            implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            // Built once per class load. The element names and their order fix the indexes 0 to 3
            // used by deserialize, serialize and childSerializers. The true flag marks each
            // element optional, so a missing one falls back to its constructor default.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.NotificationPage", INSTANCE, 4);
            generated.addElement("items", true);
            generated.addElement("unread", true);
            generated.addElement("hasMore", true);
            generated.addElement("latestId", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        /**
         * The order must match the descriptor elements. Slot 0 is taken from the lazy holder on
         * each call.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{
                    (KSerializer) serializers[0].getValue(),
                    IntSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE
            };
        }

        @Override
        public NotificationPage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = INSTANCE.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            Lazy[] lazyKSerializerArr = serializers;
            List list = null;
            boolean decoding = true;
            // Bit mask of the elements read, later passed to the constructor.
            int i = 0;
            int unread = 0;
            boolean hasMore = false;
            int latestId = 0;
            while (decoding) {
                // Yields element indexes in input order and -1 once the structure is exhausted. A
                // repeated element simply overwrites the earlier value.
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The list decoded so far is passed as this element's previous value.
                    list = decoder2.decodeSerializableElement(descriptor, 0, (KSerializer) lazyKSerializerArr[0].getValue(), list);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    unread = decoder2.decodeIntElement(descriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    hasMore = decoder2.decodeBooleanElement(descriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    latestId = decoder2.decodeIntElement(descriptor, 3);
                    i |= 8;
                } else {
                    // Any index outside 0 to 3 is thrown as
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            decoder2.endStructure(descriptor);
            return new NotificationPage(i, list, unread, hasMore, latestId);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, NotificationPage value) {
            encoder.getClass();
            value.getClass();
            int latestId = value.latestId;
            boolean hasMore = value.hasMore;
            int unread = value.unread;
            List list = value.items;
            SerialDescriptor descriptor = INSTANCE.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            // Each element is written only when the encoder asks for defaults or the value differs
            // from its default. For example, empty items, unread 3, hasMore false and latestId 0
            // writes only unread, and decoding that gives mask 2 and the same four values.
            if (encoder2.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 1) || unread != 0) {
                encoder2.encodeIntElement(descriptor, 1, unread);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 2) || hasMore) {
                encoder2.encodeBooleanElement(descriptor, 2, hasMore);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 3) || latestId != 0) {
                encoder2.encodeIntElement(descriptor, 3, latestId);
            }
            encoder2.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge; a value of another type fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NotificationPage) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the one descriptor.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        Function0 options = () -> new ArrayListSerializer(NotificationItem.$serializer.INSTANCE);
        // Built during class initialisation. Slot 0 wraps the serializer for items, and the null
        // slots are never read.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, options), null, null, null};
    }
}
