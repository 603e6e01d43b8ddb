/*
 * Builds immutable hash sets from arrays and collections. tableSize picks a power-of-two table
 * kept at most 70% full. create removes duplicates by linear probing, compacts the unique elements
 * to the front of the caller's array and picks an empty, singleton or table-backed result. copyOf
 * reuses an existing instance when it can. asList fills a transient cache on first use, and
 * listIterator2 builds on that cache.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class AbstractImmutableCollection extends ImmutableCollection implements Set {

    public static final int serialFlag = 0;


    public transient ImmutableList asListCache;


    /**
     * Returns a power of two whose 70% load still covers n. For example, n=5 gives
     * highestOneBit(4)<<1 = 8, and 8*0.7=5.6 covers 5. n=6 starts at 8 and doubles to 16. Counts
     * below 2 are raised to 2, so the smallest result is 4.
     */
    public static int tableSize(int n) {
        n = Math.max(n, 2);
        // Below this bound the doubling loop stops at or before 2^30, since 2^30 * 0.7 is above
        // it.
        if (n < 751619276) {
            int i;
            i = Integer.highestOneBit(n - 1) << 1;
            while (i * 0.7 < n) {
                i <<= 1;
            }
            return i;
        }
        if (n < 1073741824) {
            return 1073741824;
        }
        // Counts of 2^30 and above pass the message to CoroutineErrors.l; if that returns, the
        // result is 0.
        CoroutineErrors.l("collection too large");
        return 0;
    }


    /**
     * Overwrites arr: the unique elements end up in arr[0..uniqueCount) and the rest of the first
     * n slots are set to null. A null element throws with its index.
     */
    public static AbstractImmutableCollection create(int n, Object... arr) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = tableSize(n);
                Object[] table = new Object[tableSize];
                // Masking works as a modulo only because tableSize is a power of two.
                int mask = tableSize - 1; // bit mask
                int hashSum = 0;
                int uniqueCount = 0;
                for (int i = 0; i < n; i++) {
                    Object obj = arr[i];
                    if (obj == null) {
                        throw new NullPointerException("at index " + i);
                    }
                    int hashCode = obj.hashCode();
                    // Open addressing with linear probing; duplicates are skipped
                    for (int probe = CancelFactory.c0(hashCode); ; probe++) {
                        int index = probe & mask;
                        Object existing = table[index];
                        if (existing == null) {
                            arr[uniqueCount] = obj;
                            table[index] = obj;
                            // hashSum only adds first occurrences, so duplicates do not change it;
                            // int overflow simply wraps.
                            hashSum += hashCode;
                            uniqueCount++;
                            break;
                        }
                        if (existing.equals(obj)) {
                            break;
                        }
                    }
                }
                Arrays.fill(arr, uniqueCount, n, null);
                // Duplicates can leave a single element, for example n=3 with all elements equal.
                if (uniqueCount == 1) {
                    Object obj2 = arr[0];
                    Objects.requireNonNull(obj2);
                    return new SingletonSet(obj2);
                }
                // Heavy duplication triggers a rebuild with a smaller table. For example, n=10
                // gives a table of 16; if only 2 are unique, tableSize(2)=4 < 8, so create runs
                // again on the compacted front of arr.
                if (tableSize(uniqueCount) < tableSize / 2) {
                    return create(uniqueCount, arr);
                }
                int length = arr.length;
                // The array is trimmed only when it is under three quarters used; otherwise arr is
                // shared as is.
                Object[] elements = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(arr, uniqueCount) : arr;
                return new ImmutableObjectArrayList(hashSum, mask, uniqueCount, elements, table);
            }
            Object obj3 = arr[0];
            Objects.requireNonNull(obj3);
            return new SingletonSet(obj3);
        }
        // n=0 returns the shared empty instance and never reads arr.
        return ImmutableObjectArrayList.EMPTY;
    }


    /**
     * The argument is returned unchanged only when it is already this type, is not a SortedSet and
     * g() is false. Everything else goes through toArray and create.
     */
    public static AbstractImmutableCollection copyOf(Collection collection) {
        if (!(collection instanceof AbstractImmutableCollection) ||
                (collection instanceof SortedSet) ||
                ((AbstractImmutableCollection) collection).g()) {
            Object[] array = collection.toArray();
            return create(array.length, array);
        }
        AbstractImmutableCollection collectionR = (AbstractImmutableCollection) collection;
        return collectionR;
    }


    @Override
    public ImmutableList asList() {
        // The cache is transient, so after deserialization it is rebuilt on the next call.
        ImmutableList immutableList = this.asListCache;
        if (immutableList == null) {
            immutableList = createAsList();
            this.asListCache = immutableList;
        }
        return immutableList;
    }


    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Quick reject, used only when both sides are ImmutableObjectArrayList and their hash
        // codes differ. All other cases go to LifecycleUtils.r.
        if (obj instanceof AbstractImmutableCollection &&
                (this instanceof ImmutableObjectArrayList) &&
                (((AbstractImmutableCollection) obj) instanceof ImmutableObjectArrayList) &&
                hashCode() != obj.hashCode()) {
            return false;
        }
        return LifecycleUtils.r(this, obj);
    }


    @Override // java.util.Set
    public int hashCode() {
        return LifecycleUtils.A(this);
    }


    /**
     * Copies the elements through toArray with ImmutableCollection.U and hands the array and its
     * length to ImmutableList.h.
     */
    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollection.U);
        ListBuilder builder = ImmutableList.V;
        return ImmutableList.h(array.length, array);
    }


    /**
     * Iterates the cached list view from position 0.
     */
    public ListIteratorAdapter listIterator2() {
        return asList().listIterator(0);
    }
}
