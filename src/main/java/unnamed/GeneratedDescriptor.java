/*
 * Describes a serialized structure whose element names and optional flags are filled in by
 * repeated addElement calls, in index order, after construction. Until the last element is added,
 * indexByName stays empty, so getElementNames is empty and getElementIndex returns -3. Child
 * serializers, type parameters and the hash code are each computed on first use by a
 * DescriptorInitializer, told apart by the selector byte 0, 1 or 2. equals and hashCode both rely
 * on those lazy values.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class GeneratedDescriptor implements SerialDescriptor, SerialDescriptorBase {
    public Map indexByName;
    public final Lazy childSerializers;
    public final Lazy hashCodeValue;
    public final int elementCount;
    public final boolean[] elementOptional;
    public final Lazy typeParameters;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final String serialName;
    public final KSerializer2 kind;
    /**
     * Index of the last element added; it starts at -1 so the first addElement writes index 0.
     */
    public int position;

    public GeneratedDescriptor(String serialName, KSerializer2 kind, int elementsCount) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementsCount;
        this.position = -1;
        String[] names = new String[elementsCount];
        for (int index = 0; index < elementsCount; index++) {
            // Placeholder name for every slot that addElement has not yet set.
            names[index] = "[UNINITIALIZED]";
        }
        this.elementNames = names;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[this.elementCount];
        this.indexByName = EmptyMap.INSTANCE;
        DescriptorInitializer childSerializersFactory = new DescriptorInitializer(this, (byte) 0);
        // Under PUBLICATION, concurrent first reads may each run an initializer, but all of them
        // end up seeing the single published value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.childSerializers = DescriptorKind.lazyOf(mode, childSerializersFactory);
        this.typeParameters = DescriptorKind.lazyOf(mode, new DescriptorInitializer(this, (byte) 1));
        this.hashCodeValue = DescriptorKind.lazyOf(mode, new DescriptorInitializer(this, (byte) 2));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getElementNames() {
        return this.indexByName.keySet();
    }

    @Override
    public final int getElementIndex(String name) {
        Integer num = (Integer) this.indexByName.get(name);
        // Returns -3 for any unknown name, which includes every name before the map is built.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public DescriptorKind getKind() {
        return StructureKinds.DEFAULT;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another GeneratedDescriptor can be equal. It must share the serial name, the type
        // parameters and the element count, and each element's descriptor must match in serial
        // name and kind. Element names and optional flags are not compared.
        if (obj instanceof GeneratedDescriptor) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            String str = serialDescriptor.getSerialName();
            if (this.serialName.equals(str) && Arrays.equals((SerialDescriptor[]) this.typeParameters.getValue(),
                    (SerialDescriptor[]) ((GeneratedDescriptor) obj).typeParameters.getValue())) {
                int count = serialDescriptor.getElementsCount();
                int i = this.elementCount;
                if (i == count) {
                    for (int index = 0; index < i; index++) {
                        if (!Intrinsics.areEqual(getElementDescriptor(index).getSerialName(),
                                serialDescriptor.getElementDescriptor(index).getSerialName())
                                || !Intrinsics.areEqual(getElementDescriptor(index).getKind(),
                                serialDescriptor.getElementDescriptor(index).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        // A null slot, as left by addElement, reads as the empty list.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // Forces the child serializers on first call; an index outside the array throws.
        return ((KSerializer[]) this.childSerializers.getValue())[i].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    public final void addElement(String name, boolean isOptional) {
        // Each call fills the next slot, so a call beyond elementCount throws
        // ArrayIndexOutOfBoundsException.
        int i = this.position + 1;
        this.position = i;
        String[] names = this.elementNames;
        names[i] = name;
        this.elementOptional[i] = isOptional;
        this.elementAnnotations[i] = null;
        // The name map is built once, when the last slot is filled. For a duplicate name, the
        // later put overwrites, so the higher index wins. With zero elements this never runs and
        // the map stays empty.
        if (i == this.elementCount - 1) {
            HashMap map = new HashMap();
            int length = names.length;
            for (int index = 0; index < length; index++) {
                map.put(names[index], Integer.valueOf(index));
            }
            this.indexByName = map;
        }
    }

    @Override
    public String toString() {
        return DescriptorStrings.describe(this);
    }
}
