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
import unnamed.us;
import unnamed.v64;
import unnamed.wf4;

/**
 * Serializable response with required success. When absent, message falls back to "" and playlist
 * to null.
 */
@wf4
public final class PlaylistResponse {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    public final PlaylistInfo playlist;

    /**
     * Decode-path constructor with bits 1 success, 2 message, 4 playlist. seen = 1 gives message
     * "" and playlist null; a seen value lacking bit 1 always ends in a throw.
     */
    public PlaylistResponse(int seen, boolean success, String message, PlaylistInfo playlist) {
        if (1 != (seen & 1)) {
            h51.a0(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.playlist = null;
        } else {
            this.playlist = playlist;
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
            // Element order fixes the indices and seen bits used throughout. Only success is
            // flagged false, matching the single mandatory bit.
            ks3 descriptorBuilder = new ks3("com.dorratix.music.data.api.PlaylistResponse", $serializer, 3);
            descriptorBuilder.l("success", false);
            descriptorBuilder.l("message", true);
            descriptorBuilder.l("playlist", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{us.a, op4.a, v64.n0(PlaylistInfo.$serializer.INSTANCE)};
        }

        @Override
        public final PlaylistResponse deserialize(Decoder decoder) {
            if (decoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Decoder");
            }
            SerialDescriptor desc = descriptor;
            jg0 input = decoder.a(desc);
            int seen = 0;
            boolean reading = true;
            boolean success = false;
            Object playlist = null;
            Object message = null;
            while (reading) {
                int index = input.m(desc);
                // -1 ends the object. An index beyond 2 ends decoding without building a response.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    success = input.f(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = input.i(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    playlist = input.q(desc, 2, PlaylistInfo.$serializer.INSTANCE, playlist);
                    seen |= 4;
                } else {
                    lr0.k(index);
                    return null;
                }
            }
            input.b(desc);
            return new PlaylistResponse(seen, success, (String) message, (PlaylistInfo) playlist);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlaylistResponse playlistResponse) {
            if (encoder == null) {
                throw new NullPointerException("null cannot be cast to non-null type kotlinx.serialization.encoding.Encoder");
            }
            if (playlistResponse == null) {
                throw new NullPointerException("null cannot be cast to non-null type com.dorratix.music.data.api.PlaylistResponse");
            }
            SerialDescriptor desc = descriptor;
            kg0 output = encoder.a(desc);
            jp4 writer = (jp4) output;
            // success is always written, since decoding demands it.
            writer.t(desc, 0, playlistResponse.success);
            // message is omitted when it equals the "" default, unless the writer's check on desc
            // holds, so omission round-trips to "".
            if (writer.q(desc) || !p60.w(playlistResponse.message, "")) {
                writer.A(desc, 1, playlistResponse.message);
            }
            // A null playlist is likewise left out and decodes back to null.
            if (writer.q(desc) || playlistResponse.playlist != null) {
                writer.s(desc, 2, PlaylistInfo.$serializer.INSTANCE, playlistResponse.playlist);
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
            serialize(encoder, (PlaylistResponse) value);
        }
    }

    /**
     * Local failure response. message is stored as given, with no "" substituted for it.
     */
    public PlaylistResponse(String message) {
        this.success = false;
        this.message = message;
        this.playlist = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistResponse)) {
            return false;
        }
        PlaylistResponse playlistResponse = (PlaylistResponse) obj;
        if (this.success != playlistResponse.success || !p60.w(this.message, playlistResponse.message) || !p60.w(this.playlist, playlistResponse.playlist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, success false seeds 1237 * 31 = 45847, and a null playlist adds 0.
        int a = nr4.a(Boolean.hashCode(this.success) * 31, 31, this.message);
        PlaylistInfo playlistInfo = this.playlist;
        return a + (playlistInfo == null ? 0 : playlistInfo.hashCode());
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        String message = this.message;
        PlaylistInfo playlistInfo = this.playlist;
        return "PlaylistResponse(success=" + success + ", message=" + message + ", playlist=" + playlistInfo + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
