/*
 * Single-method source that returns a float each time get is called.
 */
package unnamed;

public interface FloatProvider {
    float get();
}
