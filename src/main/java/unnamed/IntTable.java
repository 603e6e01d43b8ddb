/*
 * Immutable bundle of lookup arrays plus a fallback node; size is taken from keys.length at
 * construction, so keys must not be null.
 */
package unnamed;

public final class IntTable {

    public IntTable(int[] keys, ValueNode2[] values, int[] flags, int[][][] matrix, ValueNode2 fallback) {
        this.keys = keys;
        this.values = values;
        this.matrix = matrix;
        this.flags = flags;
        this.fallback = fallback;
        this.size = keys.length;
    }

    public final int[] keys;

    public final ValueNode2[] values;

    public final int[][][] matrix;

    public final int[] flags;

    public final ValueNode2 fallback;

    public final int size;
}
