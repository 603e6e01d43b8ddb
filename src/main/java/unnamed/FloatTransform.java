/*
 * One-method mapping from a float to a float, usable as a lambda target.
 */
package unnamed;

public interface FloatTransform {
    float transform(float f);
}
