/*
 * Enum with two constants, Width and Height, and no further state.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;

    Dimension() {
    }
}
