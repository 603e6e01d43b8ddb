/*
 * Continuation frame for CallHandler.execute: it stores the resumed result and flags the label,
 * then re-enters execute with itself so the call continues from its saved label.
 */
package unnamed;

public final class ResumableCall extends Continuation2 {
    public int spilledValue;
    public Object result;
    public int label;
    public final CallHandler owner;

    public ResumableCall(CallHandler owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this, null);
    }
}
