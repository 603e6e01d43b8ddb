/*
 * Scans a group's measured entries for the largest size. Kind 0 returns the largest intrinsic
 * width, and every other kind returns the largest metrics height. An empty list yields 0.0f.
 */
package unnamed;

import java.util.ArrayList;

public final class LargestItemFinder implements Thunk {

    public final byte kind;

    public final ItemGroup items;

    public LargestItemFinder(ItemGroup items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        Object itemObj = null;
        int i = 1;
        ItemGroup group = this.items;
        switch (kind) {
            case 0:
                // The group's entries must be an ArrayList of MeasuredEntry.
                ArrayList list = (ArrayList) group.entries;
                if (!list.isEmpty()) {
                    itemObj = list.get(0);
                    float itemWidth = ((MeasuredEntry) itemObj).layout.intrinsicWidth();
                    int lastIndex = list.size() - 1;
                    // Starts with the first entry as the best and scans from index 1 up to
                    // lastIndex. For example, widths [10, 30, 20] start with 10, switch to 30 at
                    // i=1, keep 30 at i=2, and return 30.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object next = list.get(i);
                            float nextIntrinsic = ((MeasuredEntry) next).layout.intrinsicWidth();
                            // The strict less-than keeps the earliest of equal maxima.
                            // Float.compare orders NaN above every value, so a NaN width would
                            // win.
                            if (Float.compare(itemWidth, nextIntrinsic) < 0) {
                                itemObj = next;
                                itemWidth = nextIntrinsic;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                MeasuredEntry nextMaxIntrinsic = (MeasuredEntry) itemObj;
                float result = 0.0f;
                if (nextMaxIntrinsic != null) {
                    // The width is read again from the chosen entry rather than reusing itemWidth.
                    float nextWidth = nextMaxIntrinsic.layout.intrinsicWidth();
                    result = nextWidth;
                }
                return result;
            default:
                ArrayList maxItemList = (ArrayList) group.entries;
                // Same scan as above, using layout.metrics.height() instead of intrinsic width.
                if (!maxItemList.isEmpty()) {
                    itemObj = maxItemList.get(0);
                    float firstHeight = ((MeasuredEntry) itemObj).layout.metrics.height();
                    int lastIndex = maxItemList.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object alternateNext = maxItemList.get(i);
                            float nextHeight = ((MeasuredEntry) (alternateNext)).layout.metrics.height();
                            if (Float.compare(firstHeight, nextHeight) < 0) {
                                itemObj = alternateNext;
                                firstHeight = nextHeight;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                MeasuredEntry alternateMaxHeightItem = (MeasuredEntry) itemObj;
                if (alternateMaxHeightItem != null) {
                    float nextWidth = alternateMaxHeightItem.layout.metrics.height();
                    return nextWidth;
                }
                // An empty list has no best entry, so the result is 0.0f.
                return 0.0f;
        }

    }
}
