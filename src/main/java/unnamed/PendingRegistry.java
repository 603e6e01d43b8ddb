/*
 * Keeps an ObjectMap of entries and three flags, starting out released with pendingCleanup false;
 * clearAll visits the map's occupied slots group by group, then clears the map.
 */
package unnamed;

public final class PendingRegistry implements Releasable {
    public final ObjectMap entries;
    public boolean released;
    public boolean enabled;
    public boolean pendingCleanup;

    public PendingRegistry() {
        this.released = true;
        this.pendingCleanup = false;
        this.entries = new ObjectMap();
    }

    public final void clearAll() {
        ObjectMap map = this.entries;
        Object[] objArr = map.slots;
        long[] jArr = map.control;
        // control holds one word per group of eight slots, and length is the index of the last
        // group visited; with fewer than two words the walk is skipped and only clear runs.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skip control groups whose slots are all empty or deleted.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for every group before the last and 7 for the last, because when
                    // i equals length, ~0 >>> 31 is 1.
                    int count = 8 - ((~(i - length)) >>> 31);
                    for (int i2 = 0; i2 < count; i2++) {
                        // The low byte of j is the control byte of slot i2, and a value below 128
                        // lets the slot be read.
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i2];
                            if (obj instanceof Presenter) {
                                Presenter impl = (Presenter) obj;
                                Object[] objArr2 = impl.items;
                                int i3 = impl.size;
                                for (int i4 = 0; i4 < i3; i4++) {
                                    Object obj2 = objArr2[i4];
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        map.clear();
    }
}
