/*
 * Continuation for a suspending call to ChannelOwner.receive: invokeSuspend saves the resumed
 * value, sets the top bit of labelBits and re-enters receive with this same continuation.
 */
package unnamed;

public final class ResumeContinuation extends ScopedContinuation {
    public final ChannelOwner owner;
    public ComposerState state;
    public int labelBits;
    public Object result;
    public short resultCode;

    public ResumeContinuation(ChannelOwner owner, ScopedContinuation scopedContinuation) {
        super(scopedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        Object output = owner.receive(0, this);
        // A suspension marker is passed straight back, while any finished value is wrapped in
        // SuccessResult.
        if (output == bx0.COROUTINE_SUSPENDED) {
            return output;
        }
        return new SuccessResult(output);
    }
}
