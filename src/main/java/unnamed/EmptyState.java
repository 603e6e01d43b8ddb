/*
 * Placeholder state holder that has no handler list and keeps only an active flag. toString prints
 * Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements StateHolder2 {

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final HandlerList getStateHolder() {
        // Always null, because this state carries no handlers.
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
