/*
 * Handles fling drag steps by running each dragBy as a FlingAnimationJob inside the default timer
 * execution context, keeping the service holder it was built with.
 */
package unnamed;

public final class DragHandler implements FlingHandler {
    public ServiceHolder source;
    public final ExecutionContext context;

    public DragHandler(ServiceHolder newContext) {
        ExecutionContext newContext2 = TimerUtils.defaultTimer;
        this.source = newContext;
        this.context = newContext2;
    }

    @Override
    public final Object dragBy(FlingAnimator flingAnimator, float f, Continuation continuation) {
        return CoroutineHelpers.withContext(this.context, new FlingAnimationJob(f, this, flingAnimator, null), continuation);
    }
}
