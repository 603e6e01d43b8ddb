/*
 * Picks the cancellation cause for a waiter on the stored job. A non-null cause from a
 * ChildCompletion state comes first, then a FailedResult's cause, and otherwise the parent's own
 * cancellation exception.
 */
package unnamed;

public final class AwaitCancellationCause extends Job4 {
   public final TaskJob job;

   public AwaitCancellationCause(Resumable completion, TaskJob job) {
      super(1, completion);
      this.job = job;
   }

   @Override
   public final String nameString() {
      return "AwaitContinuation";
   }

   @Override
   public final Throwable getCancelCause(TaskJob parent) {
      Object state = this.job.getState();
      if(state instanceof ChildCompletion) {
         Throwable cause = ((ChildCompletion)state).getCancellationCause();
         if(cause != null) {
            return cause;
         }
      }

      if(state instanceof FailedResult) {
         return ((FailedResult)state).cause;
      }

      return parent.getCancellationException();
   }
}
