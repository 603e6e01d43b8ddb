/*
 * Links a child to a parent job. Cancellation of the child is forwarded through getJob, and a
 * completion call tells parentJob that the job has been cancelled.
 */
package unnamed;

public final class ChildJobHandle
extends CompletionHandler
implements ChildHandle {
    public final AsyncTask parentJob;

    public ChildJobHandle(AsyncTask parentJob) {
        this.parentJob = parentJob;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().onChildCancelled(cause);
    }

    @Override
    public final JobHandle2 getParent() {
        return getJob();
    }

    @Override
    public final boolean isOnCancelling() {
        // Always true, so this handler is always treated as one that runs while cancelling.
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        // Passes getJob to parentJob, so parentJob learns which job was cancelled.
        this.parentJob.parentCancelled(getJob());
    }
}
