package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AbstractUntypedDecoder;
import unnamed.AacUtil;
import unnamed.BooleanSerializer;
import unnamed.ComposerUtils;
import unnamed.DispatchHelper;
import unnamed.ElementEncoder;
import unnamed.FloatMath;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashCombiner;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.SerializableAnnotation;
import unnamed.SerializerAnnotation;
import unnamed.StringSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@SerializableAnnotation
public final class UserData {
    public static final Companion Companion = new Companion();

    public final int id;
    public final String nickname;
    public final String email;
    public final String createdAt;
    public final boolean isVip;
    public final String vipExpiresAt;

    @SerializerAnnotation
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 4 is isVip and slot 5 is vipExpiresAt, the only element decoded through the
            // nullable call. Positions must follow element indices.
            KSerializer nullableString = AbstractUntypedDecoder.asLenientSerializer(StringSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, nullableString};
        }

        @Override
        public final UserData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            StructureDecoder input = decoder.beginStructure(descriptor);
            int seenMask = 0;
            String nickname = null;
            int reading = 1;
            int id = 0;
            String email = null;
            String createdAt = null;
            String vipExpiresAt = null;
            boolean isVip = false;

            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = input.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        nickname = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        email = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        createdAt = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        isVip = input.decodeBooleanElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        vipExpiresAt = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, vipExpiresAt);
                        seenMask |= 32;
                        break;
                    default:
                        DispatchHelper.throwUnknownFieldIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The arguments put vipExpiresAt before isVip, unlike the element order.
            return new UserData(seenMask, id, nickname, email, createdAt, vipExpiresAt, isVip);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserData userData) {
            SerialDescriptor descriptor = getDescriptor();
            StructureEncoder output = encoder.beginStructure(descriptor);
            int id = userData.id;
            String vipExpiresAt = userData.vipExpiresAt;
            boolean isVip = userData.isVip;
            ElementEncoder elementEncoder = (ElementEncoder) output;
            elementEncoder.encodeIntElement(0, id, descriptor);
            elementEncoder.encodeStringElement(descriptor, 1, userData.nickname);
            elementEncoder.encodeStringElement(descriptor, 2, userData.email);
            elementEncoder.encodeStringElement(descriptor, 3, userData.createdAt);
            // A false isVip and a null vipExpiresAt are skipped unless the encoder asks for
            // defaults. The constructor restores exactly those values when the bits are missing,
            // so the round trip holds.
            if (elementEncoder.shouldEncodeElementDefault(descriptor) || isVip) {
                elementEncoder.encodeBooleanElement(descriptor, 4, isVip);
            }
            if (elementEncoder.shouldEncodeElementDefault(descriptor) || vipExpiresAt != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, vipExpiresAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return AacUtil.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserData) value);
        }

        static {
            $serializer userDataSerializer = new $serializer();
            INSTANCE = userDataSerializer;
            GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.dorratix.music.data.api.UserData", userDataSerializer, 6);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("nickname", false);
            generatedSerialDescriptor.addElement("email", false);
            generatedSerialDescriptor.addElement("createdAt", false);
            // The true flags on isVip and vipExpiresAt match the two bits left out of the 15 mask,
            // so change them together.
            generatedSerialDescriptor.addElement("isVip", true);
            generatedSerialDescriptor.addElement("vipExpiresAt", true);
            descriptor = generatedSerialDescriptor;
        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // bit n of seenMask is set when element n was read; isVip and vipExpiresAt are optional
    public UserData(int seenMask, int id, String nickname, String email, String createdAt, String vipExpiresAt, boolean isVip) {
        // 15 covers bits 0 to 3: id, nickname, email and createdAt. For example, a body with only
        // those four keys gives 15 and passes, with isVip false and vipExpiresAt null.
        if ((seenMask & 15) == 15) {
            this.id = id;
            this.nickname = nickname;
            this.email = email;
            this.createdAt = createdAt;
            // A missing isVip becomes false whatever argument was passed.
            if ((seenMask & 16) == 0) {
                this.isVip = false;
            } else {
                this.isVip = isVip;
            }
            // A missing vipExpiresAt becomes null. An explicit null in the input also sets bit 32,
            // so null is stored either way.
            if ((seenMask & 32) == 0) {
                this.vipExpiresAt = null;
                return;
            } else {
                this.vipExpiresAt = vipExpiresAt;
                return;
            }
        }
        ComposerUtils.throwMissingFieldError(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        // Reached only if the call above returns. The throw ends the path without assigning the
        // final fields and raises NullPointerException.
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = FloatMath.builderWithInt(id, "UserData(id=", ", nickname=", nickname, ", email=");
        FloatMath.appendPairs(builder, email, ", createdAt=", createdAt, ", isVip=");
        return builder.append(isVip).append(", vipExpiresAt=").append(vipExpiresAt).append(")").toString();
    }

    @Override
    public final boolean equals(Object objectValue) {
        if (this == objectValue) {
            return true;
        }
        if (!(objectValue instanceof UserData)) {
            return false;
        }
        UserData userData = (UserData) objectValue;
        // All six fields are compared, and hashCode uses the same six. Change both together.
        if (this.id != userData.id || !Intrinsics.areEqual(this.nickname, userData.nickname) || !Intrinsics.areEqual(this.email, userData.email) || !Intrinsics.areEqual(this.createdAt, userData.createdAt) || this.isVip != userData.isVip || !Intrinsics.areEqual(this.vipExpiresAt, userData.vipExpiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = HashCombiner.mixBoolean(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(Integer.hashCode(this.id) * 31, 31, this.nickname), 31, this.email), 31, this.createdAt), 31, this.isVip);
        String str = this.vipExpiresAt;
        // A null vipExpiresAt adds 0. This last term is not multiplied by 31.
        return combined + (str == null ? 0 : str.hashCode());
    }
}
