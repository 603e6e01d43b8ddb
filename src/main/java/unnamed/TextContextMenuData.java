/*
 * Holds a list of context menu components, with a shared EMPTY instance built on the empty list.
 * toString joins the components with newline-tab separators.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY;
    public final List components;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        EMPTY = new TextContextMenuData((List) emptyList);
    }

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("TextContextMenuData(components=", CollectionJoiner.join(this.components, "\n\t", null, 56), ")");
    }
}
