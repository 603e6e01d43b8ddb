/*
 * Continuation for MusicRepository.transform. On resumption it re-enters transform with itself,
 * passing 0 and null for the other arguments, and returns either the suspension marker or the
 * finished value wrapped in a Result.
 */
package unnamed;

public final class SuspendingTransformContinuation extends ContinuationBase {
    public SuspendingTransformContinuation(MusicRepository repository, ContinuationBase cont) {
        super(cont);
        $this = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        $result = result;
        // Flags the label so the resumed call continues this continuation.
        $label |= Integer.MIN_VALUE;
        Object ret = $this.transform(0, null, this);
        // The marker is returned as is; any other value means the call finished and is wrapped in
        // a Result.
        if (ret == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ret;
        }
        return new Result(ret);
    }

    public Object $result;
    public int $label;
    public final MusicRepository $this;
}
