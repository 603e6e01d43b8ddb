/*
 * A mutable holder for two t60 values, first and second.
 */
package unnamed;

public final class TransformPair {
    public t60 first;
    public t60 second;
}
