/*
 * Models a response holding a success flag and a list of FavoritePlaylistInfo entries, with the
 * kotlinx.serialization serializer that converts it. The list serializer is held in the static
 * lazySerializers array and fetched from there by childSerializers, deserialize and serialize, so
 * one published instance is reused. deserialize reads indices until -1, sets bit 1 for success and
 * bit 2 for playlists in seen, then calls the int-taking constructor, which throws unless both
 * bits are present. serialize writes success then playlists, with no element skipped.
 */
package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class FavoritePlaylistListResponse {
    public static final Companion Companion = new Companion();
    public final boolean success;
    /**
     * Each entry is decoded by FavoritePlaylistInfo's own serializer, so its required-field checks
     * run per item and an entry that fails them fails the whole response.
     */
    public final List<FavoritePlaylistInfo> playlists;
    // Serializer of the playlists list, created on first use
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(FavoritePlaylistInfo.$serializer.INSTANCE))};

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are marked required (false); their indices 0 and 1 are the ones
            // deserialize and serialize use.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.FavoritePlaylistListResponse", INSTANCE, 2);
            serialDescriptor.addElement("success", false);
            serialDescriptor.addElement("playlists", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = FavoritePlaylistListResponse.lazySerializers;
            // Slot 0 of lazySerializers is null since success uses BooleanSerializer directly.
            // Slot 1 is built on first getValue, and PUBLICATION mode keeps one published instance
            // even under concurrent first access.
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazies[1].getValue()};
        }

        @Override
        public final FavoritePlaylistListResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] lazies = FavoritePlaylistListResponse.lazySerializers;
            // playlists stays null if the element never arrives; the constructor's mask check then
            // throws before the null could be stored.
            List playlists = null;
            boolean success = false;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    success = composite.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // An index beyond 1 is reported with UnknownFieldException, without calling
                    // endStructure.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier playlists value is passed as the old value, which only matters
                    // if the element appears more than once.
                    playlists = composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), playlists);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            return new FavoritePlaylistListResponse(seen, success, playlists);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FavoritePlaylistListResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] lazies = FavoritePlaylistListResponse.lazySerializers;
            composite.encodeBooleanElement(serialDescriptor, 0, value.success);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), value.playlists);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FavoritePlaylistListResponse) obj);
        }
    }

    public FavoritePlaylistListResponse(int seen, boolean success, List playlists) {
        // Both fields are required
        if (3 != (seen & 3)) {
            // Example: input carrying only playlists sets only bit 2, so seen = 2 and 2 & 3 = 2,
            // raising a missing-field error for success.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.playlists = playlists;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritePlaylistListResponse)) {
            return false;
        }
        FavoritePlaylistListResponse favoritePlaylistListResponse = (FavoritePlaylistListResponse) obj;
        return this.success == favoritePlaylistListResponse.success && Intrinsics.areEqual(this.playlists, favoritePlaylistListResponse.playlists);
    }

    public final int hashCode() {
        // Example: success false and an empty list give 1237 * 31 + 1 = 38348, since
        // Boolean.hashCode(false) is 1237 and an empty List hashes to 1.
        return this.playlists.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    public final String toString() {
        return "FavoritePlaylistListResponse(success=" + this.success + ", playlists=" + this.playlists + ")";
    }

    /**
     * Empty default value built directly, bypassing the seen-mask check; the list is Kotlin's
     * shared read-only empty list.
     */
    public FavoritePlaylistListResponse() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.success = false;
        this.playlists = emptyList;
    }

    public static final class Companion {
        /**
         * Returns the singleton $serializer, the entry point for converting this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
