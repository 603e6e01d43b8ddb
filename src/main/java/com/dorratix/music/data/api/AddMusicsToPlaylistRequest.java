/*
 * Pairs a playlist id with a list of music ids as an immutable request and supplies its
 * kotlinx.serialization serializer. The descriptor declares playlistId at index 0 and musicIds at
 * index 1, both required. LAZY_SERIALIZERS holds a lazily built list serializer at the same index
 * 1, and serialize, deserialize and childSerializers all look it up there. Decoding sets mask bit
 * 1 for playlistId and bit 2 for musicIds. The constructor accepts the result only when both bits
 * are set. equals and hashCode combine both fields.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class AddMusicsToPlaylistRequest {

    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor elements: slot 0 is null because playlistId is a plain int using
     * IntSerializer, and slot 1 holds the list serializer.
     */
    public static final Lazy[] LAZY_SERIALIZERS;

    public final List<Integer> musicIds;

    public final int playlistId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Only musicIds needs a lazily created serializer
    static {
        Function0 initializer = () -> new ArrayListSerializer(IntSerializer.INSTANCE);
        // PUBLICATION mode may run the initializer on more than one thread, but it keeps only the
        // first value, so every caller gets the same instance.
        LAZY_SERIALIZERS = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddMusicsToPlaylistRequest)) {
            return false;
        }
        AddMusicsToPlaylistRequest addMusicsToPlaylistRequest = (AddMusicsToPlaylistRequest) obj;
        // The cheap int comparison runs first, so the lists are compared only when the playlist
        // ids match.
        return this.playlistId == addMusicsToPlaylistRequest.playlistId && Intrinsics.areEqual(this.musicIds, addMusicsToPlaylistRequest.musicIds);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields, e.g. playlistId 2 and musicIds [5] gives 36 + 2*31 = 98, since
        // [5] hashes to 31*1+5.
        return this.musicIds.hashCode() + (Integer.hashCode(this.playlistId) * 31);
    }

    @Override
    public final String toString() {
        return "AddMusicsToPlaylistRequest(playlistId=" + this.playlistId + ", musicIds=" + this.musicIds + ")";
    }

    // Called by the generated serializer; seenMask flags which fields were decoded
    public AddMusicsToPlaylistRequest(int seenMask, int playlistId, List list) {
        // Both bits must be present: input with only musicIds leaves the mask at 2, 2&3 is 2, not
        // 3, so throwMissingFieldException reports playlistId as missing. The class declares no
        // other constructor, so direct callers pass 3.
        if (3 == (seenMask & 3)) {
            this.playlistId = playlistId;
            this.musicIds = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.AddMusicsToPlaylistRequest", INSTANCE, 2);
            // Element order fixes the indices: playlistId is 0 and musicIds is 1, matching the
            // mask bits 1 and 2 and the LAZY_SERIALIZERS slots.
            generatedDescriptor.addElement("playlistId", false);
            generatedDescriptor.addElement("musicIds", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = AddMusicsToPlaylistRequest.LAZY_SERIALIZERS;
            // Order must follow the descriptor: the int serializer for index 0, then the lazy list
            // serializer for index 1.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final AddMusicsToPlaylistRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = AddMusicsToPlaylistRequest.LAZY_SERIALIZERS;
            int reading = 1;
            int seenMask = 0;
            int playlistId = 0;
            List list = null;
            // Elements may arrive in any order, and the loop stops only when decodeElementIndex
            // returns -1.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The list decoded so far is passed back as the previous value; if
                            // musicIds repeats, the library's collection serializer can extend it.
                            list = compositeDecoder.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                            seenMask |= 2;
                            continue;
                        }
                        // Any index beyond 0 and 1 is unknown to this descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    playlistId = compositeDecoder.decodeIntElement(descriptor, 0);
                    // OR-ing keeps the musicIds bit, so input in either order reaches mask 3.
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            compositeDecoder.endStructure(descriptor);
            // An absent field leaves playlistId 0 or list null, but the constructor's mask check
            // throws before either is stored.
            return new AddMusicsToPlaylistRequest(seenMask, playlistId, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddMusicsToPlaylistRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = AddMusicsToPlaylistRequest.LAZY_SERIALIZERS;
            int playlistId = request.playlistId;
            // Writes playlistId first as element 0, then musicIds as element 1, e.g.
            // {"playlistId":2,"musicIds":[5]} in a format such as JSON.
            compositeEncoder.encodeIntElement(descriptor, 0, playlistId);
            compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), request.musicIds);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so there are no type-argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge: a wrong argument type throws ClassCastException at the cast.
            serialize(encoder, (AddMusicsToPlaylistRequest) o);
        }
    }
}
