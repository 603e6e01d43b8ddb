/*
 * Carries a list of music ids as an immutable request and serializes it with
 * kotlinx.serialization. The list element uses an ArrayListSerializer of ints, built lazily on
 * first use and stored in LAZY_SERIALIZERS, which childSerializers, deserialize and serialize all
 * read at index 0. Decoding loops over element indices, sets a mask bit when musicIds is read, and
 * the mask-checking constructor refuses input without the list. equals, hashCode and toString
 * delegate to the list.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class AddFavoritesBatchRequest {

    public static final Companion Companion = new Companion();

    // Lazily created serializer for the musicIds list
    public static final Lazy[] LAZY_SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(IntSerializer.INSTANCE))};

    public final List<Integer> musicIds;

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
        if (!(obj instanceof AddFavoritesBatchRequest)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise delegates to
        // List.equals, so order and duplicates matter: [1,2] differs from [2,1].
        return Intrinsics.areEqual(this.musicIds, ((AddFavoritesBatchRequest) obj).musicIds);
    }

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, e.g. [3,4] gives 31*(31*1+3)+4 = 1058.
        return this.musicIds.hashCode();
    }

    @Override
    public final String toString() {
        return "AddFavoritesBatchRequest(musicIds=" + this.musicIds + ")";
    }

    // Called by the generated serializer; seenMask flags which fields were decoded
    public AddFavoritesBatchRequest(int seenMask, List list) {
        // This is the class's only constructor, so direct callers must also pass a mask with bit 0
        // set, e.g. new AddFavoritesBatchRequest(1, ids). A mask of 0 makes
        // throwMissingFieldException report musicIds as missing.
        if (1 == (seenMask & 1)) {
            this.musicIds = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.AddFavoritesBatchRequest", INSTANCE, 1);
            // Required element, which is why the constructor tests bit 0.
            generatedDescriptor.addElement("musicIds", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the lazy list serializer, which forces its creation on first call.
            return new KSerializer[]{(KSerializer) AddFavoritesBatchRequest.LAZY_SERIALIZERS[0].getValue()};
        }

        @Override
        public final AddFavoritesBatchRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The array is read once so each loop pass can fetch the serializer from the cached
            // Lazy.
            Lazy[] lazySerializers = AddFavoritesBatchRequest.LAZY_SERIALIZERS;
            int reading = 1;
            int seenMask = 0;
            List list = null;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The list decoded so far is passed back as the previous value, so if
                        // musicIds appears more than once the library's collection serializer can
                        // build on it. An empty list is accepted, and it still sets the mask.
                        list = compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                        seenMask = 1;
                        continue;
                    }
                    // Indices other than 0 are not part of this descriptor and abort decoding.
                    throw new UnknownFieldException(index);
                }
                reading = 0;
            }
            compositeDecoder.endStructure(descriptor);
            // list stays null when musicIds never appeared, but the mask check in the constructor
            // throws before the null could be stored.
            return new AddFavoritesBatchRequest(seenMask, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddFavoritesBatchRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            KSerializer value = (KSerializer) AddFavoritesBatchRequest.LAZY_SERIALIZERS[0].getValue();
            List musicIds = request.musicIds;
            // Encodes the list as element 0 with the shared list serializer, e.g.
            // {"musicIds":[3,4]} in a format such as JSON.
            compositeEncoder.encodeSerializableElement(descriptor, 0, value, musicIds);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts for the untyped interface; any other type throws ClassCastException.
            serialize(encoder, (AddFavoritesBatchRequest) o);
        }
    }
}
