/*
 * Holds one notification as seven fields and converts it to and from encoded form with
 * kotlinx.serialization. On encoding, the serializer writes a field only when the encoder asks for
 * defaults or the value differs from the default that decoding would restore. On decoding, it
 * reads fields in any order and sets one bit per field it sees. It then passes that bit mask to
 * the masked constructor, which fills in defaults for the missing fields. Equality, hashing and
 * the text form all cover the same seven fields.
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
public final class NotificationItem {
    /**
     * Library code reaches the serializer through this instance's serializer() method.
     */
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
        // Bit n of seenMask stands for descriptor index n. For example, input with only id and
        // title gives mask 1|4 = 5, so type, body and link become "", read becomes false and
        // createdAt becomes null.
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
        // createdAt is the only field whose default is null; the early return skips the assignment
        // below.
        if ((seenMask & 0x40) == 0) {
            this.createdAt = null;
            return;
        }
        this.createdAt = createdAt;
    }

    /**
     * Stores every argument exactly as given, with no defaults applied.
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

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by serialize, deserialize and getDescriptor,
         * so its element indices are the ones used throughout.
         */
        private static final SerialDescriptor descriptor;
        
        private $serializer() {
        }

        public final void serialize(Encoder encoder, NotificationItem value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // A field is skipped when it equals its restored default, so omitting it still decodes
            // to the same value. For example, id 0 and read false are left out unless the encoder
            // asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || value.id != 0) {
                compositeEncoder.encodeIntElement(serialDesc, 0, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.type, "")) {
                compositeEncoder.encodeStringElement(serialDesc, 1, value.type);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.title, "")) {
                compositeEncoder.encodeStringElement(serialDesc, 2, value.title);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.body, "")) {
                compositeEncoder.encodeStringElement(serialDesc, 3, value.body);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.link, "")) {
                compositeEncoder.encodeStringElement(serialDesc, 4, value.link);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 5) || value.read) {
                compositeEncoder.encodeBooleanElement(serialDesc, 5, value.read);
            }
            // Goes through the nullable string serializer, so a null createdAt can still be
            // written when the encoder asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || value.createdAt != null) {
                compositeEncoder.encodeNullableSerializableElement(
                        serialDesc,
                        6,
                        StringSerializer.INSTANCE,
                        value.createdAt);
            }
            // Closes the structure opened by beginStructure above; the two calls must stay paired.
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public final NotificationItem deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // These locals are only placeholders; mask records which fields were really decoded,
            // and the constructor ignores any value whose bit is unset.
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
                // Indices arrive in input order, not 0 to 6. If the same index appears twice, the
                // later value overwrites the earlier one and the bit stays set.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain, which ends the loop.
                    case -1:
                        more = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeIntElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        type = compositeDecoder.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = compositeDecoder.decodeStringElement(serialDesc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        body = compositeDecoder.decodeStringElement(serialDesc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        link = compositeDecoder.decodeStringElement(serialDesc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        read = compositeDecoder.decodeBooleanElement(serialDesc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // The value decoded so far is passed as the previous value for this
                        // element.
                        createdAt = compositeDecoder.decodeNullableSerializableElement(
                                serialDesc,
                                6,
                                StringSerializer.INSTANCE,
                                createdAt);
                        mask |= 64;
                        break;
                    // Any index outside 0 to 6 throws. Whether an unknown key in the input ever
                    // reaches this point depends on the decoder and its settings.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            
            compositeDecoder.endStructure(serialDesc);
            // The mask, not the placeholder values, decides which fields fall back to their
            // defaults.
            return new NotificationItem(mask, id, type, title, body, link, read, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * NotificationItem has no type parameters, so there are no argument serializers to return.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match descriptor indices 0 to 6. Only createdAt goes through getNullable, and
            // it is the only field whose default is null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        /**
         * Untyped entry point required by the serializer interface; passing any other type throws
         * ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NotificationItem) o);
        }

        static {
            // Declares seven elements. Each is marked optional with true, which is why missing
            // keys decode without error. The names are the keys in encoded form, and the order of
            // the addElement calls fixes the indices 0 to 6 used in serialize, deserialize and
            // childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.NotificationItem", INSTANCE, 7);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("body", true);
            generatedDescriptor.addElement("link", true);
            generatedDescriptor.addElement("read", true);
            generatedDescriptor.addElement("createdAt", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationItem)) return false;
        NotificationItem other = (NotificationItem) o;
        // Compares all seven fields. The string comparisons use areEqual, which treats two nulls
        // as equal, so items built through the plain constructor with null strings still compare
        // without error.
        if (!(id == other.id)) return false;
        if (!Intrinsics.areEqual(type, other.type)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(body, other.body)) return false;
        if (!Intrinsics.areEqual(link, other.link)) return false;
        if (!(read == other.read)) return false;
        return Intrinsics.areEqual(createdAt, other.createdAt);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, adding each hash and then
        // multiplying. Null fields add 0. read is boxed, so it adds 1231 when true and 1237 when
        // false.
        int h = Integer.hashCode(id);
        h = (h * 31 + Objects.hashCode(type)) * 31;
        h = (h + Objects.hashCode(title)) * 31;
        h = (h + Objects.hashCode(body)) * 31;
        h = (h + Objects.hashCode(link)) * 31;
        h = (h + Objects.hashCode(read)) * 31;
        return h + (createdAt == null ? 0 : createdAt.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as NotificationItem(id=3, type=like, ...). A null createdAt prints as
        // "null".
        StringBuilder sb = new StringBuilder("NotificationItem(id=").append(id).append(", type=").append(type).append(", title=");
        sb.append(title).append(", body=").append(body).append(", link=");
        return sb.append(link).append(", read=").append(read).append(", createdAt=").append(createdAt).append(")").toString();
    }
}
