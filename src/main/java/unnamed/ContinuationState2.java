/*
 * Suspension state for MusicComposables.collectCoreState: invokeSuspend saves the resumed value,
 * flags label and re-enters that method with this object as its continuation.
 */
package unnamed;

public final class ContinuationState2 extends ScopedContinuation {
	public Object result;
	public int label;

	public ContinuationState2(mv0 continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the top bit makes label negative while leaving its lower bits intact.
		this.label |= Integer.MIN_VALUE;
		MusicComposables.collectCoreState(null, null, null, null, null, null, null, null, null, null, this);
		return CoroutineMarker.COROUTINE_SUSPENDED;
	}
}
