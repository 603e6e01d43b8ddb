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

public final class LanSubscribeSerializer implements v12 {
    public static final LanSubscribeSerializer INSTANCE = new LanSubscribeSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element indexes follow this call order, and the switch in deserialize and the array in
        // childSerializers depend on it; accountTag is the only element registered with false.
        lk4 serialDescriptor = new lk4("com.dorratix.music.data.lan.LanSubscribe", INSTANCE, 7);
        serialDescriptor.l("protocol", true);
        serialDescriptor.l("type", true);
        serialDescriptor.l("accountTag", false);
        serialDescriptor.l("deviceId", true);
        serialDescriptor.l("deviceName", true);
        serialDescriptor.l("platform", true);
        serialDescriptor.l("port", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entries are indexed like the descriptor: protocol and port take the int serializer, and
        // all other elements take the string serializer.
        KSerializer<?>[] kSerializerArr = new KSerializer[7];
        rl2 intSerializer = rl2.a;
        kSerializerArr[0] = intSerializer;
        jo5 stringSerializer = jo5.a;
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
        fr0 beginStructure = decoder.c(descriptor);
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
            int decodeElementIndex = beginStructure.v(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    protocol = beginStructure.o(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    type = beginStructure.t(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    accountTag = beginStructure.t(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    deviceId = beginStructure.t(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    deviceName = beginStructure.t(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    platform = beginStructure.t(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    port = beginStructure.o(descriptor, 6);
                    seenMask |= 64;
                    break;
                default:
                    ClockSource.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed only after every element has been read.
        beginStructure.a(descriptor);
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
        gr0 beginStructure = encoder.c(descriptor);
        // protocol is written only when it is not 1, and type only when it is not "subscribe";
        // deviceId, deviceName and platform are written only when not empty, and port only when
        // not zero.
        if (beginStructure.r(descriptor) || protocol != 1) {
            ((co5) beginStructure).x(0, protocol, descriptor);
        }
        if (beginStructure.r(descriptor) || !ComposableFactory.areEqual(type, "subscribe")) {
            ((co5) beginStructure).A(descriptor, 1, type);
        }
        String accountTag = self.accountTag;
        int port = self.port;
        String platform = self.platform;
        String deviceName = self.deviceName;
        String deviceId = self.deviceId;
        co5 encoderImpl = (co5) beginStructure;
        // accountTag is written in every case, matching its descriptor flag.
        encoderImpl.A(descriptor, 2, accountTag);
        if (beginStructure.r(descriptor) || !ComposableFactory.areEqual(deviceId, "")) {
            encoderImpl.A(descriptor, 3, deviceId);
        }
        if (beginStructure.r(descriptor) || !ComposableFactory.areEqual(deviceName, "")) {
            encoderImpl.A(descriptor, 4, deviceName);
        }
        if (beginStructure.r(descriptor) || !ComposableFactory.areEqual(platform, "")) {
            encoderImpl.A(descriptor, 5, platform);
        }
        if (beginStructure.r(descriptor) || port != 0) {
            encoderImpl.x(6, port, descriptor);
        }
        beginStructure.a(descriptor);
    }
}
