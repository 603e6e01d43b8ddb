/*
 * Read-only list over one of two sources, selected by kind: 0 wraps a regex match and lists its
 * groups, and 1 wraps a List. Each override branches on kind. For match groups the search methods
 * reject non-String elements before delegating to the base class, and for lists the iterators come
 * from ListIteratorImpl.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupsList extends AbstractSizedSet {
    /**
     * Fixed by the constructor used: 0 for match groups, 1 for a List.
     */
    public final byte kind;
    public final Object source;

    public MatchGroupsList(List source) {
        super(0);
        this.kind = (byte) 1;
        // getClass() throws NullPointerException on a null list, so a null source fails at
        // construction rather than on first access.
        source.getClass();
        this.source = source;
    }

    public MatchGroupsList(MatchResultSource sp) {
        super(0);
        this.kind = (byte) 0;
        this.source = sp;
    }

    @Override
    public final int getSize() {
        byte b = kind;
        Object source = this.source;
        switch (b) {
            case 0:
                // Group 0 is the whole match, so a pattern with two groups gives a size of 3.
                return ((MatchResultSource) source).matchResult.groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public boolean contains(Object element) {
        byte b = kind;
        switch (b) {
            case 0:
                // Only strings can be groups, so any other type is answered false without
                // searching.
                if (!(element instanceof String)) return false;
                return super.contains((String) element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public final Object get(int index) {
        byte b = kind;
        Object source = this.source;
        switch (b) {
            case 0:
                String group = ((MatchResultSource) source).matchResult.group(index);
                // Groups that took no part in the match come back null and are reported as empty
                // strings.
                return group == null ? "" : group;
            default:
                // The requested index passes through reverseElementIndex with this list before the
                // source is read.
                int i = CollectionSerializer.reverseElementIndex(index, this);
                return ((List) source).get(i);
        }
    }

    @Override
    public int indexOf(Object element) {
        byte b = kind;
        switch (b) {
            case 0:
                // As in contains, a non-String element is answered -1 at once.
                if (!(element instanceof String)) return -1;
                return super.indexOf((String) element);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        byte b = kind;
        switch (b) {
            case 1:
                return new ListIteratorImpl(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        byte b = kind;
        switch (b) {
            case 0:
                if (!(element instanceof String)) return -1;
                return super.lastIndexOf((String) element);
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator() {
        byte b = kind;
        switch (b) {
            case 1:
                return new ListIteratorImpl(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        byte b = kind;
        switch (b) {
            case 1:
                return new ListIteratorImpl(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
