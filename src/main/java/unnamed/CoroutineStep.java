/*
 * Continuation for one suspend step of owner. On resume it stores the result in value, sets the
 * sign bit of flags, and calls owner.runStep again with itself, passing null as the first
 * argument.
 */
package unnamed;

public final class CoroutineStep extends ContinuationBase {
    public int flags;
    public final Owner owner;
    public StateSnapshot stateHolder;
    public Sink sink;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }

    public CoroutineStep(Owner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }
}
