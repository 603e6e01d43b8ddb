/*
 * Declares a single get that returns an untyped Object.
 */
package unnamed;

public interface Getter {
    Object get();
}
