/*
 * Stores an int code narrowed to a byte, so 200 reads back from getCode as -56, and names itself
 * by type when no continuation is set.
 */
package unnamed;

public abstract class BaseCodedItem extends ContinuationBase implements IntProvider {
   public final byte code;

   public BaseCodedItem(int code, Continuation continuation) {
      super(continuation);
      this.code = (byte)code;
   }

   @Override
   public final int getCode() {
      return this.code;
   }

   @Override
   public final String toString() {
      return this.continuation == null ? TypeReflection.nameOf(this) : super.toString();
   }
}
