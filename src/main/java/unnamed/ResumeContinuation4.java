package unnamed;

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
      // Setting the sign bit of label tells the delegate that it is being resumed, not called
      // fresh.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.emit(null, this);
   }
}
