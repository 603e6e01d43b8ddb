package unnamed;

import java.util.ArrayList;

public final class ChunkedIntArray {
    // values are kept in int[] chunks of 768 entries each
    public ArrayList chunks;

    /**
     * There is no growth: the index must fall in an existing chunk. For example, index 1600 is
     * chunk 2, slot 64.
     */
    public final int get(int index) {
        ArrayList it = this.chunks;
        return ((int[]) it.get(index / 768))[index % 768];
    }

    public final void set(int index, int value) {
        var chunk = (int[]) this.chunks.get(index / 768);

        int pos = index % 768;
        chunk[pos] = value;
    }
}
