/*
 * Keeps the result, the label and the saved collector and owner of a suspended
 * MainScreenHelper.awaitUpdate call between its suspension and its resumption.
 */
package unnamed;

public final class SuspendContinuation4 extends ScopedContinuation {
   public StateCollector collector;
   public PlayerState owner;
   public Object result;
   public int label;

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Resuming re-enters awaitUpdate with this object, so that call continues from label and the
      // saved fields.
      return MainScreenHelper.awaitUpdate(null, 0L, this);
   }

   public SuspendContinuation4(ContinuationRef completion) {
      super(completion);
   }
}
