/*
 * Returns an index chosen from Rect2 bounds, a long size, a width and a kv2 direction.
 */
package unnamed;

public interface IndexFinder {
    int findIndex(Rect2 bounds, long size, int width, kv2 direction);
}
