/*
 * Continuation that resumes MusicPlayerManager.loadArtworkBitmap: it saves the resumed value, sets
 * the top bit of labelBits, and re-enters with null arguments, returning that call's result
 * unchanged.
 */
package unnamed;

public final class FlowContinuation extends ScopedContinuation {
    public Object state;
    public int labelBits;
    public Object input;
    public final MusicPlayerManager owner;

    public FlowContinuation(MusicPlayerManager owner, ScopedContinuation scopedContinuation) {
        super(scopedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.loadArtworkBitmap(null, null, this);
    }
}
