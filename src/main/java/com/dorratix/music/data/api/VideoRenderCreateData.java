package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gj1;
import unnamed.gm1;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.m00;
import unnamed.nr4;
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
 * Result of creating a render job. Every property is optional: absent keys decode to "", false,
 * 0.0, 0 or null. Unless the q check is true, serialize skips values equal to those defaults.
 */
@wf4
public final class VideoRenderCreateData {
    public static final Companion Companion = new Companion();
    public final double durationSec;
    public final boolean isVip;
    public final String jobId;
    public final int musicId;
    public final Integer remainingToday;
    public final String status;
    public final boolean watermarked;

    @tv0
    public static final class $serializer implements gm1 {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices follow this listing, from jobId 0 to remainingToday 6, and bit n of
            // seenFields stands for index n. All seven are marked true because every property has
            // a default in the seenFields constructor.
            ks3 pluginDescriptor = new ks3("com.dorratix.music.data.api.VideoRenderCreateData", serializer, 7);
            pluginDescriptor.l("jobId", true);
            pluginDescriptor.l("status", true);
            pluginDescriptor.l("isVip", true);
            pluginDescriptor.l("durationSec", true);
            pluginDescriptor.l("watermarked", true);
            pluginDescriptor.l("musicId", true);
            pluginDescriptor.l("remainingToday", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public final KSerializer[] childSerializers() {
            op4 stringSerializer = op4.a;
            // Entries must match the index order above. musicId and remainingToday share v32.a.
            // remainingToday is the only nullable property and the only entry wrapped by v64.n0.
            return new KSerializer[]{stringSerializer, stringSerializer, us.a, uy0.a, us.a, v32.a, v64.n0(v32.a)};
        }

        @Override
        public final VideoRenderCreateData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            // These starting values never reach the object by themselves. The constructor replaces
            // each one whose bit is unset with its own default.
            int seenFields = 0;
            boolean decoding = true;
            int musicId = 0;
            boolean isVip = false;
            String jobId = null;
            String status = null;
            double durationSec = 0.0d;
            boolean watermarked = false;
            Integer remainingToday = null;
            while (decoding) {
                int index = compositeDecoder.m(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        jobId = compositeDecoder.i(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        status = compositeDecoder.i(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        isVip = compositeDecoder.f(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        durationSec = compositeDecoder.t(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        watermarked = compositeDecoder.f(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        musicId = compositeDecoder.z(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        // An explicit null and an absent key both leave remainingToday null. Only
                        // the bit differs, and the constructor keeps null either way.
                        remainingToday = (Integer) compositeDecoder.q(serialDescriptor, 6, v32.a, remainingToday);
                        seenFields |= 64;
                        break;
                    // Indices above 6 go to lr0.k.
                    default:
                        lr0.k(index);
                        return null;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new VideoRenderCreateData(seenFields, jobId, status, isVip, durationSec, watermarked, musicId, remainingToday);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VideoRenderCreateData videoRenderCreateData) {
            encoder.getClass();
            // getClass throws NullPointerException for a null encoder or value before anything is
            // written.
            videoRenderCreateData.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            // Each condition below pairs with a default in the seenFields constructor. Change them
            // together, or a skipped value decodes to something else. Each write casts to jp4,
            // which throws ClassCastException if encoder.a returns another kg0.
            if (compositeEncoder.q(serialDescriptor) || !p60.w(videoRenderCreateData.jobId, "")) {
                ((jp4) compositeEncoder).A(serialDescriptor, 0, videoRenderCreateData.jobId);
            }
            if (compositeEncoder.q(serialDescriptor) || !p60.w(videoRenderCreateData.status, "")) {
                ((jp4) compositeEncoder).A(serialDescriptor, 1, videoRenderCreateData.status);
            }
            // Booleans are written only when true, since false is their default.
            if (compositeEncoder.q(serialDescriptor) || videoRenderCreateData.isVip) {
                ((jp4) compositeEncoder).t(serialDescriptor, 2, videoRenderCreateData.isVip);
            }
            // Double.compare treats -0.0 as different from 0.0, so -0.0 is still written. With ==
            // it would be skipped and decode back as 0.0.
            if (compositeEncoder.q(serialDescriptor) || Double.compare(videoRenderCreateData.durationSec, 0.0d) != 0) {
                ((jp4) compositeEncoder).u(serialDescriptor, 3, videoRenderCreateData.durationSec);
            }
            if (compositeEncoder.q(serialDescriptor) || videoRenderCreateData.watermarked) {
                ((jp4) compositeEncoder).t(serialDescriptor, 4, videoRenderCreateData.watermarked);
            }
            // A musicId of 0 is skipped because it equals the default. The x call below takes the
            // index first and the descriptor last, unlike the other writes.
            if (compositeEncoder.q(serialDescriptor) || videoRenderCreateData.musicId != 0) {
                ((jp4) compositeEncoder).x(5, videoRenderCreateData.musicId, serialDescriptor);
            }
            if (compositeEncoder.q(serialDescriptor) || videoRenderCreateData.remainingToday != null) {
                compositeEncoder.s(serialDescriptor, 6, v32.a, videoRenderCreateData.remainingToday);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VideoRenderCreateData) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRenderCreateData)) {
            return false;
        }
        VideoRenderCreateData videoRenderCreateData = (VideoRenderCreateData) obj;
        // Double.compare makes two NaN durations equal and keeps 0.0 and -0.0 apart. This agrees
        // with Double.hashCode in hashCode, so equal objects hash alike on this field.
        return p60.w(this.jobId, videoRenderCreateData.jobId) && p60.w(this.status, videoRenderCreateData.status) && this.isVip == videoRenderCreateData.isVip && Double.compare(this.durationSec, videoRenderCreateData.durationSec) == 0 && this.watermarked == videoRenderCreateData.watermarked && this.musicId == videoRenderCreateData.musicId && p60.w(this.remainingToday, videoRenderCreateData.remainingToday);
    }

    @Override
    public final int hashCode() {
        int hashCode = Double.hashCode(this.durationSec);
        int b = gj1.b(this.musicId, nr4.b((hashCode + nr4.b(nr4.a(this.jobId.hashCode() * 31, 31, this.status), 31, this.isVip)) * 31, 31, this.watermarked), 31);
        Integer remainingToday = this.remainingToday;
        return b + (remainingToday == null ? 0 : remainingToday.hashCode());
    }

    @Override
    public final String toString() {
        String jobId = this.jobId;
        String status = this.status;
        boolean isVip = this.isVip;
        double durationSec = this.durationSec;
        boolean watermarked = this.watermarked;
        int musicId = this.musicId;
        Integer remainingToday = this.remainingToday;
        StringBuilder s = m00.s("VideoRenderCreateData(jobId=", jobId, ", status=", status, ", isVip=");
        s.append(isVip);
        s.append(", durationSec=");
        s.append(durationSec);
        s.append(", watermarked=");
        s.append(watermarked);
        s.append(", musicId=");
        s.append(musicId);
        s.append(", remainingToday=");
        s.append(remainingToday);
        s.append(")");
        return s.toString();
    }

    // Used by the serializer: every property is optional and takes its default when its bit is unset.
    public VideoRenderCreateData(int seenFields, String jobId, String status, boolean isVip, double durationSec, boolean watermarked, int musicId, Integer remainingToday) {
        // Example: seenFields 73 = 1 + 8 + 64 keeps jobId, durationSec and remainingToday as
        // decoded. It gives status "", isVip false, watermarked false and musicId 0.
        if ((seenFields & 1) == 0) {
            this.jobId = "";
        } else {
            this.jobId = jobId;
        }
        if ((seenFields & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seenFields & 4) == 0) {
            this.isVip = false;
        } else {
            this.isVip = isVip;
        }
        // Absent duration becomes 0.0, the same value serialize skips, so a skipped 0.0
        // round-trips unchanged.
        if ((seenFields & 8) == 0) {
            this.durationSec = 0.0d;
        } else {
            this.durationSec = durationSec;
        }
        if ((seenFields & 16) == 0) {
            this.watermarked = false;
        } else {
            this.watermarked = watermarked;
        }
        if ((seenFields & 32) == 0) {
            this.musicId = 0;
        } else {
            this.musicId = musicId;
        }
        if ((seenFields & 64) == 0) {
            this.remainingToday = null;
        } else {
            this.remainingToday = remainingToday;
        }
    }
}
