/*
 * Decodes a JSON list element by element. Indices are handed out in order and turned into decimal
 * names, which currentElement parses back to read the matching list entry.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementIndexDecoder extends AbstractTreeDecoder {
    public final ElementList list;
    public final int size;
    public int currentIndex;

    public ElementIndexDecoder(Json json, ElementList list) {
        super(json, null);
        this.list = list;
        this.size = list.content.size();
        // Starts at -1 so the first decodeElementIndex call returns 0.
        this.currentIndex = -1;
    }

    @Override
    public final JsonValue currentElement(String str) {
        return (JsonValue) this.list.content.get(Integer.parseInt(str));
    }

    @Override
    public final String elementName(SerialDescriptor serialDescriptor, int i) {
        return String.valueOf(i);
    }

    @Override
    public final JsonValue currentObject() {
        return this.list;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        // For a list of 3, calls return 0, 1 and 2, then -1 to end; an empty list returns -1 at
        // once.
        if (this.currentIndex < this.size - 1) {
            this.currentIndex++;
            return this.currentIndex;
        }
        return -1;
    }
}
