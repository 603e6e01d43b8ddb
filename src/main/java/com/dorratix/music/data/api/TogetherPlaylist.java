/*
 * Holds a shared queue snapshot: a revision number, a list of items, the current entry id and a
 * repeat mode, plus its kotlinx.serialization serializer. Deserialization builds a presence
 * bitmask while reading elements, and the masked constructor fills any element not seen with the
 * defaults the no-argument constructor uses. Serialization leaves out elements still equal to
 * those defaults unless encoder2.r returns true. The items serializer is the one not written
 * inline: it sits in the static $childSerializers table built at the end of the class.
 * childSerializers, deserialize and serialize each fetch it through getValue when they need it.
 */
package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorCodeFormatter;
import unnamed.SerializerInitializer;
import unnamed.co5;
import unnamed.fr0;
import unnamed.gr0;
import unnamed.jo5;
import unnamed.kz2;
import unnamed.lk4;
import unnamed.nq3;
import unnamed.pa1;
import unnamed.qi1;
import unnamed.r4;
import unnamed.tg1;
import unnamed.u95;
import unnamed.v12;
import unnamed.vw2;
import unnamed.y63;
import unnamed.y71;
import unnamed.ym2;

/** 队列：版本号、列表与当前播放项、repeat 模式。 */
@u95
public final class TogetherPlaylist {

    public static final Companion Companion = new Companion();

    /**
     * Indexed by element position. Only slot 1 (items) is filled; slots 0, 2 and 3 stay null and
     * are never read by the code below.
     */
    public static final vw2[] $childSerializers;
    public final long revision;

    /**
     * A raw List; its contents are whatever the slot-1 serializer produces. It defaults to qi1.a.
     */
    public final List items;

    public final String currentEntryId;

    public final String repeatMode;

    /**
     * Same state as the masked constructor with seen1 == 0: revision 0, items qi1.a,
     * currentEntryId null and "list_repeat".
     */
    public TogetherPlaylist() {
        this.revision = 0L;
        this.items = qi1.a;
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
            this.items = qi1.a;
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

    @y71
    public static final class $serializer implements v12 {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Four names at indices 0 to 3, all registered with true, since every field has a
            // constructor default.
            final lk4 generatedDescriptor = new lk4("com.dorratix.music.data.api.TogetherPlaylist", INSTANCE, 4);
            generatedDescriptor.l("revision", true);
            generatedDescriptor.l("items", true);
            generatedDescriptor.l("currentEntryId", true);
            generatedDescriptor.l("repeatMode", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ym2.t;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: revision, items, currentEntryId, repeatMode. Slot 1
            // comes from the shared table rather than being built here, and only currentEntryId is
            // wrapped by nq3.G.
            return new KSerializer[]{y63.a, (KSerializer) TogetherPlaylist.$childSerializers[1].getValue(), nq3.G(jo5.a), jo5.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TogetherPlaylist deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            final fr0 decoder2 = decoder.beginStructure(serialDescriptor);
            final vw2[] $childSerializers = TogetherPlaylist.$childSerializers;
            long longElement = 0L;
            String stringElement = null;
            String nullableElement = null;
            int n = 0;
            // list starts null and is passed back into decoder2.A as its previous value. If index
            // 1 never arrives, bit 0x2 stays clear and the constructor stores qi1.a, so null never
            // reaches items from this path.
            List list = null;
            boolean b2 = true;
            // Reads indices until -1, setting one bit in n per element. Any index other than 0 to
            // 3 is handed to tg1.a and deserialize returns null.
            while (b2) {
                final int decodeElementIndex = decoder2.v(serialDescriptor);
                if (decodeElementIndex == -1) {
                    b2 = false;
                }
                else if (decodeElementIndex == 0) {
                    longElement = decoder2.h(serialDescriptor, 0);
                    n |= 0x1;
                }
                else if (decodeElementIndex == 1) {
                    list = (List)decoder2.A(serialDescriptor, 1, (KSerializer)$childSerializers[1].getValue(), list);
                    n |= 0x2;
                }
                else if (decodeElementIndex == 2) {
                    nullableElement = (String)decoder2.x(serialDescriptor, 2, jo5.a, nullableElement);
                    n |= 0x4;
                }
                else {
                    if (decodeElementIndex != 3) {
                        tg1.a(decodeElementIndex);
                        return null;
                    }
                    stringElement = decoder2.t(serialDescriptor, 3);
                    n |= 0x8;
                }
            }
            decoder2.a(serialDescriptor);
            return new TogetherPlaylist(n, longElement, list, nullableElement, stringElement);
        }

        public final void serialize(final Encoder encoder, final TogetherPlaylist togetherPlaylist) {
            final SerialDescriptor serialDescriptor = descriptor;
            final gr0 encoder2 = encoder.beginStructure(serialDescriptor);
            final vw2[] $childSerializers = TogetherPlaylist.$childSerializers;
            // A revision of 0 is omitted unless encoder2.r returns true; decoding restores 0
            // through the clear bit.
            if (encoder2.r(serialDescriptor) || togetherPlaylist.revision != 0L) {
                ((co5)encoder2).y(serialDescriptor, 0, togetherPlaylist.revision);
            }
            // items is compared with qi1.a, the same value the constructors default to. A list
            // equal to it is left out and comes back as qi1.a.
            if (encoder2.r(serialDescriptor) || !r4.r(togetherPlaylist.items, qi1.a)) {
                final KSerializer serializer = (KSerializer)$childSerializers[1].getValue();
                ((co5)encoder2).z(serialDescriptor, 1, serializer, togetherPlaylist.items);
            }
            if (encoder2.r(serialDescriptor) || togetherPlaylist.currentEntryId != null) {
                encoder2.k(serialDescriptor, 2, jo5.a, togetherPlaylist.currentEntryId);
            }
            // A repeatMode equal to "list_repeat" is skipped for the same reason.
            if (encoder2.r(serialDescriptor) || !r4.r(togetherPlaylist.repeatMode, "list_repeat")) {
                ((co5)encoder2).A(serialDescriptor, 3, togetherPlaylist.repeatMode);
            }
            encoder2.a(serialDescriptor);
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
        if (!r4.r(this.items, togetherPlaylist.items)) {
            return false;
        }
        if (!r4.r(this.currentEntryId, togetherPlaylist.currentEntryId)) {
            return false;
        }
        if (!r4.r(this.repeatMode, togetherPlaylist.repeatMode)) {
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
        // ErrorCodeFormatter.combineList, adds currentEntryId's hash (0 when null), multiplies by
        // 31 and adds repeatMode's hash. It uses the same four fields equals compares.
        return this.repeatMode.hashCode() + (ErrorCodeFormatter.combineList(hashCode * 31, 31, this.items) + hashCode2) * 31;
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
        // reads TogetherPlaylist.$childSerializers. Only slot 1 gets a value, built by pa1.F from
        // kz2.PUBLICATION and obj; the other slots stay null.
        final SerializerInitializer obj = new SerializerInitializer((byte)3);
        $childSerializers = new vw2[] { null, pa1.F(kz2.PUBLICATION, obj), null, null };
    }
}
