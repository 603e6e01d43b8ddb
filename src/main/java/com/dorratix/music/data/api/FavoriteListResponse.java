/*
 * Models a response holding a success flag and a list of FavoriteMusic entries, and provides the
 * kotlinx.serialization serializer that reads and writes it. Decoding opens a structure and reads
 * element indices until -1. It records each decoded element as a bit in a seen mask, closes the
 * structure and hands the mask to the int-taking constructor, which rejects input lacking either
 * element. Encoding writes success and then favorites in descriptor order. The list serializer is
 * shared through the static lazySerializers array, so childSerializers, deserialize and serialize
 * all use the one published instance once it is built.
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
public final class FavoriteListResponse {
    /**
     * Companion.serializer() hands out the single $serializer instance, the entry point for
     * encoding or decoding this type.
     */
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final List<FavoriteMusic> favorites;
    // Serializer of the favorites list, created on first use
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(FavoriteMusic.$serializer.INSTANCE))};

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element names and indices declared here must match the indices used in deserialize
            // and serialize; false marks each element as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.FavoriteListResponse", INSTANCE, 2);
            serialDescriptor.addElement("success", false);
            serialDescriptor.addElement("favorites", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 of lazySerializers is null because success uses BooleanSerializer directly.
            // Reading slot 1 builds the list serializer on first use, and PUBLICATION mode lets
            // concurrent first readers race but keeps one published value.
            Lazy[] lazies = FavoriteListResponse.lazySerializers;
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazies[1].getValue()};
        }

        @Override
        public final FavoriteListResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] lazies = FavoriteListResponse.lazySerializers;
            // favorites starts null and stays null if the element never arrives, but the
            // constructor rejects that case through the seen mask.
            List favorites = null;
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
                    // An index other than 0 or 1 is reported with UnknownFieldException, without
                    // calling endStructure.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous favorites value is passed in, so if the element repeats, the
                    // decoder receives what was read before.
                    favorites = composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), favorites);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            return new FavoriteListResponse(seen, success, favorites);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FavoriteListResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] lazies = FavoriteListResponse.lazySerializers;
            composite.encodeBooleanElement(serialDescriptor, 0, value.success);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), value.favorites);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FavoriteListResponse) obj);
        }
    }

    public FavoriteListResponse(int seen, boolean success, List favorites) {
        // Both fields are required
        if (3 != (seen & 3)) {
            // Example: input carrying only success leaves seen = 1, so 1 & 3 = 1 and the
            // missing-field error names favorites; with both present seen = 3 and assignment
            // proceeds.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.favorites = favorites;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteListResponse)) {
            return false;
        }
        FavoriteListResponse favoriteListResponse = (FavoriteListResponse) obj;
        return this.success == favoriteListResponse.success && Intrinsics.areEqual(this.favorites, favoriteListResponse.favorites);
    }

    public final int hashCode() {
        // Example: success true and an empty list give 1231 * 31 + 1 = 38162, since
        // Boolean.hashCode(true) is 1231 and an empty List hashes to 1.
        return this.favorites.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    public final String toString() {
        return "FavoriteListResponse(success=" + this.success + ", favorites=" + this.favorites + ")";
    }

    /**
     * Builds an empty value, success false with the shared empty list, without going through the
     * seen-mask check used by deserialize.
     */
    public FavoriteListResponse() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.success = false;
        this.favorites = emptyList;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
