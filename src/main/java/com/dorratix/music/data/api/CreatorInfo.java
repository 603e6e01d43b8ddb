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
import unnamed.m00;
import unnamed.op4;
import unnamed.p60;
import unnamed.s42;
import unnamed.tv0;
import unnamed.v32;
import unnamed.v64;
import unnamed.wf4;

/**
 * Creator record with a required numeric id and an optional nickname and username. Either name may
 * be null.
 */
@wf4
public final class CreatorInfo {
    public static final Companion Companion = new Companion();

    public final int id;

    public final String nickname;

    public final String username;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public CreatorInfo(int seen, int id, String nickname, String username) {
        // Only id is mandatory. Without bit 0, the unconditional throw after h51.a0 prevents
        // construction.
        if (1 != (seen & 1)) {
            h51.a0(seen, 1, CreatorInfo.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // A missing nickname or username becomes null, which matches the values the encoder leaves
        // out.
        if ((seen & 2) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seen & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorInfo)) {
            return false;
        }
        CreatorInfo creatorInfo = (CreatorInfo) obj;
        if (this.id != creatorInfo.id) {
            return false;
        }
        if (!p60.w(this.nickname, creatorInfo.nickname)) {
            return false;
        }
        if (!p60.w(this.username, creatorInfo.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, nickname and username in that order with multiplier 31. Null strings add 0,
        // so the hash agrees with equals.
        int hashCode = Integer.hashCode(this.id) * 31;
        String nickname = this.nickname;
        int usernameHash = 0;
        int hashCode2 = (hashCode + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String username = this.username;
        if (username != null) {
            usernameHash = username.hashCode();
        }
        return hashCode2 + usernameHash;
    }

    @Override
    public final String toString() {
        return m00.p(m00.q(this.id, "CreatorInfo(id=", ", nickname=", this.nickname, ", username="), this.username, ")");
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order sets the indices 0, 1, 2 and the seen bits 1, 2, 4.
            // childSerializers, the decode loop and serialize all depend on it.
            ks3 generatedDescriptor = new ks3("com.dorratix.music.data.api.CreatorInfo", INSTANCE, 3);
            generatedDescriptor.l("id", false);
            generatedDescriptor.l("nickname", true);
            generatedDescriptor.l("username", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            op4 stringSerializer = op4.a;
            return new KSerializer[]{v32.a, v64.n0(stringSerializer), v64.n0(stringSerializer)};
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
        public final CreatorInfo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            String username = null;
            String nickname = null;
            int seen = 0;
            // If only id and username are present, seen ends as 1 | 4 = 5 and nickname stays null.
            int id = 0;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            nickname = (String) compositeDecoder.q(serialDescriptor, 1, op4.a, nickname);
                            seen |= 2;
                        } else if (index == 2) {
                            username = (String) compositeDecoder.q(serialDescriptor, 2, op4.a, username);
                            seen |= 4;
                        } else {
                            // An index outside 0..2 goes to lr0.k, and no instance is built.
                            lr0.k(index);
                            return null;
                        }
                    } else {
                        id = compositeDecoder.z(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new CreatorInfo(seen, id, nickname, username);
        }

        public final void serialize(Encoder encoder, CreatorInfo creatorInfo) {
            encoder.getClass();
            creatorInfo.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            int id = creatorInfo.id;
            String username = creatorInfo.username;
            String nickname = creatorInfo.nickname;
            jp4 structureEncoder = (jp4) compositeEncoder;
            // id is always written, because decoding requires it.
            structureEncoder.x(0, id, serialDescriptor);
            // Each name is written when it is non-null. A null name is written only when q reports
            // true for this descriptor.
            if (structureEncoder.q(serialDescriptor) || nickname != null) {
                structureEncoder.s(serialDescriptor, 1, op4.a, nickname);
            }
            if (structureEncoder.q(serialDescriptor) || username != null) {
                structureEncoder.s(serialDescriptor, 2, op4.a, username);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CreatorInfo) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
