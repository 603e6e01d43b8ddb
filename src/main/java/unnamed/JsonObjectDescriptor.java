/*
 * Describes a JSON object as a map-kind descriptor under the fixed name
 * "kotlinx.serialization.json.JsonObject". Element lookups go to a LinkedHashMap descriptor built
 * from the key and element serializers' descriptors. The element count is fixed at 2, and element
 * names are their indices as text. Annotations are always empty and every element is non-optional.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    /**
     * Supplies the element index and the per-element descriptors for this map shape.
     */
    public final LinkedMapDescriptor delegate = new LinkedMapDescriptor("kotlin.collections.LinkedHashMap", KeySerializerHolder.serializer.getDescriptor(), ElementSerializerHolder.serializer.getDescriptor());

    public JsonObjectDescriptor() {
    }

    @Override
    public final int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final isActive getKind() {
        return CollectionKinds.MAP;
    }

    @Override
    public final int getElementsCount() {
        return 2;
    }

    @Override
    public final String getElementName(int index) {
        // Index 0 is named "0" and index 1 is named "1". No lookup is made.
        return String.valueOf(index);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        // The delegate is called with the index, but its result is dropped and an empty list is
        // always returned.
        this.delegate.getElementAnnotations(index);
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        // The delegate is called with the index, but its result is ignored and false is always
        // returned.
        this.delegate.isElementOptional(index);
        return false;
    }
}
