/*
 * Immutable holder for one WrappedStyle reference, set once at construction.
 */
package unnamed;

public final class SpanStyleWrapper {
    public final WrappedStyle style;

    public SpanStyleWrapper(WrappedStyle style) {
        this.style = style;
    }
}
