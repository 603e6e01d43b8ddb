/*
 * Models a favorited playlist with its kotlinx.serialization serializer: an id, a name, an
 * optional description, a music count, three long timestamps and an optional creator. deserialize
 * reads elements by index into locals, marks each one in the seen bit mask and calls the
 * int-taking constructor. That constructor requires every element except description and creator
 * and sets those two to null when absent. serialize writes the six required elements in index
 * order, and writes description or creator only when non-null or when the encoder asks for
 * defaults. Serial order comes from the descriptor, not from the field declarations, which list
 * the members in a different order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class FavoritePlaylistInfo {
    public static final Companion Companion = new Companion();
    /**
     * creator is null either when the element was absent or when it was present as null; the two
     * cases are not told apart after construction.
     */
    public final CreatorInfo creator;
    public final String description;
    /**
     * The three long fields keep whatever values the input supplies; no conversion or range check
     * is applied.
     */
    public final long favoriteTime;
    public final long createdAt;
    public final long updatedAt;
    public final int id;
    public final String name;
    public final int musicCount;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.FavoritePlaylistInfo", INSTANCE, 8);
            // Descriptor index sets each seen bit: id 1, name 2, description 4, musicCount 8,
            // createdAt 16, updatedAt 32, favoriteTime 64, creator 128.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("musicCount", false);
            serialDescriptor.addElement("createdAt", false);
            serialDescriptor.addElement("updatedAt", false);
            serialDescriptor.addElement("favoriteTime", false);
            serialDescriptor.addElement("creator", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Positions 2 and 7 use nullable wrappers so an explicit null decodes for description
            // and creator; the rest follow descriptor order with int, string and long serializers.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, longSerializer, longSerializer, longSerializer, BuiltinSerializersKt.getNullable(CreatorInfo.$serializer.INSTANCE)};
        }

        @Override
        public final FavoritePlaylistInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String name = null;
            CreatorInfo creatorInfo = null;
            String description = null;
            // Missing longs stay 0 here, but the constructor check rejects their absence.
            long createdAt = 0;
            long updatedAt = 0;
            long favoriteTime = 0;
            int id = 0;
            int seen = 0;
            int musicCount = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 when no elements remain, ending the loop; any
                // other value picks the case.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Passes the previously decoded description back as the old value, which
                        // matters only if the element appears twice.
                        description = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        musicCount = composite.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        createdAt = composite.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        updatedAt = composite.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        favoriteTime = composite.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // An explicit null here still sets bit 128, so the constructor stores the
                        // decoded null rather than the default, which is also null.
                        creatorInfo = composite.decodeNullableSerializableElement(serialDescriptor, 7, CreatorInfo.$serializer.INSTANCE, creatorInfo);
                        seen |= 128;
                        break;
                    default:
                        // Any index above 7 is reported with UnknownFieldException, without calling
                        // endStructure.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            return new FavoritePlaylistInfo(seen, id, name, description, musicCount, createdAt, updatedAt, favoriteTime, creatorInfo);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FavoritePlaylistInfo value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeIntElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            // description is nullable with a default of null, so a null description is left out
            // unless defaults are encoded; on decode the cleared bit 4 restores null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.description != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.description);
            }
            composite.encodeIntElement(serialDescriptor, 3, value.musicCount);
            composite.encodeLongElement(serialDescriptor, 4, value.createdAt);
            composite.encodeLongElement(serialDescriptor, 5, value.updatedAt);
            composite.encodeLongElement(serialDescriptor, 6, value.favoriteTime);
            // Same rule as description: creator is written when non-null or when the encoder
            // requests defaults, else the decoder falls back to null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || value.creator != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, CreatorInfo.$serializer.INSTANCE, value.creator);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FavoritePlaylistInfo) obj);
        }
    }

    public FavoritePlaylistInfo(int seen, int id, String name, String description, int musicCount, long createdAt, long updatedAt, long favoriteTime, CreatorInfo creatorInfo) {
        // description and creator are optional, all other fields are required
        if (123 != (seen & 123)) {
            // Example: input with every element except description and creator gives seen = 123,
            // and 123 & 123 = 123, so it passes; dropping musicCount gives 115, and 115 & 123 =
            // 115, which throws naming musicCount.
            PluginExceptionsKt.throwMissingFieldException(seen, 123, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 4 clear means description was absent, so the default null is used instead of the
        // local.
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.musicCount = musicCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.favoriteTime = favoriteTime;
        if ((seen & 128) == 0) {
            this.creator = null;
        } else {
            this.creator = creatorInfo;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritePlaylistInfo)) {
            return false;
        }
        FavoritePlaylistInfo favoritePlaylistInfo = (FavoritePlaylistInfo) obj;
        // Fields are compared in descriptor order; areEqual handles a null description and a null
        // creator.
        return this.id == favoritePlaylistInfo.id && Intrinsics.areEqual(this.name, favoritePlaylistInfo.name) && Intrinsics.areEqual(this.description, favoritePlaylistInfo.description) && this.musicCount == favoritePlaylistInfo.musicCount && this.createdAt == favoritePlaylistInfo.createdAt && this.updatedAt == favoritePlaylistInfo.updatedAt && this.favoriteTime == favoritePlaylistInfo.favoriteTime && Intrinsics.areEqual(this.creator, favoritePlaylistInfo.creator);
    }

    public final int hashCode() {
        // Folds fields in descriptor order with multiplier 31. A null description or null creator
        // adds 0, and Objects.hashCode boxes the int and the longs, matching Integer.hashCode and
        // Long.hashCode.
        int hash = (Integer.hashCode(this.id) * 31 + Objects.hashCode(this.name)) * 31;
        String description = this.description;
        int result = (((((hash + (description == null ? 0 : description.hashCode())) * 31 + Objects.hashCode(this.musicCount)) * 31 + Objects.hashCode(this.createdAt)) * 31 + Objects.hashCode(this.updatedAt)) * 31 + Objects.hashCode(this.favoriteTime)) * 31;
        CreatorInfo creatorInfo = this.creator;
        return result + (creatorInfo != null ? creatorInfo.hashCode() : 0);
    }

    public final String toString() {
        return "FavoritePlaylistInfo(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", musicCount=" + this.musicCount + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", favoriteTime=" + this.favoriteTime + ", creator=" + this.creator + ")";
    }

    public static final class Companion {
        /**
         * Returns the singleton $serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
