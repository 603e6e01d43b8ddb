/*
 * A comment author reduced to an id and a nickname, with kotlinx.serialization support. The nested
 * $serializer decodes the two elements in any order and tracks which appeared in a two-bit mask.
 * The mask constructor falls back to 0 and "" for the missing ones. Encoding leaves out fields
 * still at those values unless the format asks for defaults, and CommentReply uses this
 * serializer, wrapped as nullable, for both of its user fields.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class CommentUser {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String nickname;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, id at index 0 and nickname at index 1, both optional, so either key
            // may be absent from input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.CommentUser", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final CommentUser deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            int id = 0;
            String nickname = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, 0 and 1 fill id and nickname, and any other index throws
                // UnknownFieldException. Input with only "nickname" leaves the mask at 2, so id
                // defaults to 0.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    nickname = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CommentUser(mask, id, nickname);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentUser commentUser) {
            encoder.getClass();
            commentUser.getClass();
            String nickname = commentUser.nickname;
            int id = commentUser.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // id 0 and an empty nickname are left out unless defaults are requested, and decoding
            // the result through the mask constructor yields those same values again.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(nickname, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, nickname);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CommentUser) o);
        }
    }

    // Bits of mask mark which fields were decoded; unset ones get their defaults.
    public CommentUser(int mask, int id, String nickname) {
        // Example: mask 1 keeps the decoded id and sets nickname to "".
        this.id = (mask & 1) == 0 ? 0 : id;
        if ((mask & 2) == 0) {
            this.nickname = "";
            return;
        }
        this.nickname = nickname;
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
        if (!(obj instanceof CommentUser)) {
            return false;
        }
        CommentUser commentUser = (CommentUser) obj;
        // Two users are equal when both id and nickname match, with nickname compared through
        // String.equals.
        if (id != commentUser.id) {
            return false;
        }
        return Intrinsics.areEqual(nickname, commentUser.nickname);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * id + nickname.hashCode(), so id 2 with nickname "" hashes to 62.
        return nickname.hashCode() + (Integer.hashCode(id) * 31);
    }

    @Override
    public final String toString() {
        // The nickname prints as stored, so an absent one shows as an empty value after
        // "nickname=".
        return "CommentUser(id=" + id + ", nickname=" + nickname + ")";
    }
}
