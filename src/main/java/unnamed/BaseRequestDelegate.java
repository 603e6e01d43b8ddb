/*
 * Wraps one Scope and passes equality, hashing and printing through to it, so two delegates are
 * equal exactly when their job values are equal.
 */
package unnamed;

public final class BaseRequestDelegate implements RequestDelegate {
   public final Scope job;

   public BaseRequestDelegate(Scope job) {
      this.job = job;
   }

   @Override
   public final boolean equals(Object other) {
      // Any other type, and null, fails the instanceof check and falls through to false.
      if (other instanceof BaseRequestDelegate) {
         Scope otherJob = ((BaseRequestDelegate)other).job;
         if (this.job.equals(otherJob)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.job.hashCode();
   }

   @Override
   public final String toString() {
      return "BaseRequestDelegate(job=" + this.job + ')';
   }
}
