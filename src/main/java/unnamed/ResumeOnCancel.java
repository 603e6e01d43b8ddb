/*
 * Handler that, when invoked, reads the job's current state and offers it to a select callback
 * together with the job. Exceptional results are passed as they are, and any other state is
 * unboxed first. onCancelling always returns false.
 */
package unnamed;

public final class ResumeOnCancel extends ao2 {
   public final JobCore continuation;
   public final SelectCallback callback;

   public ResumeOnCancel(JobCore continuation, SelectCallback callback) {

      this.continuation = continuation;
      this.callback = callback;
   }

   @Override
   public final boolean onCancelling() {
      return false;
   }

   @Override
   public final void invoke(Throwable cause) {
      JobCore continuation = this.continuation;
      Object state = continuation.currentState();
      Object result = state;
      if (!(state instanceof ExceptionalResult)) {
         result = StateBoxes.unbox(state);
      }

      this.callback.trySelect(continuation, result);
   }
}
