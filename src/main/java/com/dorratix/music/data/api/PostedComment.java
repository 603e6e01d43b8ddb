/*
 * Holds one comment entry (numeric id, music id, optional parent id, text, region, creation time
 * and reply flag) and converts it to and from a kotlinx.serialization format. Decoding runs
 * through $serializer.deserialize, which records in a bit mask which of the seven properties
 * arrived and hands that mask to the constructor. The constructor then replaces every missing
 * property with 0, null, the empty string or false. Encoding walks the same seven element indexes,
 * in the order the descriptor and childSerializers define them. The three must stay aligned,
 * because index n in one is index n in the others.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class PostedComment {
    public static final Companion Companion = new Companion();

    public final int commentId;
    public final String content;
    public final String createdAt;
    public final String ipRegion;
    public final boolean isReply;

    public final int musicId;
    public final Integer parentId;

    // Bit n of presentFields is set when the n-th property was decoded; missing ones take their defaults.
    public PostedComment(int presentFields, int commentId, int musicId, Integer parentId, String content, String ipRegion, String createdAt, boolean isReply) {
        // For example, a mask of 11 (1+2+8) keeps commentId, musicId and content as passed. It
        // resets parentId to null, ipRegion and createdAt to the empty string and isReply to
        // false, whatever values were given for them. Bit 64 is the highest one tested.
        if ((presentFields & 1) == 0) {
            this.commentId = 0;
        } else {
            this.commentId = commentId;
        }
        if ((presentFields & 2) == 0) {
            this.musicId = 0;
        } else {
            this.musicId = musicId;
        }
        if ((presentFields & 4) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
        if ((presentFields & 8) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((presentFields & 16) == 0) {
            this.ipRegion = "";
        } else {
            this.ipRegion = ipRegion;
        }
        if ((presentFields & 32) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if ((presentFields & 64) == 0) {
            this.isReply = false;
        } else {
            this.isReply = isReply;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostedComment)) {
            return false;
        }
        PostedComment postedComment = (PostedComment) obj;
        // Compares all seven properties in declaration order and stops at the first mismatch. The
        // nullable parentId and the strings go through Intrinsics.areEqual, which treats two nulls
        // as equal.
        if (commentId != postedComment.commentId) {
            return false;
        }
        if (musicId != postedComment.musicId) {
            return false;
        }
        if (!Intrinsics.areEqual(parentId, postedComment.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, postedComment.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(ipRegion, postedComment.ipRegion)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, postedComment.createdAt)) {
            return false;
        }
        return isReply == postedComment.isReply;
    }

    @Override
    public final int hashCode() {
        // Folds the properties in the same order as equals with the usual multiply-by-31 step, so
        // equal objects get equal hashes. A null parentId contributes 0, and Objects.hashCode on
        // the int musicId boxes it and yields the int value itself.
        int result = Integer.hashCode(commentId) * 31;
        int combined = (result + Objects.hashCode(musicId)) * 31;
        Integer parent = parentId;
        int parentHash = parent == null ? 0 : parent.hashCode();
        // isReply is added last without a further multiplication, closing the polynomial built
        // from the earlier terms.
        return Boolean.hashCode(isReply) + ((((combined + parentHash) * 31 + Objects.hashCode(content)) * 31 + Objects.hashCode(ipRegion)) * 31 + Objects.hashCode(createdAt)) * 31;
    }

    @Override
    public final String toString() {
        // Labels commentId as id, the same name the descriptor gives element 0, rather than the
        // Java field name.
        StringBuilder builder = new StringBuilder("PostedComment(id=").append(commentId).append(", musicId=").append(musicId).append(", parentId=");
        builder.append(parentId);
        builder.append(", content=");
        builder.append(content);
        builder.append(", ipRegion=");
        builder.append(ipRegion).append(", createdAt=").append(createdAt).append(", isReply=");
        return builder.append(isReply).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Registers seven elements, each flagged optional, so a format accepts input that
            // omits any of them. The order fixes the indexes 0 to 6 used by childSerializers,
            // deserialize and serialize, and the serial name of commentId is id.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PostedComment", instance, 7);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("musicId", true);
            serialDescriptor.addElement("parentId", true);
            serialDescriptor.addElement("content", true);
            serialDescriptor.addElement("ipRegion", true);
            serialDescriptor.addElement("createdAt", true);
            serialDescriptor.addElement("isReply", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // parentId is the only nullable element, so its slot wraps IntSerializer with
            // getNullable. The array order must match the descriptor.
            KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
            return new KSerializer[]{intSerializer, intSerializer, nullableInt, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final PostedComment deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // seen collects one bit per decoded element and becomes the constructor's
            // presentFields. The locals start at placeholder values, which the constructor
            // discards for any unset bit.
            int seen = 0;
            Integer parentId = null;
            String content = null;
            String ipRegion = null;
            String createdAt = null;
            boolean isReply = false;
            int commentId = 0;
            int musicId = 0;
            boolean reading = true;
            while (reading) {
                // The format returns element indexes in the order it reads them, and -1 once the
                // structure ends. If an index is reported twice, the later value overwrites the
                // earlier one. Any index other than -1 and 0 to 6 raises UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        commentId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        musicId = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The current parentId is passed as the previous value for the nullable
                        // decode. An explicit null in the input still sets bit 4 and leaves
                        // parentId null.
                        parentId = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, parentId);
                        seen |= 4;
                        continue;
                    case 3:
                        content = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        ipRegion = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        createdAt = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        isReply = input.decodeBooleanElement(desc, 6);
                        seen |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the loop so the format can finish reading the object before
            // the value is built.
            input.endStructure(desc);
            return new PostedComment(seen, commentId, musicId, parentId, content, ipRegion, createdAt, isReply);
        }

        // Properties still at their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, PostedComment value) {
            boolean isReply = value.isReply;
            String createdAt = value.createdAt;
            String ipRegion = value.ipRegion;
            String content = value.content;
            Integer parentId = value.parentId;
            int musicId = value.musicId;
            int commentId = value.commentId;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The default tested for each property mirrors the constructor: 0 for the ids, null
            // for parentId, the empty string for the three strings and false for isReply. A
            // comment with commentId 0 and isReply false therefore omits both elements unless
            // defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 0) || commentId != 0) {
                output.encodeIntElement(desc, 0, commentId);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || musicId != 0) {
                output.encodeIntElement(desc, 1, musicId);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || parentId != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, parentId);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(content, "")) {
                output.encodeStringElement(desc, 3, content);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(ipRegion, "")) {
                output.encodeStringElement(desc, 4, ipRegion);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(createdAt, "")) {
                output.encodeStringElement(desc, 5, createdAt);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || isReply) {
                output.encodeBooleanElement(desc, 6, isReply);
            }
            output.endStructure(desc);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point required by the serialization interface. It casts and delegates,
            // so any other type fails with ClassCastException.
            serialize(encoder, (PostedComment) obj);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // PostedComment has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same $serializer instance, created in its static initializer.
            return $serializer.INSTANCE;
        }
    }
}
