package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashCombiner;
import unnamed.gm1;
import unnamed.h51;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.op4;
import unnamed.p60;
import unnamed.s42;
import unnamed.tv0;
import unnamed.us;
import unnamed.v64;
import unnamed.wf4;

/**
 * Wrapper around VideoRenderStatusData. success is required. message falls back to "" and data to
 * null when absent.
 */
@wf4
public final class VideoRenderStatusEnvelope {
    public static final Companion Companion = new Companion();
    public final VideoRenderStatusData data;
    public final String message;
    public final boolean success;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VideoRenderStatusEnvelope(int seen, boolean success, String message, VideoRenderStatusData data) {
        // Bit 1 stands for success. Without it, construction stops: even if the call below
        // returns, throw null still throws.
        if (1 != (seen & 1)) {
            h51.a0(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        // For example, seen = 5 (success and data) gives message "" and keeps data. seen = 1 gives
        // "" and null.
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Failure envelope built in code: success false, data null, message stored as passed.
     */
    public VideoRenderStatusEnvelope(String message) {
        this.success = false;
        this.message = message;
        this.data = null;
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index order is success 0, message 1, data 2. It must stay aligned with the bits in
            // the constructor and with serialize.
            ks3 descriptor2 = new ks3("com.dorratix.music.data.api.VideoRenderStatusEnvelope", serializer, 3);
            descriptor2.l("success", false);
            descriptor2.l("message", true);
            descriptor2.l("data", true);
            descriptor = descriptor2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{us.a, op4.a, v64.n0(VideoRenderStatusData.$serializer.INSTANCE)};
        }

        @Override
        public final VideoRenderStatusEnvelope deserialize(Decoder input) {
            SerialDescriptor serialDesc = descriptor;
            jg0 input2 = input.a(serialDesc);
            // Placeholders; an absent message or data is replaced by the constructor's defaults.
            boolean success = false;
            String message = null;
            VideoRenderStatusData data = null;
            int bitMask0 = 0;
            boolean loop = true;
            while (loop) {
                // -1 ends the loop. Any index other than 0..2 returns before an object is built. A
                // repeated key overwrites the earlier value.
                int index = input2.m(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        success = input2.f(serialDesc, 0);
                        bitMask0 |= 1;
                    } else if (index == 1) {
                        message = input2.i(serialDesc, 1);
                        bitMask0 |= 2;
                    } else if (index != 2) {
                        lr0.k(index);
                        return null;
                    } else {
                        data = (VideoRenderStatusData) input2.q(serialDesc, 2, VideoRenderStatusData.$serializer.INSTANCE, data);
                        bitMask0 |= 4;
                    }
                } else {
                    loop = false;
                }
            }
            input2.b(serialDesc);
            return new VideoRenderStatusEnvelope(bitMask0, success, message, data);
        }

        public final void serialize(Encoder output, VideoRenderStatusEnvelope obj) {
            SerialDescriptor serialDesc = descriptor;
            kg0 output2 = output.a(serialDesc);
            jp4 encoder = (jp4) output2;
            // Always written, since decoding rejects input without success.
            encoder.t(serialDesc, 0, obj.success);
            // Optional fields are skipped while they hold their default value, unless q() asks for them.
            if (encoder.q(serialDesc) || !p60.w(obj.message, "")) {
                encoder.A(serialDesc, 1, obj.message);
            }
            if (encoder.q(serialDesc) || obj.data != null) {
                encoder.s(serialDesc, 2, VideoRenderStatusData.$serializer.INSTANCE, obj.data);
            }
            output2.b(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            serialize(output, (VideoRenderStatusEnvelope) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "VideoRenderStatusEnvelope(success=" + this.success + ", message=" + this.message + ", data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        // Combines success, message and data; a null data adds 0. This is consistent with equals
        // over the same three fields.
        int combineString = HashCombiner.combineString(Boolean.hashCode(this.success) * 31, 31, this.message);
        VideoRenderStatusData videoRenderStatusData = this.data;
        return combineString + (videoRenderStatusData == null ? 0 : videoRenderStatusData.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VideoRenderStatusEnvelope)) {
                return false;
            }
            VideoRenderStatusEnvelope videoRenderStatusEnvelope = (VideoRenderStatusEnvelope) obj;
            if (this.success != videoRenderStatusEnvelope.success || !p60.w(this.message, videoRenderStatusEnvelope.message) || !p60.w(this.data, videoRenderStatusEnvelope.data)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
