/*
 * Holds one VIP price option as an immutable value and converts it to and from a serialized
 * structure. The nested $serializer reads elements by index, records each one in a bit mask and
 * passes that mask to the constructor. The constructor rejects input missing any of id, months,
 * days or priceYuan, and fills sortOrder and updatedAt with 0 and an empty string when they are
 * absent. Writing goes the other way: it always emits the four required elements and skips the two
 * optional ones while they hold those defaults, so a written item reads back equal.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class VipPricingItem {
    /**
     * Gives access to the shared serializer instance through serializer().
     */
    public static final Companion Companion = new Companion();
    public final int id;
    public final double priceYuan;
    public final int months;
    public final int days;
    public final int sortOrder;
    public final String updatedAt;

    // seen is a bit mask of the fields present in the input; the first four are required
    public VipPricingItem(int seen, int id, int months, int days, double priceYuan, int sortOrder, String updatedAt) {
        // Bits 1, 2, 4 and 8 stand for id, months, days and priceYuan, so masking with 15 keeps
        // only the required ones; for example seen 47 passes, while seen 39 lacks bit 8
        // (priceYuan) and goes to the missing-fields report.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.months = months;
        this.days = days;
        this.priceYuan = priceYuan;
        // When bit 16 is clear, the passed value is ignored and sortOrder becomes 0.
        if ((seen & 16) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
        }
        // The reader passes null for updatedAt when it was absent, so bit 32 decides between the
        // decoded string and an empty one, and the field never stays null from that path.
        if ((seen & 32) != 0) {
            this.updatedAt = updatedAt;
            return;
        }
        this.updatedAt = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipPricingItem)) {
            return false;
        }
        VipPricingItem that = (VipPricingItem) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.months != that.months) {
            return false;
        }
        if (this.days != that.days) {
            return false;
        }
        // Double.compare treats two NaN prices as equal and tells 0.0 from -0.0, matching the
        // Double.hashCode used below.
        if (Double.compare(this.priceYuan, that.priceYuan) != 0) {
            return false;
        }
        if (this.sortOrder != that.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same six fields that equals compares, in declaration order, so equal items
        // hash alike.
        int idHash = Integer.hashCode(this.id) * 31;
        int monthsHash = (idHash + Objects.hashCode(this.months)) * 31;
        int daysHash = (monthsHash + Objects.hashCode(this.days)) * 31;
        int priceHash = (Double.hashCode(this.priceYuan) + daysHash) * 31;
        int sortOrderHash = (priceHash + Objects.hashCode(this.sortOrder)) * 31;
        return this.updatedAt.hashCode() + sortOrderHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("VipPricingItem(id=").append(this.id).append(", months=").append(this.months).append(", days=").append(this.days).append(", priceYuan=").append(this.priceYuan).append(", sortOrder=").append(this.sortOrder).append(", updatedAt=").append(this.updatedAt).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The six element positions 0 to 5 must match the switch cases in deserialize, the bit
            // each case sets and the order of childSerializers; the true flag marks the two
            // elements that may be left out.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.VipPricingItem", serializer, 6);
            generated.addElement("id", false);
            generated.addElement("months", false);
            generated.addElement("days", false);
            generated.addElement("priceYuan", false);
            generated.addElement("sortOrder", true);
            generated.addElement("updatedAt", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per element index: ints at 0, 1, 2 and 4, a double at 3 and a string
            // at 5.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, DoubleSerializer.INSTANCE, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final VipPricingItem deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int id = 0;
            int months = 0;
            int days = 0;
            double priceYuan = 0.0d;
            String updatedAt = null;
            int seen = 0;
            int sortOrder = 0;
            while (reading) {
                // Elements may arrive in any order; each case stores its value and sets the bit
                // for its index, so index 3 sets 8 and index 5 sets 32.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 signals that no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        months = composite.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        days = composite.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        priceYuan = composite.decodeDoubleElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        sortOrder = composite.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        updatedAt = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 is passed to the unknown-index report instead of
                        // being stored.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required field is detected
            // only after all input was consumed.
            composite.endStructure(serialDescriptor);
            return new VipPricingItem(seen, id, months, days, priceYuan, sortOrder, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VipPricingItem value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The four required elements are written unconditionally, since the reader rejects
            // input that lacks any of them.
            composite.encodeIntElement(serialDescriptor, 0, value.id);
            composite.encodeIntElement(serialDescriptor, 1, value.months);
            composite.encodeIntElement(serialDescriptor, 2, value.days);
            composite.encodeDoubleElement(serialDescriptor, 3, value.priceYuan);
            // sortOrder is written when the encoder asks for defaults or when it differs from 0; a
            // value of 0 is otherwise omitted and comes back as 0 through the constructor.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.sortOrder != 0) {
                composite.encodeIntElement(serialDescriptor, 4, value.sortOrder);
            }
            // Same rule for updatedAt, with the empty string as its default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.updatedAt, "")) {
                composite.encodeStringElement(serialDescriptor, 5, value.updatedAt);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VipPricingItem) value);
        }
    }
}
