/*
 * Operation that inserts a list of items at consecutive positions through the applier; DEFAULT is
 * its shared instance.
 */
package unnamed;

import java.util.List;

public final class IndexedItemsLayout extends ae3 {
    public static final IndexedItemsLayout DEFAULT = new IndexedItemsLayout(0, 2, 1);

    // Inserts each list item at consecutive indexes starting at the first argument.
    @Override
    public final void a(cq0 args, vh applier, vk4 writer, q34 rememberManager, be3 context) {
        int start = ((u32) args.d(0)).a;
        List list = (List) args.d(1);
        int size = list.size();
        // Each item goes to index start + i, with b called before f. With start 3 and two items,
        // the indexes are 3 and 4; an empty list does nothing.
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            int index = start + i;
            applier.b(index, item);
            applier.f(index, item);
        }
    }

    public IndexedItemsLayout(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
