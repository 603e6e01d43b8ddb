/*
 * Runs a two-argument block once as a coroutine body, passing the stored receiver and this object
 * as the continuation.
 */
package unnamed;

public final class DelegatingCoroutine extends RestrictedSuspendContinuation {
   public byte label;
   public final BiActionHandler result;
   public final Resumable uCont;

   public DelegatingCoroutine(Resumable completion, Resumable receiver, BiActionHandler block) {
      super(completion);
      this.result = block;
      this.uCont = receiver;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Label 0 starts the block and moves to 1. A resume at 1 checks the result, moves to 2 and
      // returns it. Any later resume fails as already completed.
      byte label = this.label;
      if(label != 0) {
         if(label == 1) {
            this.label = (byte)2;
            ComposeUtils.throwIfError(value);
            return value;
         }
         CoroutineErrors.throwAlreadyCompleted("This coroutine had already completed");
         return null;
      }
      this.label = (byte)1;
      ComposeUtils.throwIfError(value);
      BiActionHandler block = this.result;
      // Checks that the block takes two arguments before invoking it.
      MusicComposeUtils.checkFunctionArity(2, block);
      return block.handle(this.uCont, this);
   }
}
