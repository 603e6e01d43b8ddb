/*
 * A job that is permanently active and ignores cancellation. It reports active and never
 * cancelled, treats cancel requests as no-ops, and refuses to start. Completion and child
 * registrations receive NoOpHandle. Calls that would need the job to end or have a parent throw,
 * because that state never exists.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractJob implements JobHandle2 {

    /**
     * This is the shared instance keyed by JobKey.KEY.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(JobKey.KEY);

    public NonCancellableJob(JobState key) {
        super(key);
    }

    @Override
    public final ListenRoomClient getParentHandle() {
        // There is no parent, so asking for one throws UnsupportedOperationException.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 function1) {
        // The handler is discarded, because this job never completes.
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancelImpl(CancellationException cause) {
    }

    @Override
    public final Object join(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle invokeOnCompletionWithFlags(boolean onCancelling, boolean invokeImmediately, Function1 function1) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ChildHandle attachChild(AsyncTask child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // Returning false reports that there was nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final CancellationException getCancellationException() {
        // Unlike the other refusals, this one throws IllegalStateException.
        throw new IllegalStateException("This job is always active");
    }
}
