/*
 * A single reply, made of id, content, createdAt, ipRegion, canDelete, user and replyToUser,
 * serialized with kotlinx.serialization. Deserialization walks the element indexes the decoder
 * reports, stores each value and sets the matching mask bit. The mask constructor then applies
 * defaults (0, empty strings, false, null) for whatever did not appear. Serialization omits any
 * field equal to those defaults unless the format requests them, so a round trip through the mask
 * constructor restores the omitted values. Both user fields go through CommentUser's serializer
 * wrapped as nullable.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class CommentReply {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String content;
    public final String createdAt;
    public final String ipRegion;
    public final boolean canDelete;
    public final CommentUser user;
    /**
     * Null when the input has no "replyToUser" element or gives it as null.
     */
    public final CommentUser replyToUser;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements in index order id, content, createdAt, ipRegion, canDelete, user,
            // replyToUser. childSerializers, the switch in deserialize, the mask bits and
            // serialize all use these indexes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.CommentReply", INSTANCE, 7);
            // The true flag marks each element optional, so any of the seven keys may be missing
            // from input without a decoding error.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("ipRegion", true);
            pluginGeneratedSerialDescriptor.addElement("canDelete", true);
            pluginGeneratedSerialDescriptor.addElement("user", true);
            pluginGeneratedSerialDescriptor.addElement("replyToUser", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializerArr = new KSerializer[7];
            childSerializerArr[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            childSerializerArr[1] = stringSerializer;
            childSerializerArr[2] = stringSerializer;
            childSerializerArr[3] = stringSerializer;
            childSerializerArr[4] = BooleanSerializer.INSTANCE;
            // Indexes 5 and 6 both wrap CommentUser's serializer as nullable, so an explicit null
            // user decodes to a null field instead of failing.
            childSerializerArr[5] = BuiltinSerializersKt.getNullable(CommentUser.$serializer.INSTANCE);
            childSerializerArr[6] = BuiltinSerializersKt.getNullable(CommentUser.$serializer.INSTANCE);
            return childSerializerArr;
        }

        @Override
        public final CommentReply deserialize(Decoder decoder) {
            // getClass() only forces a NullPointerException for a null decoder before
            // beginStructure runs.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int id = 0;
            int mask = 0;
            CommentUser user = null;
            CommentUser replyToUser = null;
            String content = null;
            String createdAt = null;
            String ipRegion = null;
            boolean canDelete = false;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 ends the loop. Indexes 0 to 6 each store one field and set bit 1 <<
                    // index, and any other index throws UnknownFieldException.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        content = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        ipRegion = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        canDelete = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        // The value decoded so far, null at first, is passed as the previous value
                        // for this element.
                        user = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, CommentUser.$serializer.INSTANCE, user);
                        mask |= 32;
                        continue;
                    case 6:
                        replyToUser = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, CommentUser.$serializer.INSTANCE, replyToUser);
                        // Example: input with "id", "content" and "user" gives mask 1 | 2 | 32 =
                        // 35. The constructor then sets createdAt and ipRegion to "", canDelete to
                        // false and replyToUser to null.
                        mask |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CommentReply(mask, id, content, createdAt, ipRegion, canDelete, user, replyToUser);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CommentReply commentReply) {
            encoder.getClass();
            commentReply.getClass();
            // Fields are copied into locals first and then written in index order 0 to 6 inside
            // one structure.
            CommentUser commentUser2 = commentReply.replyToUser;
            CommentUser commentUser = commentReply.user;
            boolean canDelete = commentReply.canDelete;
            String ipRegion = commentReply.ipRegion;
            String createdAt = commentReply.createdAt;
            String content = commentReply.content;
            int id = commentReply.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Unless the format asks for defaults, id 0, empty strings, false and null users are
            // skipped. Those are exactly the values the mask constructor fills in, so an omitted
            // field decodes back unchanged.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(content, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, content);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(createdAt, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, createdAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(ipRegion, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, ipRegion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || canDelete) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 4, canDelete);
            }
            // A null user is written only when defaults are requested, and then as an explicit
            // null through the nullable serializer.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || commentUser != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, CommentUser.$serializer.INSTANCE, commentUser);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || commentUser2 != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, CommentUser.$serializer.INSTANCE, commentUser2);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CommentReply) o);
        }
    }

    // Bits of mask mark which fields were decoded; unset ones get their defaults.
    public CommentReply(int mask, int id, String content, String createdAt, String ipRegion, boolean canDelete, CommentUser user, CommentUser replyToUser) {
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        // Missing text fields become "", the same value serialize treats as absent at indexes 1 to
        // 3.
        if ((mask & 2) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((mask & 4) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 8) == 0) {
            this.ipRegion = "";
        } else {
            this.ipRegion = ipRegion;
        }
        if ((mask & 16) == 0) {
            this.canDelete = false;
        } else {
            this.canDelete = canDelete;
        }
        if ((mask & 32) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        // Bit 64 is the highest one used, so the mask constructor assigns each of the seven fields
        // exactly once before returning.
        if ((mask & 64) == 0) {
            this.replyToUser = null;
            return;
        }
        this.replyToUser = replyToUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentReply)) {
            return false;
        }
        CommentReply commentReply = (CommentReply) obj;
        // Fields are checked in declaration order, and the first mismatch returns false. The two
        // users compare through CommentUser.equals, and two null users count as equal.
        if (id != commentReply.id) {
            return false;
        }
        if (!Intrinsics.areEqual(content, commentReply.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, commentReply.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(ipRegion, commentReply.ipRegion)) {
            return false;
        }
        if (canDelete != commentReply.canDelete) {
            return false;
        }
        if (!Intrinsics.areEqual(user, commentReply.user)) {
            return false;
        }
        return Intrinsics.areEqual(replyToUser, commentReply.replyToUser);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, and a null user or replyToUser
        // contributes 0. For id 1 and every other field at its default: ((((31 * 31) * 31) * 31 +
        // 1237) * 31) * 31 = 888692438, with 1237 coming from the false canDelete.
        int hash = ((((Integer.hashCode(id) * 31 + Objects.hashCode(content)) * 31 + Objects.hashCode(createdAt)) * 31 + Objects.hashCode(ipRegion)) * 31 + Objects.hashCode(canDelete)) * 31;
        CommentUser commentUser = user;
        int partial = (hash + (commentUser == null ? 0 : commentUser.hashCode())) * 31;
        CommentUser commentUser2 = replyToUser;
        return partial + (commentUser2 != null ? commentUser2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int id = this.id;
        boolean canDelete = this.canDelete;
        CommentUser user = this.user;
        CommentUser replyToUser = this.replyToUser;
        // Nested users print through CommentUser.toString, and a missing one prints as "null".
        StringBuilder builder = new StringBuilder("CommentReply(id=").append(id).append(", content=").append(content).append(", createdAt=");
        builder.append(createdAt).append(", ipRegion=").append(ipRegion).append(", canDelete=");
        builder.append(canDelete);
        builder.append(", user=");
        builder.append(user);
        builder.append(", replyToUser=");
        builder.append(replyToUser);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance for this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
