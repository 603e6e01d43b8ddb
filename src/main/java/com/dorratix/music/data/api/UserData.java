/*
 * Holds a user profile with id, nickname, email, creation time, a VIP flag and an optional VIP
 * expiry, serialized as six elements indexed 0 to 5. The first four elements are required, while
 * isVip and vipExpiresAt are marked optional in the descriptor. The serializer writes those two
 * only when they differ from their defaults or when the encoder asks for defaults. On reading, the
 * mask-taking constructor fills absent optional elements with false and null, so a value written
 * without them reads back unchanged.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.Objects;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UserData {
    public static final Companion Companion = new Companion();

    public final int id;
    public final String nickname;
    public final String email;
    public final String createdAt;
    /**
     * Optional element 4; it is false whenever the input omits it.
     */
    public final boolean isVip;
    /**
     * Optional element 5 and the only nullable field; it is null when the input omits it or gives
     * an explicit null.
     */
    public final String vipExpiresAt;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order; only position 5 (vipExpiresAt) accepts
            // null.
            KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, nullableString};
        }

        @Override
        public final UserData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Bit n is set once element n is decoded; bits 4 and 5 may stay clear without causing
            // an error.
            int seenMask = 0;
            String nickname = null;
            int reading = 1;
            int id = 0;
            String email = null;
            String createdAt = null;
            String vipExpiresAt = null;
            boolean isVip = false;

            while (reading != 0) {
                // Returns -1 once the structure is exhausted; elements may come in any order.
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
                        // Decoded with the nullable decoder so that an explicit null is accepted,
                        // with the current value passed as the previous value.
                        vipExpiresAt = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, vipExpiresAt);
                        seenMask |= 32;
                        break;
                    default:
                        // Indices outside 0 to 5 abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The constructor takes vipExpiresAt before isVip, the reverse of the element order,
            // so the argument order matters when editing.
            return new UserData(seenMask, id, nickname, email, createdAt, vipExpiresAt, isVip);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes elements 0 to 3; elements 4 and 5 are written conditionally below.
         */
        public final void serialize(Encoder encoder, UserData userData) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            int id = userData.id;
            String vipExpiresAt = userData.vipExpiresAt;
            boolean isVip = userData.isVip;
            output.encodeIntElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, userData.nickname);
            output.encodeStringElement(descriptor, 2, userData.email);
            output.encodeStringElement(descriptor, 3, userData.createdAt);
            // A false isVip is omitted unless the encoder writes defaults; the constructor
            // restores false when bit 4 is absent, so the value round-trips.
            if (output.shouldEncodeElementDefault(descriptor, 4) || isVip) {
                output.encodeBooleanElement(descriptor, 4, isVip);
            }
            // A null expiry is omitted under the same rule, and an absent bit 5 restores null on
            // reading.
            if (output.shouldEncodeElementDefault(descriptor, 5) || vipExpiresAt != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, vipExpiresAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserData) value);
        }

        static {
            $serializer userDataSerializer = new $serializer();
            INSTANCE = userDataSerializer;
            // The count 6 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UserData", userDataSerializer, 6);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("nickname", false);
            generatedSerialDescriptor.addElement("email", false);
            generatedSerialDescriptor.addElement("createdAt", false);
            // Passing true marks isVip and vipExpiresAt as optional, which leaves only bits 0 to 3
            // required.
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
        // 15 covers bits 0 to 3. A mask of 31 (isVip present, expiry absent) passes and leaves
        // vipExpiresAt null, while a mask of 7 (no createdAt) fails and throws.
        if ((seenMask & 15) == 15) {
            this.id = id;
            this.nickname = nickname;
            this.email = email;
            this.createdAt = createdAt;
            // When bit 4 is clear, the isVip argument is ignored and the field is forced to false.
            if ((seenMask & 16) == 0) {
                this.isVip = false;
            } else {
                this.isVip = isVip;
            }
            if ((seenMask & 32) == 0) {
                this.vipExpiresAt = null;
                return;
            } else {
                this.vipExpiresAt = vipExpiresAt;
                return;
            }
        }
        // Reports which of the four required elements the mask lacks, using the descriptor's
        // element names.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserData(id=").append(id).append(", nickname=").append(nickname).append(", email=");
        builder.append(email).append(", createdAt=").append(createdAt).append(", isVip=");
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
        if (this.id != userData.id || !Intrinsics.areEqual(this.nickname, userData.nickname) || !Intrinsics.areEqual(this.email, userData.email) || !Intrinsics.areEqual(this.createdAt, userData.createdAt) || this.isVip != userData.isVip || !Intrinsics.areEqual(this.vipExpiresAt, userData.vipExpiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first five fields in order using the multiply-by-31 chain; a null vipExpiresAt
        // then adds 0.
        int combined = ((((Integer.hashCode(this.id) * 31 + Objects.hashCode(this.nickname)) * 31 + Objects.hashCode(this.email)) * 31 + Objects.hashCode(this.createdAt)) * 31 + Objects.hashCode(this.isVip)) * 31;
        String str = this.vipExpiresAt;
        return combined + (str == null ? 0 : str.hashCode());
    }
}
