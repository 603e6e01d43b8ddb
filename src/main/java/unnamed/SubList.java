/*
 * Presents a window of length elements of a parent zz1, starting offset elements in, without
 * copying: reads shift the index by offset and go to the parent. f and e give the window's start
 * and end within the parent's backing array from d, counting the parent's own start.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubList extends zz1
{
    public final zz1 parent;

    public final transient int offset;

    public final transient int length;

    public SubList(zz1 parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int e() {
        // Example: a parent starting at 2 with offset 3 and length 4 gives f = 5 and e = 9.
        int end = parent.f() + offset + length;
        return end;
    }

    @Override
    public final int f() {
        int start = parent.f() + offset;
        return start;
    }

    @Override
    public final Object get(int index) {
        i41.r(index, length);
        // Example: index 1 with offset 3 reads parent element 4.
        Object element = parent.get(index + offset);
        return element;
    }

    @Override
    public final Object[] d() {
        Object[] objArr = parent.d();
        return objArr;
    }

    @Override
    public final Iterator iterator() {
        Iterator listIterator = listIterator(0);
        return listIterator;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final zz1 subList(int start, int end) {
        i41.u(start, end, length);
        int offset = this.offset;
        // Example: start 1 and end 3 with offset 3 ask the parent for elements 4 to 6.
        zz1 subList = parent.subList(start + offset, end + offset);
        return subList;
    }
}
