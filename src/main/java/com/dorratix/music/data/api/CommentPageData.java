/*
 * One page of comments, made of paging counters, a musicId, a hasMore flag and a list of
 * CommentItem entries, convertible with kotlinx.serialization. Decoding loops over the element
 * indexes the decoder reports, sets one mask bit per element found and passes the mask to the mask
 * constructor. That constructor substitutes defaults for everything missing: page 1, pageSize 20,
 * zero counters, false and an empty list. Encoding writes a field only when it differs from those
 * same defaults or when the format requests defaults. The list serializer lives in the shared
 * serializers array and is built on first use, and childSerializers, deserialize and serialize all
 * read it from there.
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
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class CommentPageData {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 7, the comments list, needs a serializer built at
     * runtime, so the other seven slots stay null. PUBLICATION mode lets concurrent first calls
     * each build an ArrayListSerializer, but only the first stored result is returned to every
     * caller afterwards.
     */
    public static final Lazy[] serializers = {null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(CommentItem.$serializer.INSTANCE))};
    public final int musicId;
    public final int page;
    public final int pageSize;
    public final int total;
    public final int totalComments;
    public final int totalPages;
    public final boolean hasMore;
    /**
     * When comments are absent from input this holds the shared empty list, not null, so hashCode
     * and toString call it directly.
     */
    public final List<CommentItem> comments;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements in index order. The case numbers in deserialize, the mask bit values
            // and the slot used in serializers all follow this order, so adding or reordering a
            // field means changing all of them together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.CommentPageData", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("musicId", true);
            pluginGeneratedSerialDescriptor.addElement("page", true);
            pluginGeneratedSerialDescriptor.addElement("pageSize", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("totalComments", true);
            pluginGeneratedSerialDescriptor.addElement("totalPages", true);
            pluginGeneratedSerialDescriptor.addElement("hasMore", true);
            // Every element is marked optional, so a response that omits, say, "hasMore" decodes
            // with false instead of raising a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("comments", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = CommentPageData.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Six int serializers cover indexes 0 to 5, the boolean serializer covers 6 and the
            // lazily built list serializer covers 7, matching the descriptor order.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE, (KSerializer) lazyArr[7].getValue()};
        }

        @Override
        public final CommentPageData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = CommentPageData.serializers;
            List list = null;
            int mask = 0;
            boolean reading = true;
            boolean hasMore = false;
            int musicId = 0;
            int page = 0;
            int pageSize = 0;
            int total = 0;
            int totalComments = 0;
            int totalPages = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 ends the loop. continue returns each case to decodeElementIndex, and an
                    // index above 7 throws UnknownFieldException.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        musicId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        page = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        pageSize = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        total = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        totalComments = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        totalPages = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        hasMore = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        // The list decoded so far is passed back as the previous value; on its
                        // first occurrence it is still null.
                        list = compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyArr[7].getValue(), list);
                        // Bit values are 1 << index, from 1 for musicId up to 128 for comments.
                        // Input with only "page" and "comments" yields mask 2 | 128 = 130, so the
                        // constructor keeps those two and defaults musicId to 0, pageSize to 20
                        // and the rest to zero or false.
                        mask |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CommentPageData(mask, musicId, page, pageSize, total, totalComments, totalPages, hasMore, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentPageData commentPageData) {
            encoder.getClass();
            commentPageData.getClass();
            List list = commentPageData.comments;
            boolean hasMore = commentPageData.hasMore;
            int totalPages = commentPageData.totalPages;
            int totalComments = commentPageData.totalComments;
            int total = commentPageData.total;
            int pageSize = commentPageData.pageSize;
            int page = commentPageData.page;
            int musicId = commentPageData.musicId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = CommentPageData.serializers;
            // Each field is written when the format asks for defaults or when it differs from the
            // constructor default. page and pageSize compare against 1 and 20 rather than 0, so
            // with defaults off a page 1 of size 20 writes neither key.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || musicId != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, musicId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || page != 1) {
                compositeEncoder.encodeIntElement(serialDescriptor, 1, page);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || pageSize != 20) {
                compositeEncoder.encodeIntElement(serialDescriptor, 2, pageSize);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || total != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 3, total);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || totalComments != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 4, totalComments);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || totalPages != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 5, totalPages);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || hasMore) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 6, hasMore);
            }
            // The list is checked against EmptyList, the same value the constructor assigns when
            // comments is absent. Both places must keep using that one value for an omitted list
            // to round-trip.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                // The check uses equals, and under the List equality contract any empty list
                // matches EmptyList. A decoded empty ArrayList is therefore also left out, and it
                // comes back as EmptyList, which still compares equal.
                KSerializer value = (KSerializer) lazyArr[7].getValue();
                compositeEncoder.encodeSerializableElement(serialDescriptor, 7, value, list);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CommentPageData) o);
        }
    }

    // Bits of mask mark which fields were decoded; unset ones get their defaults.
    public CommentPageData(int mask, int musicId, int page, int pageSize, int total, int totalComments, int totalPages, boolean hasMore, List comments) {
        if ((mask & 1) == 0) {
            this.musicId = 0;
        } else {
            this.musicId = musicId;
        }
        // A missing page becomes 1 and a missing pageSize 20, the same values serialize compares
        // against at indexes 1 and 2. If this used 25 while serialize still skipped 20, a pageSize
        // of 20 would be omitted on encoding and read back as 25.
        if ((mask & 2) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((mask & 4) == 0) {
            this.pageSize = 20;
        } else {
            this.pageSize = pageSize;
        }
        if ((mask & 8) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((mask & 16) == 0) {
            this.totalComments = 0;
        } else {
            this.totalComments = totalComments;
        }
        if ((mask & 32) == 0) {
            this.totalPages = 0;
        } else {
            this.totalPages = totalPages;
        }
        if ((mask & 64) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
        if ((mask & 128) == 0) {
            this.comments = EmptyList.INSTANCE;
            return;
        }
        this.comments = comments;
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the same object CommentListResponse refers to
         * directly for its data element.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentPageData)) {
            return false;
        }
        CommentPageData commentPageData = (CommentPageData) obj;
        // The seven scalar fields are compared first and the list last, so the lists are compared
        // only when every counter already matches. List comparison goes element by element through
        // List.equals.
        if (musicId != commentPageData.musicId) {
            return false;
        }
        if (page != commentPageData.page) {
            return false;
        }
        if (pageSize != commentPageData.pageSize) {
            return false;
        }
        if (total != commentPageData.total) {
            return false;
        }
        if (totalComments != commentPageData.totalComments) {
            return false;
        }
        if (totalPages != commentPageData.totalPages) {
            return false;
        }
        if (hasMore != commentPageData.hasMore) {
            return false;
        }
        return Intrinsics.areEqual(comments, commentPageData.comments);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order and adds the list hash last.
        // Objects.hashCode on the boxed int and boolean values gives the same results as
        // Integer.hashCode and Boolean.hashCode. An empty comment list contributes 1, the hash of
        // any empty list.
        return comments.hashCode() + ((((((Integer.hashCode(musicId) * 31 + Objects.hashCode(this.page)) * 31 + Objects.hashCode(pageSize)) * 31 + Objects.hashCode(total)) * 31 + Objects.hashCode(totalComments)) * 31 + Objects.hashCode(totalPages)) * 31 + Objects.hashCode(hasMore)) * 31;
    }

    @Override
    public final String toString() {
        int musicId = this.musicId;
        int page = this.page;
        int pageSize = this.pageSize;
        // Prints the fields in declaration order, and the comments print through the list's own
        // toString.
        StringBuilder builder = new StringBuilder("CommentPageData(musicId=").append(musicId).append(", page=").append(page).append(", pageSize=");
        builder.append(pageSize).append(", total=").append(total).append(", totalComments=");
        builder.append(totalComments).append(", totalPages=").append(totalPages).append(", hasMore=");
        builder.append(hasMore);
        builder.append(", comments=");
        builder.append(comments);
        builder.append(")");
        return builder.toString();
    }
}
