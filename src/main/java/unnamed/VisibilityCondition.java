/*
 * Answers visibility by calling owner.o1 with the sd2 value currently in state and the stored
 * index, reading state afresh on each call.
 */
package unnamed;

public final class VisibilityCondition implements lr {
    public final xd2 owner;
    public final ValueBox state;
    public final int index;

    public VisibilityCondition(xd2 owner, ValueBox state, int i) {
        this.owner = owner;
        this.state = state;
        this.index = i;
    }

    @Override
    public final boolean isVisible() {
        return owner.o1((sd2) state.value, index);
    }
}
