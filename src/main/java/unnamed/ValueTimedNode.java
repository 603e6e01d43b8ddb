/*
 * Pairs a timestamp, kept by the base, with one value, and copies itself either stamped with the
 * clock's current millis or with a given time.
 */
package unnamed;

public final class ValueTimedNode extends TimedNode {
    public Object path;

    public ValueTimedNode(long j, Object obj) {
        super(j);
        this.path = obj;
    }

    @Override
    public final void copyFrom(TimedNode timedNode) {
        timedNode.getClass();
        this.path = ((ValueTimedNode) timedNode).path;
    }

    @Override
    public final TimedNode copy() {
        return new ValueTimedNode(Clock.current().nowMillis(), this.path);
    }

    @Override
    public final TimedNode copyAt(long j) {
        return new ValueTimedNode(j, this.path);
    }
}
