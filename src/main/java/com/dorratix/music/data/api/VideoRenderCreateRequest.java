/*
 * Models a render creation request with a required integer musicId, a double startSec that
 * defaults to 0.0 and a watermarked flag that defaults to true, plus a serializer that converts it
 * to and from the wire form. The nested $serializer collects the decoded fields and a presence bit
 * mask. The mask constructor then substitutes defaults for absent keys and throws when musicId is
 * missing. Encoding drops startSec and watermarked while they hold those defaults, so a request
 * with default values carries only musicId. The three-argument constructor builds requests
 * directly in code.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class VideoRenderCreateRequest {
    public static final Companion Companion = new Companion();
    public final int musicId;
    public final double startSec;
    /**
     * When the key is absent on input, this defaults to true, not to the false held in
     * deserialize's local, so an omitted key yields true.
     */
    public final boolean watermarked;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VideoRenderCreateRequest(int seen, int musicId, double startSec, boolean watermarked) {
        // musicId is bit 1; for example {"startSec":3.5} gives mask 2 and fails with a
        // MissingFieldException for musicId.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.musicId = musicId;
        // Example: {"musicId":7} gives mask 1, so startSec becomes 0.0 and watermarked becomes
        // true.
        if ((seen & 2) == 0) {
            this.startSec = 0.0d;
        } else {
            this.startSec = startSec;
        }
        if ((seen & 4) == 0) {
            // This default, not the false in deserialize's locals, decides the result when the key
            // is missing.
            this.watermarked = true;
        } else {
            this.watermarked = watermarked;
        }
    }

    /**
     * Takes all three values as given, with no defaults and no range checks, so a negative
     * startSec or musicId is accepted.
     */
    public VideoRenderCreateRequest(int musicId, double startSec, boolean watermarked) {
        this.musicId = musicId;
        this.startSec = startSec;
        this.watermarked = watermarked;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order fixes the indices: musicId is 0 (required), while startSec is 1 and
            // watermarked is 2 (both optional).
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VideoRenderCreateRequest", serializer, 3);
            descriptor2.addElement("musicId", false);
            descriptor2.addElement("startSec", true);
            descriptor2.addElement("watermarked", true);
            descriptor = descriptor2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Plain, non-nullable serializers in element index order; none of the three fields can
            // be null.
            return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final VideoRenderCreateRequest deserialize(Decoder input) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input2 = input.beginStructure(serialDesc);
            int musicId = 0;
            double startSec = 0.0d;
            // These locals are only placeholders; for an absent key the mask constructor ignores
            // them and applies its own defaults.
            boolean watermarked = false;
            int bitMask0 = 0;
            boolean loop = true;
            while (loop) {
                int index = input2.decodeElementIndex(serialDesc);
                // -1 ends the loop; indices 0 to 2 each decode one field and set its bit, and any
                // other index is rejected.
                if (index != -1) {
                    if (index == 0) {
                        musicId = input2.decodeIntElement(serialDesc, 0);
                        bitMask0 |= 1;
                    } else if (index == 1) {
                        startSec = input2.decodeDoubleElement(serialDesc, 1);
                        bitMask0 |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        watermarked = input2.decodeBooleanElement(serialDesc, 2);
                        bitMask0 |= 4;
                    }
                } else {
                    loop = false;
                }
            }
            input2.endStructure(serialDesc);
            return new VideoRenderCreateRequest(bitMask0, musicId, startSec, watermarked);
        }

        public final void serialize(Encoder output, VideoRenderCreateRequest obj) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output2 = output.beginStructure(serialDesc);
            // musicId is required, so it is always written.
            output2.encodeIntElement(serialDesc, 0, obj.musicId);
            // Optional fields are skipped while they hold their default value, unless q() asks for them.
            if (output2.shouldEncodeElementDefault(serialDesc, 1) || Double.compare(obj.startSec, 0.0d) != 0) {
                // Double.compare treats -0.0 as different from 0.0, so a startSec of -0.0 is still
                // written, and so is NaN.
                output2.encodeDoubleElement(serialDesc, 1, obj.startSec);
            }
            // By default only false is written, because true is what the mask constructor restores
            // for a missing key; watermarked=false produces the key, while true omits it.
            if (output2.shouldEncodeElementDefault(serialDesc, 2) || !obj.watermarked) {
                output2.encodeBooleanElement(serialDesc, 2, obj.watermarked);
            }
            output2.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder output, Object obj) {
            serialize(output, (VideoRenderCreateRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "VideoRenderCreateRequest(musicId=" + this.musicId + ", startSec=" + this.startSec + ", watermarked=" + this.watermarked + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes musicId, startSec and watermarked with a multiplier of 31, in the order equals
        // checks them; Double.hashCode keeps it consistent with the Double.compare test in equals.
        return (((Integer.hashCode(this.musicId) * 31) + Double.hashCode(this.startSec)) * 31) + Boolean.hashCode(this.watermarked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VideoRenderCreateRequest)) {
                return false;
            }
            VideoRenderCreateRequest videoRenderCreateRequest = (VideoRenderCreateRequest) obj;
            if (this.musicId != videoRenderCreateRequest.musicId) {
                return false;
            }
            // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which matches
            // Double.hashCode.
            if (Double.compare(this.startSec, videoRenderCreateRequest.startSec) != 0) {
                return false;
            }
            if (this.watermarked != videoRenderCreateRequest.watermarked) {
                return false;
            }
            return true;
        }
        return true;
    }
}
