/*
 * Declares e, which maps any object to an int.
 */
package unnamed;

public interface Indexer {
    int e(Object item);
}
