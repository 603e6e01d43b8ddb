/*
 * Resume state for a suspended Fetcher.fetch call. resumeStep stores the outcome, sets the top bit
 * of state and re-enters fetch with a null key and this continuation.
 */
package unnamed;

public final class FetchContinuation extends ContinuationBase {
   public String key;
   public Request request;
   public Object result;
   public int state;
   public final Fetcher owner;

   public FetchContinuation(Fetcher owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.state |= Integer.MIN_VALUE;
      return this.owner.fetch((String)null, this);
   }
}
