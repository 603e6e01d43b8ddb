/*
 * Continuation frame for ContinuationResolver: resuming records the value, sets the top bit of
 * label as a marker, and re-enters owner.resolve with this frame.
 */
package unnamed;

public final class ResumeContinuation2 extends ScopedContinuation {
    public int label;
    public final ContinuationResolver owner;
    public Object result;
    public ContentObserverWrapper wrapper;

    public ResumeContinuation2(ContinuationResolver owner, ScopedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithValue(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.resolve(this);
    }
}
