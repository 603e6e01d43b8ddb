/*
 * Modifier node that implements the draw hook with an empty body, adding no drawing of its own.
 */
package unnamed;

public final class NoOpDrawModifier extends ModifierNode implements DrawModifier {
    @Override
    public final void draw(DrawScope drawScope) {
        // Intentionally draws nothing.
    }
}
