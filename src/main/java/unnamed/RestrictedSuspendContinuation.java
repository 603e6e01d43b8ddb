/*
 * Continuation base whose context is always IoDispatchers.INSTANCE. The constructor rejects a
 * non-null completion whose context is a different object, compared by identity.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends ContinuationImplBase {
    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != IoDispatchers.INSTANCE) {
            Errors.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineScope getContext() {
        return IoDispatchers.INSTANCE;
    }
}
