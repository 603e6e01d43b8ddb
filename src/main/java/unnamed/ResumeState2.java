/*
 * Resume frame for PlaylistManager.insertAll: on resume it stores the result, sets the sign bit of
 * label, and calls insertAll again with itself so the function carries on.
 */
package unnamed;

public final class ResumeState2 extends ContinuationBase {
    public Object result;
    public int label;
    public final PlaylistManager owner;

    public ResumeState2(PlaylistManager playlistManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = playlistManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertAll(null, this);
    }
}
