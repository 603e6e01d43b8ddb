/*
 * Request body for posting a comment on a music item, with an optional parentId, and with
 * kotlinx.serialization support through a nested $serializer. musicId and content are required in
 * both directions: decoding rejects input missing either one, and encoding writes both
 * unconditionally. parentId is optional; it decodes to null when absent and is written only when
 * non-null, unless the format encodes defaults. The three-argument constructor is the one for
 * building requests in code.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class PostCommentRequest {
    public static final Companion Companion = new Companion();
    public final int musicId;
    public final String content;
    public final Integer parentId;

    /**
     * Bit 1 (musicId) and bit 2 (content) must both be set, so seen & 3 must equal 3. Input with
     * musicId and parentId but no content gives seen = 5, and 5 & 3 = 1, so content is reported
     * missing; parentId (bit 4) defaults to null when absent.
     */
    public PostCommentRequest(int seen, int musicId, String content, Integer parentId) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.musicId = musicId;
        this.content = content;
        if ((seen & 4) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PostCommentRequest", $serializer, 3);
            // The false flags make musicId and content required in the descriptor, matching the
            // mask 3 checked in the constructor.
            descriptorBuilder.addElement("musicId", false);
            descriptorBuilder.addElement("content", false);
            descriptorBuilder.addElement("parentId", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The same IntSerializer serves musicId directly and parentId wrapped nullable, in
            // descriptor order.
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final PostCommentRequest deserialize(Decoder decoder) {
            int bit;
            if (decoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Decoder");
            }
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int musicId = 0;
            int seen = 0;
            Object parentId = null;
            Object content = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        musicId = input.decodeIntElement(desc, 0);
                        bit = 1;
                    } else if (index == 1) {
                        content = input.decodeStringElement(desc, 1);
                        bit = 2;
                    } else if (index == 2) {
                        // A repeated parentId element is merged with the value already read; an
                        // explicit null still marks the element as seen.
                        parentId = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, parentId);
                        bit = 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                    seen |= bit;
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            // musicId arrives as 0 and content as null when they are absent, but the constructor
            // rejects that case before assigning either one.
            return new PostCommentRequest(seen, musicId, (String) content, (Integer) parentId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * musicId and content have no defaults, so they are emitted every time; parentId is
         * skipped when null unless shouldEncodeElementDefault asks for it.
         */
        public final void serialize(Encoder encoder, PostCommentRequest postCommentRequest) {
            if (encoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Encoder");
            }
            if (postCommentRequest == null) {
                throw new NullPointerException("null cannot be cast to non-null type com.dorratix.music.data.api.PostCommentRequest");
            }
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, postCommentRequest.musicId);
            output.encodeStringElement(desc, 1, postCommentRequest.content);
            if (output.shouldEncodeElementDefault(desc, 2) || postCommentRequest.parentId != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, postCommentRequest.parentId);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PostCommentRequest) value);
        }
    }

    /**
     * Only content is checked for null; a null parentId is accepted and is then left out of
     * encoded output by default.
     */
    public PostCommentRequest(int musicId, String content, Integer parentId) {
        if (content == null) {
            throw new NullPointerException("content");
        }
        this.musicId = musicId;
        this.content = content;
        this.parentId = parentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostCommentRequest)) {
            return false;
        }
        PostCommentRequest postCommentRequest = (PostCommentRequest) obj;
        if (this.musicId != postCommentRequest.musicId || !Intrinsics.areEqual(this.content, postCommentRequest.content) || !Intrinsics.areEqual(this.parentId, postCommentRequest.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(musicId) is musicId itself, so musicId=7 with content "" and no
        // parentId hashes to (7*31+0)*31+0 = 6727.
        int a = (Integer.hashCode(this.musicId) * 31 + Objects.hashCode(this.content)) * 31;
        Integer parentId = this.parentId;
        return a + (parentId == null ? 0 : parentId.hashCode());
    }

    @Override
    public final String toString() {
        int musicId = this.musicId;
        String content = this.content;
        Integer parentId = this.parentId;
        return "PostCommentRequest(musicId=" + musicId + ", content=" + content + ", parentId=" + parentId + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
