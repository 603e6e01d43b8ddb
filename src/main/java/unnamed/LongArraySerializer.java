/*
 * Serializes long arrays through one shared instance. Decoding appends each element to a growable
 * builder seeded from an array, and encoding writes the first size elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends PrimitiveArrayBaseSerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongValueSerializer.INSTANCE);

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object collection) {
        long[] array = (long[]) collection;
        // getClass acts as a null check and throws NullPointerException for a null array.
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builderObj) {
        LongList2 builder = (LongList2) builderObj;
        builder.getClass();
        long decoded = decoder.decodeLongElement(descriptor, index);
        // Capacity grows before the write, so values[count] is in range; count then advances, so
        // values are stored in decode order whatever the descriptor index is.
        BaseBuffer.growIfNeeded(builder);
        long[] values = builder.values;
        int i = builder.count;
        builder.count = i + 1;
        values[i] = decoded;
    }

    @Override
    public final Object toBuilder(Object collection) {
        long[] array = (long[]) collection;
        array.getClass();
        LongList2 builder = new LongList2();
        // The builder adopts the given array and its length, so later reads append after the
        // existing entries.
        builder.values = array;
        builder.count = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object collection, int size) {
        long[] array = (long[]) collection;
        encoder.getClass();
        array.getClass();
        // size must not exceed array.length, or the indexing throws.
        for (int i = 0; i < size; i++) {
            ((StreamingEncoder) encoder).encodeLongElement(descriptor, i, array[i]);
        }
    }
}
