package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.gm1;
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
import unnamed.uy0;
import unnamed.v32;
import unnamed.v64;
import unnamed.wf4;

/**
 * Status of one render job, carried inside VideoRenderStatusEnvelope. Every field is optional. An
 * empty object decodes to jobId "", status "", musicId 0, durationSec 0.0, watermarked false, and
 * null error and downloadUrl.
 */
@wf4
public final class VideoRenderStatusData {
    public static final Companion Companion = new Companion();
    public final String downloadUrl;
    public final String error;
    public final String jobId;
    public final int musicId;
    public final double durationSec;
    public final boolean watermarked;
    public final String status;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VideoRenderStatusData(int seen, String jobId, String status, int musicId, double durationSec, boolean watermarked, String error, String downloadUrl) {
        if ((seen & 1) == 0) {
            this.jobId = "";
        } else {
            this.jobId = jobId;
        }
        if ((seen & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seen & 4) == 0) {
            this.musicId = 0;
        } else {
            this.musicId = musicId;
        }
        if ((seen & 8) == 0) {
            this.durationSec = 0.0d;
        } else {
            this.durationSec = durationSec;
        }
        // The default here is false, while VideoRenderCreateRequest defaults watermarked to true.
        // An absent key in a status does not carry the request's default.
        if ((seen & 16) == 0) {
            this.watermarked = false;
        } else {
            this.watermarked = watermarked;
        }
        // error and downloadUrl are the only fields that can be null after decoding. Readers must
        // handle null for both.
        if ((seen & 32) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 64) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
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
            // Seven entries, indexes 0..6, all optional. Reordering must move the constructor
            // bits, the deserialize cases and the serialize indexes together.
            ks3 descriptor2 = new ks3("com.dorratix.music.data.api.VideoRenderStatusData", serializer, 7);
            descriptor2.l("jobId", true);
            descriptor2.l("status", true);
            descriptor2.l("musicId", true);
            descriptor2.l("durationSec", true);
            descriptor2.l("watermarked", true);
            descriptor2.l("error", true);
            descriptor2.l("downloadUrl", true);
            descriptor = descriptor2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer is reused for all four string positions. Array order matches
            // the descriptor indexes.
            op4 stringSerializer = op4.a;
            return new KSerializer[]{stringSerializer, stringSerializer, v32.a, uy0.a, us.a, v64.n0(stringSerializer), v64.n0(stringSerializer)};
        }

        @Override
        public final VideoRenderStatusData deserialize(Decoder input) {
            SerialDescriptor serialDesc = descriptor;
            jg0 input2 = input.a(serialDesc);
            // Placeholders only; the constructor replaces any field whose bit is clear with its
            // own default.
            String jobId = null;
            String status = null;
            String error = null;
            String downloadUrl = null;
            int musicId = 0;
            double durationSec = 0.0d;
            boolean watermarked = false;
            int bitMask0 = 0;
            boolean loop = true;
            while (loop) {
                int index = input2.m(serialDesc);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        jobId = input2.i(serialDesc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        status = input2.i(serialDesc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        musicId = input2.z(serialDesc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        durationSec = input2.t(serialDesc, 3);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        watermarked = input2.f(serialDesc, 4);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        // A null result with bit 32 set gives the same field value as leaving the
                        // key out.
                        error = (String) input2.q(serialDesc, 5, op4.a, error);
                        bitMask0 |= 32;
                        break;
                    case 6:
                        downloadUrl = (String) input2.q(serialDesc, 6, op4.a, downloadUrl);
                        bitMask0 |= 64;
                        break;
                    default:
                        lr0.k(index);
                        return null;
                }
            }
            input2.b(serialDesc);
            return new VideoRenderStatusData(bitMask0, jobId, status, musicId, durationSec, watermarked, error, downloadUrl);
        }

        public final void serialize(Encoder output, VideoRenderStatusData obj) {
            SerialDescriptor serialDesc = descriptor;
            kg0 output2 = output.a(serialDesc);
            // Fields are skipped while they hold their default value, unless q() asks for them.
            if (output2.q(serialDesc) || !p60.w(obj.jobId, "")) {
                ((jp4) output2).A(serialDesc, 0, obj.jobId);
            }
            if (output2.q(serialDesc) || !p60.w(obj.status, "")) {
                ((jp4) output2).A(serialDesc, 1, obj.status);
            }
            if (output2.q(serialDesc) || obj.musicId != 0) {
                ((jp4) output2).x(2, obj.musicId, serialDesc);
            }
            if (output2.q(serialDesc) || Double.compare(obj.durationSec, 0.0d) != 0) {
                ((jp4) output2).u(serialDesc, 3, obj.durationSec);
            }
            // Written only when true, because false is this class's default.
            if (output2.q(serialDesc) || obj.watermarked) {
                ((jp4) output2).t(serialDesc, 4, obj.watermarked);
            }
            // A null error or downloadUrl is left out, matching the null default on decode.
            if (output2.q(serialDesc) || obj.error != null) {
                output2.s(serialDesc, 5, op4.a, obj.error);
            }
            if (output2.q(serialDesc) || obj.downloadUrl != null) {
                output2.s(serialDesc, 6, op4.a, obj.downloadUrl);
            }
            output2.b(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            serialize(output, (VideoRenderStatusData) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "VideoRenderStatusData(jobId=" + this.jobId + ", status=" + this.status + ", musicId=" + this.musicId + ", durationSec=" + this.durationSec + ", watermarked=" + this.watermarked + ", error=" + this.error + ", downloadUrl=" + this.downloadUrl + ")";
    }

    @Override
    public final int hashCode() {
        // Assumes jobId is non-null; the constructor sets "" when it is absent. All seven fields
        // are hashed, matching the fields equals compares.
        int combineString = HashCombiner.combineString(this.jobId.hashCode() * 31, 31, this.status);
        int combineInt = HashUtils.combineInt(this.musicId, combineString, 31);
        int combineBoolean = HashCombiner.combineBoolean((Double.hashCode(this.durationSec) + combineInt) * 31, 31, this.watermarked);
        String str = this.error;
        int i = (combineBoolean + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.downloadUrl;
        return i + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VideoRenderStatusData)) {
                return false;
            }
            VideoRenderStatusData videoRenderStatusData = (VideoRenderStatusData) obj;
            if (!p60.w(this.jobId, videoRenderStatusData.jobId) || !p60.w(this.status, videoRenderStatusData.status) || this.musicId != videoRenderStatusData.musicId) {
                return false;
            }
            // Double.compare makes 0.0 and -0.0 unequal and NaN equal to itself, the same as
            // Double.hashCode.
            if (Double.compare(this.durationSec, videoRenderStatusData.durationSec) != 0) {
                return false;
            }
            if (this.watermarked != videoRenderStatusData.watermarked) {
                return false;
            }
            if (!p60.w(this.error, videoRenderStatusData.error) || !p60.w(this.downloadUrl, videoRenderStatusData.downloadUrl)) {
                return false;
            }
            return true;
        }
        return true;
    }
}
