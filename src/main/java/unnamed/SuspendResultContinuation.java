/*
 * Holds the saved state of a suspended removeMusicsFromPlaylist call on a PlaylistApi. When
 * resumed, it stores the incoming result and calls that method again, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspended removeMusicsFromPlaylist call on the owner.
public final class SuspendResultContinuation extends ContinuationImpl {
    public final PlaylistApi owner;
    public Object result;
    public int stateBits;
    public int sourceIndex;
    public Object sourceCallback;
    public Object sourceHandler;

    public SuspendResultContinuation(PlaylistApi owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of stateBits is set before re-entry, so the call below can be told apart
        // from a first call made with this continuation.
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return this.owner.removeMusicsFromPlaylist(0, null, this);
    }
}
