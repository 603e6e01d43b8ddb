/*
 * An interface whose one method maps a float value to another float.
 */
package unnamed;

public interface FloatTransform2 {
    float transform(float value);
}
