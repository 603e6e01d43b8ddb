/*
 * Connects a child task to its job: the child's cancellation is reported through the job's
 * childCancelled, and on completion the child task is told its parent job was cancelled.
 */
package unnamed;

public final class ChildLink extends ContinuationBase2 implements ChildConnection {
   public final ChildTask job;

   public ChildLink(ChildTask job) {
      this.job = job;
   }

   @Override
   public final boolean cancelChild(Throwable cause) {
      return getJob().childCancelled(cause);
   }

   @Override
   public final Scope getParent() {
      return getJob();
   }

   @Override
   public final boolean handlesOnCancelling() {
      return true;
   }

   @Override
   public final void onCompletion(Throwable cause) {
      this.job.onParentCancelled(this.getJob());
   }
}
