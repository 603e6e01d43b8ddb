/*
 * Mutable holder behind StateContract: the interface methods read and write plain fields, with no
 * validation or notification. Only enabled, scope and the two handlers have setters here, while
 * the eight anchor fields are public and have none.
 */
package unnamed;

public final class StateHolder implements StateContract {
    public boolean enabled;
    public PointerAnchor startAnchor;
    public PointerAnchor endAnchor;
    public PointerAnchor topAnchor;
    public PointerAnchor bottomAnchor;
    public PointerAnchor leftAnchor;
    public PointerAnchor rightAnchor;
    public PointerAnchor widthAnchor;
    public PointerAnchor heightAnchor;
    public LayoutScope scope;
    public Function1 pointerHandler;
    public Function1 dragHandler;

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final void setPointerHandler(PointerHandler handler) {
        // Stores a PointerHandler into a Function1 field; the drag handler is stored the same way.
        this.pointerHandler = handler;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setScope(LayoutScope scope) {
        this.scope = scope;
    }

    @Override
    public final void setDragHandler(PointerHandler handler) {
        this.dragHandler = handler;
    }
}
