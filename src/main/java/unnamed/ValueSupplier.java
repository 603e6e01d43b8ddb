/*
 * Extends zu0 with one no-argument get method that returns an Object.
 */
package unnamed;

public interface ValueSupplier extends zu0 {
    Object get();
}
