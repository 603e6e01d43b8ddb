/*
 * Matches requested OrderItems against the stored base items by brute force. findMatchingOrder
 * gets every ordering of the base indices from generatePermutations and walks them in turn. For
 * the first ordering where each base item is compatible with its paired request, it returns the
 * base items rearranged into request order. Up to n factorial orderings are tried for n items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class OrderMatcher {
    public final ArrayList items = new ArrayList();

    public OrderMatcher(OrderItem... items) {
        Collections.addAll(this.items, items);
    }

    /**
     * Fills positions from currentIndex onward with indices below numRanges not used earlier,
     * recursing once per choice, and stores a clone at full length because the array is reused.
     * For numRanges 3 the orderings come out as 012, 021, 102, 120, 201, 210.
     */
    public static void generatePermutations(ArrayList arrayList, int numRanges, int[] currentPermutation, int currentIndex) {
        if (currentIndex >= currentPermutation.length) {
            arrayList.add((int[]) currentPermutation.clone());
            return;
        }
        for (int i = 0; i < numRanges; i++) {
            boolean seen = false;
            for (int j = 0; j < currentIndex; j++) {
                if (i == currentPermutation[j]) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                currentPermutation[currentIndex] = i;
                generatePermutations(arrayList, numRanges, currentPermutation, currentIndex + 1);
            }
        }
    }

    public final void add(OrderItem item) {
        ArrayList items = this.items;
        items.add(item);
    }

    public final List findMatchingOrder(List properties) {
        // An empty request gives an empty list whatever base items are stored; a size mismatch
        // gives null.
        if (properties.isEmpty()) {
            return new ArrayList();
        }
        if (properties.size() != this.items.size()) {
            return null;
        }
        int numRanges = this.items.size();
        ArrayList arrayList = new ArrayList();
        int[] currentPermutation = new int[numRanges];
        generatePermutations(arrayList, numRanges, currentPermutation, 0);
        Object[] objArray = new OrderItem[properties.size()];
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            int[] permutation = (int[]) iterator.next();
            boolean isAcceptingMatch = true;
            for (int i = 0; i < this.items.size(); i++) {
                if (permutation[i] < properties.size()) {
                    OrderItem baseProperty = (OrderItem) this.items.get(i);
                    OrderItem requestProperty = (OrderItem) properties.get(permutation[i]);
                    int i2;
                    // A pair is compatible when the request span starts no later than the base
                    // span, the types are equal, and the orders agree unless either order is
                    // DEFAULT.
                    if ((requestProperty.span.start > baseProperty.span.start) || (requestProperty.type != baseProperty.type)) {
                        i2 = 0;
                    } else {
                        Ordering baseOrder = baseProperty.order;
                        Ordering gp = Ordering.DEFAULT;
                        if (baseOrder != gp) {
                            Ordering requestOrder = requestProperty.order;
                            if ((requestOrder != gp) && (requestOrder != baseOrder)) {
                                i2 = 0;
                            } else {
                                i2 = 1;
                            }
                        } else {
                            i2 = 1;
                        }
                    }
                    isAcceptingMatch = isAcceptingMatch & (i2 != 0);
                    if (!isAcceptingMatch) {
                        break;
                    }
                    // Base item i goes into the request slot it was paired with; with base items
                    // A, B and permutation [1, 0] the result is [B, A].
                    objArray[permutation[i]] = (OrderItem) this.items.get(i);
                }
            }
            if (isAcceptingMatch) {
                return Arrays.asList(objArray);
            }
        }
        // No ordering paired every item compatibly.
        return null;
    }

    public OrderMatcher() {
    }
}
