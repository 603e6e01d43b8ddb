/*
 * Continuation frame for the owner's suspending awaitDelay, keeping offset, resumed result and
 * state label between suspensions.
 */
package unnamed;

public final class AwaitDelayContinuation extends ContinuationBase {
    public long offset;
    public Object result;
    public int label;
    public final CameraCaptureBuilder owner;

    public AwaitDelayContinuation(CameraCaptureBuilder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags this call as a resumption; the owner is re-entered with this
        // frame and 0 for both longs.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitDelay(0L, 0L, this);
    }
}
