/*
 * Continuation frame for ScopeHolder.process. The spilled fields keep a value, a sink, an index
 * and a count across suspensions, and invokeSuspend stores the result, flags the label and
 * re-enters process with null arguments and itself.
 */
package unnamed;

public final class ResumableFlow extends Continuation2 {
    public Object spilledValue;
    public ValueSink spilledSink;
    public int spilledIndex;
    public int spilledCount;
    public Object result;
    public int label;
    public final ScopeHolder owner;

    public ResumableFlow(ScopeHolder scopeHolder, Continuation2 continuation2) {
        super(continuation2);
        this.owner = scopeHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
