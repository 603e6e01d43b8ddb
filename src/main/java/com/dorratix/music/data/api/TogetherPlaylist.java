/*
 * Holds a shared queue snapshot: a revision number, a list of items, the current entry id and a
 * repeat mode, plus its kotlinx.serialization serializer. Deserialization builds a presence
 * bitmask while reading elements, and the masked constructor fills any element not seen with the
 * defaults the no-argument constructor uses. Serialization leaves out elements still equal to
 * those defaults unless shouldEncodeElementDefault returns true. The items serializer is the one not written
 * inline: it sits in the static $childSerializers table built at the end of the class.
 * childSerializers, deserialize and serialize each fetch it through getValue when they need it.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/** 队列：版本号、列表与当前播放项、repeat 模式。 */
@Serializable
public final class TogetherPlaylist {

    public static final Companion Companion = new Companion();

    /**
     * Indexed by element position. Only slot 1 (items) is filled; slots 0, 2 and 3 stay null and
     * are never read by the code below.
     */
    public static final Lazy[] $childSerializers;
    public final long revision;

    /**
     * A raw List; its contents are whatever the slot-1 serializer produces. It defaults to EmptyList.
     */
    public final List items;

    public final String currentEntryId;

    public final String repeatMode;

    /**
     * Same state as the masked constructor with seen1 == 0: revision 0, items EmptyList,
     * currentEntryId null and "list_repeat".
     */
    public TogetherPlaylist() {
        this.revision = 0L;
        this.items = EmptyList.INSTANCE;
        this.currentEntryId = null;
        this.repeatMode = "list_repeat";
    }

    /**
     * Bit 0 is revision, bit 1 items, bit 2 currentEntryId and bit 3 repeatMode. Example: seen1 =
     * 3 keeps revision and list, but forces currentEntryId to null and repeatMode to
     * "list_repeat".
     */
    public TogetherPlaylist(final int seen1, final long revision, final List list, final String currentEntryId, final String repeatMode) {
        if ((seen1 & 1) == 0) {
            this.revision = 0L;
        } else {
            this.revision = revision;
        }
        if ((seen1 & 2) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
        if ((seen1 & 4) == 0) {
            this.currentEntryId = null;
        } else {
            this.currentEntryId = currentEntryId;
        }
        if ((seen1 & 8) == 0) {
            this.repeatMode = "list_repeat";
        } else {
            this.repeatMode = repeatMode;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Four names at indices 0 to 3, all registered with true, since every field has a
            // constructor default.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.TogetherPlaylist", INSTANCE, 4);
            generatedDescriptor.addElement("revision", true);
            generatedDescriptor.addElement("items", true);
            generatedDescriptor.addElement("currentEntryId", true);
            generatedDescriptor.addElement("repeatMode", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: revision, items, currentEntryId, repeatMode. Slot 1
            // comes from the shared table rather than being built here, and only currentEntryId is
            // wrapped by getNullable.
            return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) TogetherPlaylist.$childSerializers[1].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TogetherPlaylist deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
            final Lazy[] $childSerializers = TogetherPlaylist.$childSerializers;
            long longElement = 0L;
            String stringElement = null;
            String nullableElement = null;
            int n = 0;
            // list starts null and is passed back into decodeSerializableElement as its previous value. If index
            // 1 never arrives, bit 0x2 stays clear and the constructor stores EmptyList, so null never
            // reaches items from this path.
            List list = null;
            boolean b2 = true;
            // Reads indices until -1, setting one bit in n per element. Any index other than 0 to
            // 3 is thrown as UnknownFieldException.
            while (b2) {
                final int decodeElementIndex = decoder2.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    b2 = false;
                }
                else if (decodeElementIndex == 0) {
                    longElement = decoder2.decodeLongElement(serialDescriptor, 0);
                    n |= 0x1;
                }
                else if (decodeElementIndex == 1) {
                    list = decoder2.decodeSerializableElement(serialDescriptor, 1, (KSerializer)$childSerializers[1].getValue(), list);
                    n |= 0x2;
                }
                else if (decodeElementIndex == 2) {
                    nullableElement = decoder2.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nullableElement);
                    n |= 0x4;
                }
                else {
                    if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    stringElement = decoder2.decodeStringElement(serialDescriptor, 3);
                    n |= 0x8;
                }
            }
            decoder2.endStructure(serialDescriptor);
            return new TogetherPlaylist(n, longElement, list, nullableElement, stringElement);
        }

        public final void serialize(final Encoder encoder, final TogetherPlaylist togetherPlaylist) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
            final Lazy[] $childSerializers = TogetherPlaylist.$childSerializers;
            // A revision of 0 is omitted unless shouldEncodeElementDefault returns true; decoding restores 0
            // through the clear bit.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 0) || togetherPlaylist.revision != 0L) {
                encoder2.encodeLongElement(serialDescriptor, 0, togetherPlaylist.revision);
            }
            // items is compared with EmptyList, the same value the constructors default to. A list
            // equal to it is left out and comes back as EmptyList.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(togetherPlaylist.items, EmptyList.INSTANCE)) {
                final KSerializer serializer = (KSerializer)$childSerializers[1].getValue();
                encoder2.encodeSerializableElement(serialDescriptor, 1, serializer, togetherPlaylist.items);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 2) || togetherPlaylist.currentEntryId != null) {
                encoder2.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, togetherPlaylist.currentEntryId);
            }
            // A repeatMode equal to "list_repeat" is skipped for the same reason.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(togetherPlaylist.repeatMode, "list_repeat")) {
                encoder2.encodeStringElement(serialDescriptor, 3, togetherPlaylist.repeatMode);
            }
            encoder2.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (TogetherPlaylist) o);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TogetherPlaylist)) {
            return false;
        }
        final TogetherPlaylist togetherPlaylist = (TogetherPlaylist)other;
        if (this.revision != togetherPlaylist.revision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, togetherPlaylist.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentEntryId, togetherPlaylist.currentEntryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatMode, togetherPlaylist.repeatMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Long.hashCode(this.revision);
        final String currentEntryId = this.currentEntryId;
        int hashCode2 = 0;
        if (currentEntryId == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = currentEntryId.hashCode();
        }
        // Starts from revision's Long.hashCode, folds in items with
        // the same 31 step, adds currentEntryId's hash (0 when null), multiplies by
        // 31 and adds repeatMode's hash. It uses the same four fields equals compares.
        return this.repeatMode.hashCode() + ((hashCode * 31 + Objects.hashCode(this.items)) * 31 + hashCode2) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TogetherPlaylist(revision=");
        sb.append(this.revision);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", currentEntryId=");
        sb.append(this.currentEntryId);
        sb.append(", repeatMode=");
        sb.append(this.repeatMode);
        sb.append(")");
        return sb.toString();
    }

    static {
        // Runs during class initialisation, so the table is set before any $serializer method
        // reads TogetherPlaylist.$childSerializers. Only slot 1 gets a value, built by LazyKt.lazy from
        // LazyThreadSafetyMode.PUBLICATION and obj; the other slots stay null.
        final Function0 obj = () -> new ArrayListSerializer(TogetherPlaylistItem.$serializer.INSTANCE);
        $childSerializers = new Lazy[] { null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, obj), null, null };
    }
}
