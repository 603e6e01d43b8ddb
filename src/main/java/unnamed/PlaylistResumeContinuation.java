/*
 * On resumption, q stores the result, marks resumeState and calls the owner's a method again with
 * this object as its continuation.
 */
package unnamed;

public final class PlaylistResumeContinuation extends ContinuationBase {
    public final eo4 owner;
    public int resumeState;
    public Object resumeResult;
    public df1 state;
    public Action2 collector;
    public Scope flowScope;
    public Object savedFirst;
    public Object savedSecond;

    public PlaylistResumeContinuation(eo4 owner, pk0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.resumeResult = result;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of resumeState as they
        // were.
        this.resumeState |= Integer.MIN_VALUE;
        this.owner.a(null, this);
        return am0.COROUTINE_SUSPENDED;
    }
}
