/*
 * A CodedIOException built from a cause and an int code, both passed straight to super.
 */
package unnamed;

public final class WrappedFailure extends CodedIOException {
   public WrappedFailure(Exception cause, int code) {
      super(cause, code);
   }
}
