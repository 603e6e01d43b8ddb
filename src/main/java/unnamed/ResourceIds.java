/*
 * Holds a fixed array of two integer resource IDs, in the order listed.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] IDS = {2130903214, 2130903284};
}
