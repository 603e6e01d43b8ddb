/*
 * Four constants in declaration order; ordinal() and values() follow that order, with MEMORY_CACHE
 * first.
 */
package unnamed;

public enum DataSource2 {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;

    DataSource2() {
    }
}
