/*
 * Serializes collections through one of three builder types chosen by kind: 0 gives an ArrayList,
 * 1 a HashSet, and any other value a LinkedHashSet. The builder object is itself the collection.
 * createBuilder makes an empty one, toBuilder hands back the given collection, insert adds to it
 * and builderSize counts it. Each of these casts to the type that kind selects.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayOrSetSerializer extends CollectionSerializerBase {

    public final BaseDescriptor descriptor;
    /**
     * Fixed at construction, and every method switches on it, so any builder or value passed in
     * must be of the type it selects or the cast throws ClassCastException.
     */
    public final byte kind;

    public ArrayOrSetSerializer(KSerializer serializer, byte kind) {
        super(serializer);
        this.kind = kind;
        // Kind 1 gets descriptor byte 2 and kind 2 gets byte 3; kind 0 or any other value gets
        // byte 1, each wrapping the element serializer's descriptor.
        switch (kind) {
            case 1:
                this.descriptor = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 2);
                break;
            case 2:
                this.descriptor = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 3);
                break;
            default:
                this.descriptor = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 1);
                break;
        }
    }

    @Override
    public final Object createBuilder() {
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final int builderSize(Object builder) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) builder;
                arrayList.getClass();
                return arrayList.size();
            case 1:
                HashSet hashSet = (HashSet) builder;
                hashSet.getClass();
                return hashSet.size();
            default:
                AbstractCollection abstractCollection = (LinkedHashSet) builder;
                abstractCollection.getClass();
                return abstractCollection.size();
        }
    }

    @Override
    public final Object toBuilder(Object value) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) value;
                arrayList.getClass();
                return arrayList;
            case 1:
                HashSet hashSet = (HashSet) value;
                hashSet.getClass();
                return hashSet;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) value;
                linkedHashSet.getClass();
                return linkedHashSet;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (CollectionDescriptor) this.descriptor;
    }

    @Override
    public final void insert(int index, Object builder, Object element) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) builder;
                arrayList.getClass();
                // Only the list uses index, and add(index, element) throws unless index lies
                // between 0 and the current size.
                arrayList.add(index, element);
                break;
            case 1:
                HashSet hashSet = (HashSet) builder;
                hashSet.getClass();
                // Sets ignore index and drop an element equal to one already present; the
                // LinkedHashSet below also keeps insertion order.
                hashSet.add(element);
                break;
            default:
                AbstractCollection collection = (LinkedHashSet) builder;
                collection.getClass();
                collection.add(element);
                break;
        }
    }
}
