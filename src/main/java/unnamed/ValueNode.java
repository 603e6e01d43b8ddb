package unnamed;

/**
 * A node with a long value and a next link; subclasses decide how link joins nodes.
 */
public abstract class ValueNode
{
    public long value;
    public ValueNode next;

    public ValueNode(long value) {
        this.value = value;
    }

    public abstract void link(ValueNode node);

    // Creates a fresh node holding the given value
    public ValueNode withValue(long value) {
        return new LongValueNode(value);
    }
}
