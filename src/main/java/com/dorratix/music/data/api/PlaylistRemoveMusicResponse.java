package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ao3;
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
import unnamed.pd2;
import unnamed.s42;
import unnamed.tv0;
import unnamed.us;
import unnamed.v32;
import unnamed.v64;
import unnamed.wf4;
import unnamed.z41;
import unnamed.zf2;

/**
 * Serializable response with one required element, success. When absent, message falls back to "",
 * removedCount to null and failedMusicIds to null.
 */
@wf4
public final class PlaylistRemoveMusicResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slots are indexed like the descriptor elements. Only slot 3 is filled, so getValue() may be
     * called on serializers[3] alone.
     */
    public static final pd2[] serializers;
    public final boolean success;
    public final String message;
    public final Integer removedCount;
    public final List failedMusicIds;

    static {
        // Only failedMusicIds needs a lazily created serializer
        ao3 initializer = new ao3((byte) 7);
        serializers = new pd2[]{null, null, null, z41.z(zf2.PUBLICATION, initializer)};
    }

    /**
     * Decode-path constructor. Bit i of seen is set when element i was read: 1 success, 2 message,
     * 4 removedCount, 8 failedMusicIds. For example, seen = 5 means success and removedCount
     * arrived, so message becomes "" and failedMusicIds null.
     */
    public PlaylistRemoveMusicResponse(int seen, boolean success, String message, Integer removedCount, List list) {
        // Bit 1 (success) is mandatory. Without it, construction always ends in the throw below.
        if (1 != (seen & 1)) {
            h51.a0(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        // An absent message becomes "", not null. serialize compares against the same "" to decide
        // when to leave it out.
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.removedCount = null;
        } else {
            this.removedCount = removedCount;
        }
        if ((seen & 8) == 0) {
            this.failedMusicIds = null;
        } else {
            this.failedMusicIds = list;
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
            // Element order here fixes the indices used in deserialize, serialize,
            // childSerializers and the seen bits, so adding or reordering a field must update all
            // of them. Only success is passed false, matching the single demanded bit.
            ks3 descriptorBuilder = new ks3("com.dorratix.music.data.api.PlaylistRemoveMusicResponse", $serializer, 4);
            descriptorBuilder.l("success", false);
            descriptorBuilder.l("message", true);
            descriptorBuilder.l("removedCount", true);
            descriptorBuilder.l("failedMusicIds", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            pd2[] serializers = PlaylistRemoveMusicResponse.serializers;
            // Entries follow element order. Index 2 uses the same serializer deserialize reads
            // removedCount with, and index 3 uses the lazy one from serializers[3].
            return new KSerializer[]{us.a, op4.a, v64.n0(v32.a), v64.n0((KSerializer) serializers[3].getValue())};
        }

        @Override
        public final PlaylistRemoveMusicResponse deserialize(Decoder decoder) {
            boolean success = false;
            if (decoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Decoder");
            }
            SerialDescriptor desc = descriptor;
            jg0 input = decoder.a(desc);
            pd2[] serializers = PlaylistRemoveMusicResponse.serializers;
            boolean reading = true;
            // One bit per element read is gathered here and handed to the constructor, which picks
            // the defaults from it.
            int seen = 0;
            Object failedMusicIds = null;
            Object removedCount = null;
            Object message = null;
            while (reading) {
                int index = input.m(desc);
                // -1 ends the object. Any index beyond 3 ends decoding without building a
                // response.
                if (index != -1) {
                    if (index == 0) {
                        success = input.f(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        message = input.i(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        removedCount = input.q(desc, 2, v32.a, removedCount);
                        seen |= 4;
                    } else if (index == 3) {
                        failedMusicIds = input.q(desc, 3, (KSerializer) serializers[3].getValue(), failedMusicIds);
                        seen |= 8;
                    } else {
                        lr0.k(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            input.b(desc);
            return new PlaylistRemoveMusicResponse(seen, success, (String) message, (Integer) removedCount, (List) failedMusicIds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlaylistRemoveMusicResponse playlistRemoveMusicResponse) {
            if (encoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Encoder");
            }
            if (playlistRemoveMusicResponse == null) {
                throw new NullPointerException("null cannot be cast to non-null type com.dorratix.music.data.api.PlaylistRemoveMusicResponse");
            }
            SerialDescriptor desc = descriptor;
            kg0 output = encoder.a(desc);
            pd2[] serializers = PlaylistRemoveMusicResponse.serializers;
            jp4 writer = (jp4) output;
            writer.t(desc, 0, playlistRemoveMusicResponse.success);
            // message is written only when it differs from the "" default or the writer's check on
            // desc holds. An empty message therefore drops out and decodes back to "".
            if (writer.q(desc) || !p60.w(playlistRemoveMusicResponse.message, "")) {
                writer.A(desc, 1, playlistRemoveMusicResponse.message);
            }
            // A null removedCount is left out unless the same check holds, and it decodes back to
            // null.
            if (writer.q(desc) || playlistRemoveMusicResponse.removedCount != null) {
                writer.s(desc, 2, v32.a, playlistRemoveMusicResponse.removedCount);
            }
            // A null failedMusicIds is treated the same way.
            if (writer.q(desc) || playlistRemoveMusicResponse.failedMusicIds != null) {
                writer.s(desc, 3, (KSerializer) serializers[3].getValue(), playlistRemoveMusicResponse.failedMusicIds);
            }
            output.b(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        /**
         * Untyped bridge; a value of another class fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaylistRemoveMusicResponse) value);
        }
    }

    /**
     * Local failure response: success is false, message is stored as given, and both counts and
     * ids are null.
     */
    public PlaylistRemoveMusicResponse(String message) {
        this.success = false;
        this.message = message;
        this.removedCount = null;
        this.failedMusicIds = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistRemoveMusicResponse)) {
            return false;
        }
        PlaylistRemoveMusicResponse playlistRemoveMusicResponse = (PlaylistRemoveMusicResponse) obj;
        if (this.success != playlistRemoveMusicResponse.success || !p60.w(this.message, playlistRemoveMusicResponse.message) || !p60.w(this.removedCount, playlistRemoveMusicResponse.removedCount) || !p60.w(this.failedMusicIds, playlistRemoveMusicResponse.failedMusicIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chain covers the same four fields equals compares, so equal objects hash alike.
        // Null fields add 0. For example, removedCount 2 with no list gives (a + 2) * 31, and a
        // true success seeds 1231 * 31 = 38161.
        int a = nr4.a(Boolean.hashCode(this.success) * 31, 31, this.message);
        Integer removedCount = this.removedCount;
        int listHash = 0;
        int result = (a + (removedCount == null ? 0 : removedCount.hashCode())) * 31;
        List failedMusicIds = this.failedMusicIds;
        if (failedMusicIds != null) {
            listHash = failedMusicIds.hashCode();
        }
        return result + listHash;
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        String message = this.message;
        Integer removedCount = this.removedCount;
        List failedMusicIds = this.failedMusicIds;
        return "PlaylistRemoveMusicResponse(success=" + success + ", message=" + message + ", removedCount=" + removedCount + ", failedMusicIds=" + failedMusicIds + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
