package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DispatchHelper;
import unnamed.FloatMath;
import unnamed.HashCombiner;
import unnamed.gm1;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.op4;
import unnamed.p60;
import unnamed.s42;
import unnamed.tv0;
import unnamed.us;
import unnamed.v32;
import unnamed.v64;
import unnamed.wf4;

/**
 * Notification entry in which every field may be missing from the payload. Each absent field takes
 * a fixed default: 0 for id, an empty string for the text fields, false for read, and null for
 * createdAt.
 */
@wf4
public final class NotificationItem {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String type;
    public final String title;
    public final String body;
    public final String link;
    public final boolean read;
    public final String createdAt;

    // Used by the serializer: bits of seenMask tell which fields were present
    public NotificationItem(int seenMask, int id, String type, String title, String body, String link, boolean read,
            String createdAt) {
        // Bit n of seenMask stands for descriptor index n, so 0x40 is createdAt. Example: a
        // payload with only id and title gives mask 1 | 4 = 5, leaving type, body and link as "",
        // read false and createdAt null.
        if ((seenMask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seenMask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 8) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((seenMask & 0x10) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
        if ((seenMask & 0x20) == 0) {
            this.read = false;
        } else {
            this.read = read;
        }
        if ((seenMask & 0x40) == 0) {
            this.createdAt = null;
            return;
        }
        this.createdAt = createdAt;
    }

    /**
     * Takes every field exactly as given; unlike the seenMask constructor it never substitutes
     * defaults.
     */
    public NotificationItem(int id, String type, String title, String body, String link, boolean read,
            String createdAt) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.body = body;
        this.link = link;
        this.read = read;
        this.createdAt = createdAt;
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        private $serializer() {
        }

        public final void serialize(Encoder encoder, NotificationItem value) {
            SerialDescriptor serialDesc = descriptor;
            kg0 compositeEncoder = encoder.a(serialDesc);
            jp4 structuredEncoder = (jp4) compositeEncoder;
            // A field is skipped when it holds the same default that the seenMask constructor
            // assigns, so an omitted field reads back unchanged. The defaults here and in that
            // constructor must stay in step.
            if (compositeEncoder.q(serialDesc) || value.id != 0) {
                structuredEncoder.x(0, value.id, serialDesc);
            }
            if (compositeEncoder.q(serialDesc) || !p60.w(value.type, "")) {
                structuredEncoder.A(serialDesc, 1, value.type);
            }
            if (compositeEncoder.q(serialDesc) || !p60.w(value.title, "")) {
                structuredEncoder.A(serialDesc, 2, value.title);
            }
            if (compositeEncoder.q(serialDesc) || !p60.w(value.body, "")) {
                structuredEncoder.A(serialDesc, 3, value.body);
            }
            if (compositeEncoder.q(serialDesc) || !p60.w(value.link, "")) {
                structuredEncoder.A(serialDesc, 4, value.link);
            }
            if (compositeEncoder.q(serialDesc) || value.read) {
                structuredEncoder.t(serialDesc, 5, value.read);
            }
            // createdAt is skipped on null, not on an empty string, matching its null default.
            if (compositeEncoder.q(serialDesc) || value.createdAt != null) {
                compositeEncoder.s(
                        serialDesc,
                        6,
                        op4.a,
                        value.createdAt);
            }
            compositeEncoder.b(serialDesc);
        }

        @Override
        public final NotificationItem deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            jg0 compositeDecoder = decoder.a(serialDesc);
            // Locals start at placeholder values. The constructor uses only those whose bit is set
            // in mask, so a missing string field becomes "" rather than null.
            boolean more = true;
            int mask = 0;
            String type = null;
            String title = null;
            String body = null;
            String link = null;
            boolean read = false;
            String createdAt = null;
            int id = 0;
            
            while (more) {
                // An index of -1 ends the loop. Keys may arrive in any order, since each case sets
                // only its own local and bit.
                int index = compositeDecoder.m(serialDesc);
                switch (index) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        id = compositeDecoder.z(serialDesc, 0);
                        // Each bit equals 1 << index, the layout the seenMask constructor reads.
                        mask |= 1;
                        break;
                    case 1:
                        type = compositeDecoder.i(serialDesc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = compositeDecoder.i(serialDesc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        body = compositeDecoder.i(serialDesc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        link = compositeDecoder.i(serialDesc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        read = compositeDecoder.f(serialDesc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        createdAt = (String) compositeDecoder.q(
                                serialDesc,
                                6,
                                op4.a,
                                createdAt);
                        mask |= 64;
                        break;
                    default:
                        DispatchHelper.throwUnknownFieldIndex(index);
                        return null;
                }
            }
            
            compositeDecoder.b(serialDesc);
            // An explicit default in the payload and a missing key give equal objects, since both
            // end with the same field values.
            return new NotificationItem(mask, id, type, title, body, link, read, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match descriptor indices 0 to 6. Only createdAt goes through v64.n0, and
            // it is the only field whose default is null.
            op4 stringSerializer = op4.a;
            return new KSerializer[]{
                    v32.a,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    us.a,
                    v64.n0(stringSerializer)
            };
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NotificationItem) o);
        }

        static {
            // The element count 7 and the order of the names fix the indices used in serialize, in
            // deserialize and in the seenMask bits. Inserting a name shifts every later one.
            ks3 generatedDescriptor = new ks3("com.dorratix.music.data.api.NotificationItem", INSTANCE, 7);
            generatedDescriptor.l("id", true);
            generatedDescriptor.l("type", true);
            generatedDescriptor.l("title", true);
            generatedDescriptor.l("body", true);
            generatedDescriptor.l("link", true);
            generatedDescriptor.l("read", true);
            generatedDescriptor.l("createdAt", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationItem)) return false;
        NotificationItem other = (NotificationItem) o;
        if (!(id == other.id)) return false;
        if (!p60.w(type, other.type)) return false;
        if (!p60.w(title, other.title)) return false;
        if (!p60.w(body, other.body)) return false;
        if (!p60.w(link, other.link)) return false;
        if (!(read == other.read)) return false;
        return p60.w(createdAt, other.createdAt);
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields that equals compares, in declaration order; a null
        // createdAt adds 0.
        int h = Integer.hashCode(id);
        h = HashCombiner.combineString(h * 31, 31, type);
        h = HashCombiner.combineString(h, 31, title);
        h = HashCombiner.combineString(h, 31, body);
        h = HashCombiner.combineString(h, 31, link);
        h = HashCombiner.combineBoolean(h, 31, read);
        return h + (createdAt == null ? 0 : createdAt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = FloatMath.startToString(id, "NotificationItem(id=", ", type=", type, ", title=");
        FloatMath.appendToString(sb, title, ", body=", body, ", link=");
        return FloatMath.finishToString(sb.append(link).append(", read=").append(read).append(", createdAt="), createdAt, ")");
    }
}
