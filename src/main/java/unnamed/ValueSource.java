/*
 * Produces a float from one of two holder types, chosen by kind: kind 0 reads the float state of a
 * NodeHolder's node, and every other kind unboxes the current Number of a FloatStateHolder.
 */
package unnamed;

public final class ValueSource implements FloatSource {
    public final Object source;
    public final byte kind;

    public ValueSource(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float currentValue() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                NodeHolder holder = (NodeHolder) source;
                // A null holder, or a holder with no node yet, yields 0.0F instead of failing.
                if (holder != null) {
                    StateNode node = holder.node;
                    if (node != null) {
                        return node.state.readFloat();
                    }
                }
                return 0.0F;
            }
            default:
                // current() must hold a Number; its value is narrowed to float.
                return ((Number) ((FloatStateHolder) source).state.current()).floatValue();
        }
    }
}
