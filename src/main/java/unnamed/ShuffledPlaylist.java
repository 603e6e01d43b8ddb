/*
 * Keeps a shuffled play order of int ids, with currentIndex marking the first entry not yet
 * consumed. recent is an id history that reshuffle and sync read and that only sync trims.
 * setItems and sync reconcile the order with a new id list, reshuffle builds a fresh order,
 * nextIndex finds the next entry an allowed set accepts, and moveTo and removeValue adjust
 * position and content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import kotlin.collections.ArrayDeque;
import kotlin.text.StringsKt;

public final class ShuffledPlaylist {
    public final ArrayList order = new ArrayList();

    public int currentIndex = 0;
    public final ArrayDeque<Integer> recent = new ArrayDeque<>();

    public String listKey;

    public int listSize;

    /**
     * Splits on commas and trims each part; parts that are no int are dropped.
     */
    public static ArrayList<Integer> parseIds(String s) {
        // The -1 limit keeps empty parts, which then fail to parse; for "1, 2,,x" the result is
        // [1, 2].
        Iterable parts = Arrays.asList(s.split(",", -1));
        ArrayList<Integer> arrayList = new ArrayList<>();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Integer value = StringsKt.toIntOrNull(((String) it.next()).trim());
            if (value != null) {
                arrayList.add(value);
            }
        }
        return arrayList;
    }

    public final void setItems(List list) {
        if (list.isEmpty()) {
            this.order.clear();
            this.currentIndex = 0;
            return;
        }
        sync(list);
        // sync resets currentIndex to 0 when the list changed, so this reshuffles when the
        // reconciled order is empty or when an unchanged list has been used up.
        if (this.currentIndex >= this.order.size()) {
            reshuffle(list);
        }
    }

    public final void reshuffle(List list) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Number number : (List<Number>) list) {
            linkedHashSet.add(number.intValue());
        }
        if (linkedHashSet.isEmpty()) {
            this.order.clear();
            this.currentIndex = 0;
            return;
        }
        ArrayList arrayList = new ArrayList(linkedHashSet);
        Collections.shuffle(arrayList, this.random);
        Integer lastPlayed = this.recent.lastOrNull();
        // If the shuffle puts the last id in recent first, that id trades places with a random
        // later slot from 1 to size-1; a single-id order is left as is.
        if (arrayList.size() > 1 && lastPlayed != null) {
            Integer head = (Integer) arrayList.get(0);
            int lastValue = lastPlayed;
            // Avoid starting the new order with the most recent item
            if (head != null && head.intValue() == lastValue) {
                int swapIndex = this.random.nextInt(arrayList.size() - 1) + 1;
                Integer first = (Integer) arrayList.get(0);
                arrayList.set(0, arrayList.get(swapIndex));
                arrayList.set(swapIndex, first);
            }
        }
        this.order.clear();
        this.order.addAll(arrayList);
        this.currentIndex = 0;
    }

    public final int nextIndex(HashSet allowed) {
        int index = this.currentIndex;
        // The scan skips entries the allowed set rejects without moving currentIndex; a returned
        // index equal to order.size() means none was found.
        while (index < this.order.size() && !allowed.contains(this.order.get(index))) {
            index++;
        }
        // With an empty allowed set the scan result is returned even at the end; otherwise an
        // exhausted order is rebuilt from allowed and scanned again.
        if (index < this.order.size() || allowed.isEmpty()) {
            return index;
        }
        reshuffle(new ArrayList(allowed));
        int nextIndex = this.currentIndex;
        while (nextIndex < this.order.size() && !allowed.contains(this.order.get(nextIndex))) {
            nextIndex++;
        }
        return nextIndex;
    }

    /**
     * Moves currentIndex just past the id's slot in order, so the next draw goes on after it. An
     * id that is not in order leaves currentIndex where it is.
     */
    public final void moveTo(int id) {
        int index = this.order.indexOf(id);
        if (index >= 0) {
            this.currentIndex = index + 1;
        }
    }

    public final void removeValue(int value) {
        int index = this.currentIndex;
        // Only entries at or after currentIndex are removed, and index advances only when nothing
        // was removed, because removal shifts the next entry into place.
        while (index < this.order.size()) {
            Integer item = (Integer) this.order.get(index);
            if (item != null && item.intValue() == value) {
                this.order.remove(index);
            } else {
                index++;
            }
        }
    }

    public final void sync(List list) {
        list.getClass();
        // The key is the size plus the HashSet hash, so [3, 2, 1] after [1, 2, 3] gives the same
        // key "3:6" and returns early.
        String str = list.size() + ":" + new HashSet(list).hashCode();
        if (str.equals(this.listKey)) {
            return;
        }
        this.listKey = str;
        this.listSize = list.size();
        HashSet wanted = new HashSet(list);
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList(this.order.size() - this.currentIndex + 8);
        // Keeps the unconsumed tail of the order in its existing sequence, dropping duplicates and
        // ids no longer in the list.
        int i = this.currentIndex;
        while (i < this.order.size()) {
            Object obj = this.order.get(i);
            obj.getClass();
            int intValue = ((Number) obj).intValue();
            if (wanted.contains(Integer.valueOf(intValue)) && hashSet.add(Integer.valueOf(intValue))) {
                arrayList.add(Integer.valueOf(intValue));
            }
            i++;
        }
        this.order.clear();
        this.order.addAll(arrayList);
        this.currentIndex = 0;
        HashSet recentSet = new HashSet(this.recent);
        ArrayList arrayList2 = new ArrayList();
        for (Number number : (List<Number>) list) {
            int intValue2 = number.intValue();
            // New ids that are neither already kept nor in recent are appended in shuffled order.
            if (hashSet.add(Integer.valueOf(intValue2)) && !recentSet.contains(Integer.valueOf(intValue2))) {
                arrayList2.add(Integer.valueOf(intValue2));
            }
        }
        if (!arrayList2.isEmpty()) {
            Collections.shuffle(arrayList2, this.random);
            this.order.addAll(arrayList2);
        }
        // recent is trimmed from the front to at most max(64, list size) entries.
        int max = Math.max(64, this.listSize);
        while (this.recent.size() > max) {
            this.recent.removeFirst();
        }
    }

    /**
     * Field initializers run before any method can be called, so declaring random last does not
     * affect its use.
     */
    public final Random random = new Random();
}
