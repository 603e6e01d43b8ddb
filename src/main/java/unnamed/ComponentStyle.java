/*
 * Bundles colors, typography and shape with an AudioPlayer built from the float argument.
 */
package unnamed;

public final class ComponentStyle {
    public final Colors Colors;

    public final AudioPlayer preSeekCallback;

    public final Shape Shape;

    public final Typography Typography;

    public ComponentStyle(Colors colors, Typography typography, float preSeekCallback, Shape shape) {
        this.Colors = colors;
        this.Typography = typography;
        this.preSeekCallback = new AudioPlayer(preSeekCallback);
        this.Shape = shape;
    }

    public ComponentStyle(Colors colors, Typography typography, Shape shape, final int i) {
        // Bit 8 of i selects DefaultProvider.DEFAULT_SHAPE in place of the given shape, and the
        // float is always 0; for example, i = 8 ignores shape.
        this(colors, typography, 0.0f, (i & 8) != 0 ? DefaultProvider.DEFAULT_SHAPE : shape);
    }
}
