/*
 * Represents a creator by a required integer id plus an optional nickname and username, together
 * with a kotlinx.serialization serializer for the three elements id, nickname and username.
 * Decoding fills locals in whatever order the elements arrive and ORs the bits 1, 2 and 4 into a
 * mask. It passes the mask to the bitmask constructor, which throws when the id is missing and
 * stores null for any absent name. Encoding writes the id unconditionally, and writes each
 * nullable string only when it is non-null or defaults are requested. Companion.serializer()
 * exposes the shared serializer instance.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class CreatorInfo {
    public static final Companion Companion = new Companion();

    /**
     * Required element 0; it has no default, so input lacking it fails construction rather than
     * producing id 0.
     */
    public final int id;

    /**
     * Optional element 1, null when absent from the input.
     */
    public final String nickname;

    /**
     * Optional element 2, null when absent from the input.
     */
    public final String username;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public CreatorInfo(int seen, int id, String nickname, String username) {
        // Only id is mandatory. Without bit 0, the unconditional throw after throwMissingFieldException prevents
        // construction.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreatorInfo.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // The bits with values 2 and 4 are checked independently, so either name can be present
        // without the other; for seen = 5 (binary 101) the id and username are kept and the
        // nickname is null.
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
        if (!Intrinsics.areEqual(this.nickname, creatorInfo.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, creatorInfo.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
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
        return new StringBuilder("CreatorInfo(id=").append(this.id).append(", nickname=").append(this.nickname).append(", username=").append(this.username).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements in index order; only id is registered as non-optional, which matches
            // the constructor's check of bit 0 alone.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.CreatorInfo", INSTANCE, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("nickname", true);
            generatedDescriptor.addElement("username", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with indices 0, 1 and 2: an int, then two nullable strings sharing
            // one StringSerializer.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CreatorInfo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String username = null;
            String nickname = null;
            int seen = 0;
            int id = 0;
            // Loops until decodeElementIndex returns -1; index 0 is handled in the final else
            // branch, after the two string cases.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The previous nickname is passed in as the old value, and a repeated
                            // element overwrites it.
                            nickname = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nickname);
                            seen |= 2;
                        } else if (index == 2) {
                            username = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
                            seen |= 4;
                        } else {
                            // An index outside 0..2 goes to UnknownFieldException, and no instance is built.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure runs before the bitmask constructor, so a missing id is reported only
            // after the whole structure has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new CreatorInfo(seen, id, nickname, username);
        }

        public final void serialize(Encoder encoder, CreatorInfo creatorInfo) {
            encoder.getClass();
            creatorInfo.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int id = creatorInfo.id;
            String username = creatorInfo.username;
            String nickname = creatorInfo.nickname;
            // The id is always written because it has no default to fall back on.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, id);
            // Each name is omitted when null unless the encoder asks for defaults at that index;
            // the two checks are separate, so one name can be written while the other is skipped.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || nickname != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nickname);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || username != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CreatorInfo) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
