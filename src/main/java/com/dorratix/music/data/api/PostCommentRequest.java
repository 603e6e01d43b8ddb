package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gm1;
import unnamed.h51;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.nr4;
import unnamed.op4;
import unnamed.p60;
import unnamed.s42;
import unnamed.tv0;
import unnamed.v32;
import unnamed.v64;
import unnamed.wf4;

/**
 * Serializable request. musicId and content are required; parentId is optional and is null when
 * absent.
 */
@wf4
public final class PostCommentRequest {
    public static final Companion Companion = new Companion();
    public final int musicId;
    public final String content;
    public final Integer parentId;

    /**
     * Mask 3 demands bits 1 (musicId) and 2 (content). For example, seen = 1 or 2 always ends in a
     * throw, while seen = 3 leaves parentId null. content is taken as decoded, with no null check
     * of its own.
     */
    public PostCommentRequest(int seen, int musicId, String content, Integer parentId) {
        if (3 != (seen & 3)) {
            h51.a0(seen, 3, $serializer.INSTANCE.getDescriptor());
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

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element order fixes indices 0 to 2 and bits 1, 2 and 4. The two false flags match
            // the two mandatory bits.
            ks3 descriptorBuilder = new ks3("com.dorratix.music.data.api.PostCommentRequest", $serializer, 3);
            descriptorBuilder.l("musicId", false);
            descriptorBuilder.l("content", false);
            descriptorBuilder.l("parentId", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            v32 intSerializer = v32.a;
            // The same int serializer backs musicId and parentId. Entry order must match the
            // descriptor.
            return new KSerializer[]{intSerializer, op4.a, v64.n0(intSerializer)};
        }

        @Override
        public final PostCommentRequest deserialize(Decoder decoder) {
            int bit;
            if (decoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Decoder");
            }
            SerialDescriptor desc = descriptor;
            jg0 input = decoder.a(desc);
            boolean reading = true;
            int musicId = 0;
            int seen = 0;
            Object parentId = null;
            Object content = null;
            while (reading) {
                int index = input.m(desc);
                if (index != -1) {
                    if (index == 0) {
                        musicId = input.z(desc, 0);
                        bit = 1;
                    } else if (index == 1) {
                        content = input.i(desc, 1);
                        bit = 2;
                    } else if (index == 2) {
                        parentId = input.q(desc, 2, v32.a, parentId);
                        bit = 4;
                    } else {
                        lr0.k(index);
                        return null;
                    }
                    // Each branch picks its bit and this shared line records it. A branch's bit
                    // must equal 1 << index.
                    seen |= bit;
                } else {
                    reading = false;
                }
            }
            input.b(desc);
            return new PostCommentRequest(seen, musicId, (String) content, (Integer) parentId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PostCommentRequest postCommentRequest) {
            if (encoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Encoder");
            }
            if (postCommentRequest == null) {
                throw new NullPointerException("null cannot be cast to non-null type com.dorratix.music.data.api.PostCommentRequest");
            }
            SerialDescriptor desc = descriptor;
            kg0 output = encoder.a(desc);
            jp4 writer = (jp4) output;
            // musicId and content are always written, since decoding rejects input lacking either.
            writer.x(0, postCommentRequest.musicId, desc);
            writer.A(desc, 1, postCommentRequest.content);
            // parentId is left out when null, unless the writer's check on desc holds; an absent
            // value decodes back to null.
            if (writer.q(desc) || postCommentRequest.parentId != null) {
                writer.s(desc, 2, v32.a, postCommentRequest.parentId);
            }
            output.b(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PostCommentRequest) value);
        }
    }

    /**
     * content must be non-null; parentId may be null.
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
        if (this.musicId != postCommentRequest.musicId || !p60.w(this.content, postCommentRequest.content) || !p60.w(this.parentId, postCommentRequest.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, musicId 7 seeds the chain with 7 * 31 = 217, and a null parentId adds 0.
        int a = nr4.a(Integer.hashCode(this.musicId) * 31, 31, this.content);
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
