/*
 * Continuation for a suspended PipelinesKt.process call: it stores the resumed result, flags the
 * resume in resultState, and re-enters process with itself.
 */
package unnamed;

public final class TrackedSuspendContinuation extends ContinuationBase {
   public PipelineSource source;
   public PipelineSink sink;
   public Object result;
   public int resultState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call
      this.resultState |= -2147483648;
      return PipelinesKt.process(null, null, this);
   }

   public TrackedSuspendContinuation(ContinuationHandle completion) {
      super(completion);
   }
}
