/*
 * Stores each name with its copied list of strings at one array index, in the iteration order of
 * the source entries, and finds names through a chained hash table. hashTable holds the newest
 * index per bucket and nextIndex links older indices in the same bucket, with -1 ending a chain.
 * hashKey and bq4.n0 both follow caseInsensitiveName, so bucket choice and name comparison agree.
 * Entry sets, name sets, equality and hashing are rebuilt from the arrays on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Name-to-values map backed by arrays and a chained hash table. */
public class StringValuesMap implements rp4 {
    public final boolean caseInsensitiveName;
    /**
     * Count of stored names after any case merging, which can be smaller than the source map's
     * size.
     */
    public final int size;
    /**
     * Bucket heads, -1 when a bucket is empty, indexed by the hash masked with length - 1; the
     * mask keeps negative hashes in range, e.g. length 8 and hash -3 give bucket 5.
     */
    public final int[] hashTable;
    public final int[] nextIndex;
    public final List[] valuesArray;
    public final String[] valuesNames;

    public StringValuesMap(boolean caseInsensitiveName, Map values) {
        this.caseInsensitiveName = caseInsensitiveName;
        // An empty source yields zero-length arrays, and findValues tests size first, so the empty
        // hashTable is never indexed.
        if (values.isEmpty()) {
            this.size = 0;
            this.valuesNames = new String[0];
            this.valuesArray = new List[0];
            this.hashTable = new int[0];
            this.nextIndex = new int[0];
            return;
        }
        if (caseInsensitiveName) {
            // Merge the values of names that differ only in case.
            a60 stringValuesBuilder = new a60();
            stringValuesBuilder.U = a60.c0;
            stringValuesBuilder.V = a60.d0;
            stringValuesBuilder.X = a60.e0;
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                String key = (String) entry.getKey();
                List list = (List) entry.getValue();
                List list2 = (List) stringValuesBuilder.get(key);
                if (list2 != null) {
                    stringValuesBuilder.b(na0.t0(list2, list), key);
                } else {
                    stringValuesBuilder.b(list, key);
                }
            }
            // Taken from the builder after merging, so source keys "A" and "a" give a size of 1.
            int size = stringValuesBuilder.W;
            this.size = size;
            this.valuesNames = new String[size];
            this.valuesArray = new List[size];
            int length = p41.W(size);
            int[] table = new int[length];
            for (int i = 0; i < length; i++) {
                table[i] = -1;
            }
            this.hashTable = table;
            int[] next = new int[this.size];
            for (int i2 = 0; i2 < next.length; i2++) {
                next[i2] = -1;
            }
            this.nextIndex = next;
            int i3 = 0;
            for (Map.Entry entry2 : (Iterable<Map.Entry>) (x50) stringValuesBuilder.entrySet()) {
                String name = (String) entry2.getKey();
                List list3 = (List) entry2.getValue();
                this.valuesNames[i3] = name;
                int count = list3.size();
                // Each value is copied into a new ArrayList and cast to String, so a non-String
                // element fails here with ClassCastException.
                ArrayList copy = new ArrayList<>(count);
                for (int j = 0; j < count; j++) {
                    copy.add((String) list3.get(j));
                }
                this.valuesArray[i3] = copy;
                int h = hashKey(name) & (length - 1);
                // Prepends the index to its bucket: if indices 0 and 2 share bucket 3,
                // hashTable[3] becomes 2, nextIndex[2] is 0 and nextIndex[0] stays -1.
                this.nextIndex[i3] = this.hashTable[h];
                this.hashTable[h] = i3;
                i3++;
            }
            return;
        }
        int size2 = values.size();
        this.size = size2;
        this.valuesNames = new String[size2];
        this.valuesArray = new List[size2];
        int length2 = p41.W(size2);
        int[] table2 = new int[length2];
        for (int i4 = 0; i4 < length2; i4++) {
            table2[i4] = -1;
        }
        this.hashTable = table2;
        int[] next2 = new int[this.size];
        for (int i5 = 0; i5 < next2.length; i5++) {
            next2[i5] = -1;
        }
        this.nextIndex = next2;
        int i6 = 0;
        for (Map.Entry entry3 : (Set<Map.Entry>) values.entrySet()) {
            String name2 = (String) entry3.getKey();
            List list4 = (List) entry3.getValue();
            this.valuesNames[i6] = name2;
            int count2 = list4.size();
            ArrayList copy2 = new ArrayList<>(count2);
            for (int j = 0; j < count2; j++) {
                copy2.add((String) list4.get(j));
            }
            this.valuesArray[i6] = copy2;
            int h2 = hashKey(name2) & (length2 - 1);
            this.nextIndex[i6] = this.hashTable[h2];
            this.hashTable[h2] = i6;
            i6++;
        }
    }

    /**
     * Case-insensitive mode applies the String.hashCode formula to each character lowered by
     * Character.toLowerCase, so names differing only in case hash alike.
     */
    public final int hashKey(String name) {
        if (!this.caseInsensitiveName) {
            return name.hashCode();
        }
        int hash = 0;
        int length = name.length();
        for (int i = 0; i < length; i++) {
            hash = (hash * 31) + Character.toLowerCase(name.charAt(i));
        }
        return hash;
    }

    @Override
    public final Set b() {
        int i = this.size;
        if (i == 0) {
            return z51.U;
        }
        LinkedHashSet destination = new LinkedHashSet<>();
        for (int i2 = 0; i2 < i; i2++) {
            destination.add(new cp2(this.valuesNames[i2], this.valuesArray[i2]));
        }
        return destination;
    }

    @Override
    public final void c(rk1 body) {
        for (int i = 0; i < this.size; i++) {
            body.h(this.valuesNames[i], this.valuesArray[i]);
        }
    }

    @Override
    public final List d(String name) {
        return findValues(name);
    }

    @Override
    public final boolean e() {
        return this.caseInsensitiveName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof rp4) {
            rp4 o = (rp4) other;
            boolean otherCaseInsensitive = o.e();
            if (this.caseInsensitiveName == otherCaseInsensitive) {
                return b().equals(o.b());
            }
        }
        return false;
    }

    @Override
    public final String f(String name) {
        List values = findValues(name);
        if (values != null) {
            return (String) na0.j0(values);
        }
        return null;
    }

    public final List findValues(String name) {
        if (this.size != 0) {
            int hash = hashKey(name);
            int[] table = this.hashTable;
            // Starts at the bucket head and follows nextIndex until -1; the full name comparison
            // separates names whose hashes collide.
            for (int index = table[hash & table.length - 1]; index >= 0; index = this.nextIndex[index]) {
                if (bq4.n0(this.valuesNames[index], name, this.caseInsensitiveName)) {
                    return this.valuesArray[index];
                }
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        Set entries = b();
        // Combines the entry-set hash with the flag's hash times 961, built from the same flag and
        // entry set that equals compares.
        int caseHash = Boolean.hashCode(this.caseInsensitiveName) * 961;
        return entries.hashCode() + caseHash;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set names() {
        int i = this.size;
        if (i == 0) {
            return z51.U;
        }
        LinkedHashSet destination = new LinkedHashSet<>();
        for (int i2 = 0; i2 < i; i2++) {
            destination.add(this.valuesNames[i2]);
        }
        return destination;
    }

    @Override
    public String toString() {
        // The printed case value is the negation of caseInsensitiveName, so case=true means names
        // are compared exactly.
        return "StringValues(case=" + (!this.caseInsensitiveName) + ") " + b();
    }
}
