/*
 * Maps one playlist record to and from kotlinx.serialization structures, and gives it value-style
 * equality, hashing and text output. Decoding goes through the nested serializer's deserialize. It
 * reads elements in any order, records each one it sees as a bit in a mask, and passes the mask to
 * the synthetic constructor. That constructor rejects input that lacks a required element and
 * fills absent optional ones with defaults. The serializer writes an optional element only when it
 * differs from that same default, or when the format asks for defaults. The defaults in the
 * constructor and the comparisons in serialize must therefore stay in step, or a round trip
 * changes values.
 */
package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Objects;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Immutable record: every field is final and public. Only the first three required serial elements
 * (id, name, musicCount) have no default.
 */
@Serializable
public final class PlaylistInfo {
    /**
     * Serial element 0, named "id" in the descriptor and in toString; required.
     */
    public final int playlistId;
    /**
     * Serial element 1, named "name"; required and non-null, which the public constructor checks.
     */
    public final String playlistName;
    public final String description;
    public final String coverPath;
    public final int musicCount;
    /**
     * Serial element 5; non-null in the serial schema and defaults to "" when absent. updatedAt at
     * element 6 follows the same rule.
     */
    public final String createdAt;
    public final String updatedAt;
    public final Integer userId;
    public final String nickname;
    public final String creatorAvatar;
    public final CreatorInfo creator;
    public final String firstMusicCover;
    /**
     * Serial element 12; the only field whose serializer comes from the lazy table. It defaults to
     * EmptyList.INSTANCE rather than null.
     */
    public final List<String> coverUrls;
    public final String reason;
    public final String source;
    /**
     * Serial element 15; defaults to false, so serialize omits it when false.
     */
    public final boolean exploration;

    /**
     * Entry point that hands out the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Lazy serializers indexed by serial element index; only slot 12 (coverUrls) is filled, and
     * the other slots are null because their serializers are built directly. PUBLICATION mode lets
     * concurrent first reads each compute the value while all callers see one published result.
     */
    public static final Lazy[] $childSerializers = {
            null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null
    };

    // Used by the serializer: seenFields flags which properties were present in the input.
    public PlaylistInfo(int seenFields, int playlistId, String playlistName, String description, String coverPath, int musicCount, String createdAt, String updatedAt, Integer userId, String nickname, String creatorAvatar, CreatorInfo creator, String firstMusicCover, List coverUrls, String reason, String source, boolean exploration) {
        // 19 is bits 1, 2 and 16, that is elements id, name and musicCount. For example,
        // seenFields 3 (id and name only) gives 3 & 19 = 3, not 19, so this throws naming the
        // missing fields.
        if (19 != (seenFields & 19)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 19, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are assigned without a check, since the mask test above already ensured
        // the decoder set them.
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        if ((seenFields & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenFields & 8) == 0) {
            this.coverPath = null;
        } else {
            this.coverPath = coverPath;
        }
        this.musicCount = musicCount;
        if ((seenFields & 32) == 0) {
            // An absent createdAt gets "" instead of the null placeholder left by deserialize.
            // serialize skips writing "" for the same reason.
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if ((seenFields & 64) == 0) {
            this.updatedAt = "";
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seenFields & 128) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seenFields & 256) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seenFields & 512) == 0) {
            this.creatorAvatar = null;
        } else {
            this.creatorAvatar = creatorAvatar;
        }
        if ((seenFields & 1024) == 0) {
            this.creator = null;
        } else {
            this.creator = creator;
        }
        if ((seenFields & 2048) == 0) {
            this.firstMusicCover = null;
        } else {
            this.firstMusicCover = firstMusicCover;
        }
        // Bit 4096 is element 12. An absent list becomes the shared EmptyList, which serialize
        // compares against to decide whether to omit the field.
        this.coverUrls = (seenFields & 4096) == 0 ? EmptyList.INSTANCE : coverUrls;
        if ((seenFields & 8192) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seenFields & 16384) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        // Bit 32768 is element 15, the highest bit used; a mask with all 16 elements present is
        // 65535.
        this.exploration = (seenFields & 32768) == 0 ? false : exploration;
    }

    // Copy of the given playlist with only the first music cover replaced.
    public static PlaylistInfo withFirstMusicCover(PlaylistInfo info, String firstMusicCover) {
        String playlistName = info.playlistName;
        String createdAt = info.createdAt;
        String updatedAt = info.updatedAt;
        List<String> coverUrls = info.coverUrls;
        // getClass() on each non-null field throws NullPointerException before construction if the
        // source object holds a null there, for example one built through the public constructor
        // with a null createdAt.
        playlistName.getClass();
        createdAt.getClass();
        updatedAt.getClass();
        coverUrls.getClass();
        // Every field except firstMusicCover is passed through unchanged, so the list is shared
        // with the source object, not copied.
        return new PlaylistInfo(info.playlistId, playlistName, info.description, info.coverPath, info.musicCount, createdAt, updatedAt, info.userId, info.nickname, info.creatorAvatar, info.creator, firstMusicCover, coverUrls, info.reason, info.source, info.exploration);
    }

    /**
     * Field-by-field equality in declaration order, with reference equality as a shortcut.
     * ComposableFactory.areEqual handles the nullable reference fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistInfo)) {
            return false;
        }
        PlaylistInfo playlistInfo = (PlaylistInfo) obj;
        if (this.playlistId != playlistInfo.playlistId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistName, playlistInfo.playlistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, playlistInfo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverPath, playlistInfo.coverPath)) {
            return false;
        }
        if (this.musicCount != playlistInfo.musicCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, playlistInfo.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, playlistInfo.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, playlistInfo.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, playlistInfo.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorAvatar, playlistInfo.creatorAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creator, playlistInfo.creator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstMusicCover, playlistInfo.firstMusicCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrls, playlistInfo.coverUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, playlistInfo.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, playlistInfo.source)) {
            return false;
        }
        // exploration is compared last, so two objects equal in all other fields still differ on
        // this flag.
        return this.exploration == playlistInfo.exploration;
    }

    /**
     * Folds every field, in the same order as equals, into a running value with multiplier 31. A
     * null field contributes 0, so hashCode stays consistent with equals when fields are null.
     */
    @Override
    public final int hashCode() {
        // Starts from playlistId's hash times 31, then mixes in playlistName with
        // the same multiplier.
        int result = (Integer.hashCode(this.playlistId) * 31 + Objects.hashCode(this.playlistName)) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String coverPath = this.coverPath;
        result = (result + (coverPath == null ? 0 : coverPath.hashCode())) * 31;
        result = (((result + Objects.hashCode(this.musicCount)) * 31 + Objects.hashCode(this.createdAt)) * 31 + Objects.hashCode(this.updatedAt)) * 31;
        Integer userId = this.userId;
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String nickname = this.nickname;
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String creatorAvatar = this.creatorAvatar;
        result = (result + (creatorAvatar == null ? 0 : creatorAvatar.hashCode())) * 31;
        CreatorInfo creator = this.creator;
        result = (result + (creator == null ? 0 : creator.hashCode())) * 31;
        String firstMusicCover = this.firstMusicCover;
        // firstMusicCover is added, then the coverUrls list is mixed in with
        // multiplier 31.
        result = ((result + (firstMusicCover == null ? 0 : firstMusicCover.hashCode())) * 31 + Objects.hashCode(this.coverUrls)) * 31;
        String reason = this.reason;
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        String source = this.source;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        // The boolean hash is added without a final multiply, ending the chain.
        return Boolean.hashCode(this.exploration) + result;
    }

    /**
     * Builds text such as "PlaylistInfo(id=7, name=Mix, …)", using the serial names id and name
     * instead of the field names. Null fields print as "null".
     */
    @Override
    public final String toString() {
        int playlistId = this.playlistId;
        String playlistName = this.playlistName;
        String description = this.description;
        String coverPath = this.coverPath;
        int musicCount = this.musicCount;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        Integer userId = this.userId;
        String nickname = this.nickname;
        String creatorAvatar = this.creatorAvatar;
        CreatorInfo creator = this.creator;
        String firstMusicCover = this.firstMusicCover;
        List<String> coverUrls = this.coverUrls;
        String reason = this.reason;
        String source = this.source;
        boolean exploration = this.exploration;
        // The builder starts with the id and the first labels; the remaining fields are appended
        // to it.
        StringBuilder builder = new StringBuilder("PlaylistInfo(id=").append(playlistId).append(", name=").append(playlistName).append(", description=");
        builder.append(description).append(", coverPath=").append(coverPath).append(", musicCount=");
        builder.append(musicCount);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", nickname=");
        builder.append(nickname).append(", creatorAvatar=").append(creatorAvatar).append(", creator=");
        builder.append(creator);
        builder.append(", firstMusicCover=");
        builder.append(firstMusicCover);
        builder.append(", coverUrls=");
        builder.append(coverUrls);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(", source=");
        builder.append(source);
        builder.append(", exploration=");
        builder.append(exploration);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor for code that already has all values; no defaults are applied here. Only
     * playlistName is null-checked, so callers must supply non-null createdAt, updatedAt and
     * coverUrls to keep serialize and withFirstMusicCover working.
     */
    public PlaylistInfo(int playlistId, String playlistName, String description, String coverPath, int musicCount, String createdAt, String updatedAt, Integer userId, String nickname, String creatorAvatar, CreatorInfo creator, String firstMusicCover, List<String> coverUrls, String reason, String source, boolean exploration) {
        playlistName.getClass();
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.description = description;
        this.coverPath = coverPath;
        this.musicCount = musicCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.userId = userId;
        this.nickname = nickname;
        this.creatorAvatar = creatorAvatar;
        this.creator = creator;
        this.firstMusicCover = firstMusicCover;
        this.coverUrls = coverUrls;
        this.reason = reason;
        this.source = source;
        this.exploration = exploration;
    }

    /**
     * Single generated serializer for PlaylistInfo. Its descriptor fixes element names, indices
     * and optional flags, and deserialize and serialize both key on those indices.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Set in the static block below before the descriptor is built, because the descriptor
         * constructor receives it.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * Returns one serializer per element, in descriptor index order. Nullable wrappers match
         * the fields that may hold null; createdAt, updatedAt and coverUrls are not wrapped.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = PlaylistInfo.$childSerializers;
            // Slot 12 is read from the lazy table, which builds the list serializer on first use.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CreatorInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[12].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        /**
         * Reads elements until the decoder signals the end, then lets the mask-aware constructor
         * validate required fields and apply defaults.
         */
        @Override
        public final PlaylistInfo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = PlaylistInfo.$childSerializers;
            // Bit n of seenFields is set when element n is read, for example element 12 sets 1 <<
            // 12 = 4096.
            int seenFields = 0;
            int playlistId = 0;
            String playlistName = null;
            String description = null;
            String coverPath = null;
            int musicCount = 0;
            String createdAt = null;
            String updatedAt = null;
            Integer userId = null;
            String nickname = null;
            String creatorAvatar = null;
            CreatorInfo creator = null;
            String firstMusicCover = null;
            List coverUrls = null;
            String reason = null;
            String source = null;
            boolean exploration = false;
            boolean reading = true;
            // Elements may arrive in any order, and a repeated element overwrites the earlier
            // local value.
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure index and ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        playlistId = structureDecoder.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        playlistName = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        description = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        seenFields |= 4;
                        break;
                    case 3:
                        coverPath = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, coverPath);
                        seenFields |= 8;
                        break;
                    case 4:
                        musicCount = structureDecoder.decodeIntElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        createdAt = structureDecoder.decodeStringElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        updatedAt = structureDecoder.decodeStringElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        userId = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, userId);
                        seenFields |= 128;
                        break;
                    case 8:
                        nickname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, nickname);
                        seenFields |= 256;
                        break;
                    case 9:
                        creatorAvatar = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, creatorAvatar);
                        seenFields |= 512;
                        break;
                    case 10:
                        creator = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 10, CreatorInfo.$serializer.INSTANCE, creator);
                        seenFields |= 1024;
                        break;
                    case 11:
                        firstMusicCover = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, firstMusicCover);
                        seenFields |= 2048;
                        break;
                    case 12:
                        // The current local value is passed as the previous value, which a decoder
                        // may use when an element repeats.
                        coverUrls = structureDecoder.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), coverUrls);
                        seenFields |= 4096;
                        break;
                    case 13:
                        reason = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, reason);
                        seenFields |= 8192;
                        break;
                    case 14:
                        source = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, source);
                        seenFields |= 16384;
                        break;
                    case 15:
                        exploration = structureDecoder.decodeBooleanElement(serialDescriptor, 15);
                        seenFields |= 32768;
                        break;
                    // Any index outside 0..15 is rejected through UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // endStructure has already run, so the structure is closed before construction. A
            // missing required field surfaces as an exception from this constructor.
            return new PlaylistInfo(seenFields, playlistId, playlistName, description, coverPath, musicCount, createdAt, updatedAt, userId, nickname, creatorAvatar, creator, firstMusicCover, coverUrls, reason, source, exploration);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes id, name and musicCount. Each optional element is written only when
         * shouldEncodeDefaults is true or the value differs from the default the decoding
         * constructor would restore.
         */
        public final void serialize(Encoder encoder, PlaylistInfo value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = PlaylistInfo.$childSerializers;
            structureEncoder.encodeIntElement(serialDescriptor, 0, value.playlistId);
            structureEncoder.encodeStringElement(serialDescriptor, 1, value.playlistName);
            // Null is the default for description, so a null description is omitted unless
            // defaults are forced.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.description != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.description);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.coverPath != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.coverPath);
            }
            structureEncoder.encodeIntElement(serialDescriptor, 4, value.musicCount);
            // createdAt is compared with "", its decoding default; an empty string is not written
            // unless defaults are forced.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.createdAt, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 5, value.createdAt);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.updatedAt, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 6, value.updatedAt);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.userId != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.userId);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.nickname != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.nickname);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.creatorAvatar != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.creatorAvatar);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.creator != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 10, CreatorInfo.$serializer.INSTANCE, value.creator);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.firstMusicCover != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.firstMusicCover);
            }
            // The list is omitted when it equals EmptyList.INSTANCE according to areEqual.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(value.coverUrls, EmptyList.INSTANCE)) {
                structureEncoder.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), value.coverUrls);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.reason != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.reason);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.source != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.source);
            }
            // A false flag equals its default and is skipped; true is always written.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.exploration) {
                structureEncoder.encodeBooleanElement(serialDescriptor, 15, value.exploration);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        /**
         * PlaylistInfo has no type parameters, so this is the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for callers holding the serializer as an untyped KSerializer; a non-PlaylistInfo
         * value fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaylistInfo) value);
        }

        static {
            // The singleton is created first because the descriptor below takes it as its owner.
            INSTANCE = new $serializer();
            // 16 must match the number of addElement calls and the length of childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PlaylistInfo", INSTANCE, 16);
            // Call order assigns element indices, so id is 0 and exploration is 15. The boolean
            // marks an element optional; only id, name and musicCount are false, matching mask 19.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("coverPath", true);
            generatedDescriptor.addElement("musicCount", false);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("updatedAt", true);
            generatedDescriptor.addElement("userId", true);
            generatedDescriptor.addElement("nickname", true);
            generatedDescriptor.addElement("creatorAvatar", true);
            generatedDescriptor.addElement("creator", true);
            generatedDescriptor.addElement("firstMusicCover", true);
            generatedDescriptor.addElement("coverUrls", true);
            generatedDescriptor.addElement("reason", true);
            generatedDescriptor.addElement("source", true);
            generatedDescriptor.addElement("exploration", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Private so the static INSTANCE is the only serializer.
         */
        private $serializer() {
        }
    }

    /**
     * Exposes the serializer as PlaylistInfo.Companion.serializer(), always the same instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
