/*
 * Converts LanSubscribe to and from its seven serial elements. The descriptor is built once and
 * fixes each field's index. Deserialize reads elements in whatever order the decoder yields them
 * and records which ones appeared in a bitmask passed to the constructor. Serialize skips every
 * field except accountTag when it holds the value that deserialize would otherwise leave unset,
 * unless the structure's r check returns true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import com.dorratix.music.data.lan.LanSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LanSubscribeSerializer implements GeneratedSerializer {
    public static final LanSubscribeSerializer INSTANCE = new LanSubscribeSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element indexes follow this call order, and the switch in deserialize and the array in
        // childSerializers depend on it; accountTag is the only element registered with false.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.lan.LanSubscribe", INSTANCE, 7);
        serialDescriptor.addElement("protocol", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("accountTag", false);
        serialDescriptor.addElement("deviceId", true);
        serialDescriptor.addElement("deviceName", true);
        serialDescriptor.addElement("platform", true);
        serialDescriptor.addElement("port", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entries are indexed like the descriptor: protocol and port take the int serializer, and
        // all other elements take the string serializer.
        KSerializer<?>[] kSerializerArr = new KSerializer[7];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        kSerializerArr[0] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = stringSerializer;
        kSerializerArr[4] = stringSerializer;
        kSerializerArr[5] = stringSerializer;
        kSerializerArr[6] = intSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String type = null;
        boolean reading = true;
        int protocol = 0;
        int port = 0;
        String deviceId = null;
        String deviceName = null;
        String platform = null;
        String accountTag = null;
        // Bit n is set when element n is read; for example, reading only accountTag and port gives
        // 4 | 64 = 68.
        int seenMask = 0;
        while (reading) {
            // An index of -1 means the structure holds no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    protocol = beginStructure.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    type = beginStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    accountTag = beginStructure.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    deviceId = beginStructure.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    deviceName = beginStructure.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    platform = beginStructure.decodeStringElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    port = beginStructure.decodeIntElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed only after every element has been read.
        beginStructure.endStructure(descriptor);
        // The constructor takes its arguments in a different order from the element indexes: mask,
        // then the two ints, then the five strings.
        return new LanSubscribe(seenMask, protocol, port, type, accountTag, deviceId, deviceName, platform);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LanSubscribe self = (LanSubscribe) value;
        // Throws NullPointerException if the value is null, before anything is written.
        self.getClass();
        String type = self.type;
        int protocol = self.protocol;
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // protocol is written only when it is not 1, and type only when it is not "subscribe";
        // deviceId, deviceName and platform are written only when not empty, and port only when
        // not zero.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || protocol != 1) {
            beginStructure.encodeIntElement(descriptor, 0, protocol);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(type, "subscribe")) {
            beginStructure.encodeStringElement(descriptor, 1, type);
        }
        String accountTag = self.accountTag;
        int port = self.port;
        String platform = self.platform;
        String deviceName = self.deviceName;
        String deviceId = self.deviceId;
        CompositeEncoder encoderImpl = beginStructure;
        // accountTag is written in every case, matching its descriptor flag.
        encoderImpl.encodeStringElement(descriptor, 2, accountTag);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(deviceId, "")) {
            encoderImpl.encodeStringElement(descriptor, 3, deviceId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(deviceName, "")) {
            encoderImpl.encodeStringElement(descriptor, 4, deviceName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(platform, "")) {
            encoderImpl.encodeStringElement(descriptor, 5, platform);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || port != 0) {
            encoderImpl.encodeIntElement(descriptor, 6, port);
        }
        beginStructure.endStructure(descriptor);
    }
}
