package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchingSuspendLambda delegate;

   public ResumeContinuation4(SwitchingSuspendLambda delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumption. The delegate's emit ends with the
      // downstream emit, so a resumption finishes with that call's result and does not run emit
      // again.
      this.label |= Integer.MIN_VALUE;
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
