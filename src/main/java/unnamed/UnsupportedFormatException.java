/*
 * A checked exception whose message names the input format that could not be handled, using the
 * format's toString.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {
   public UnsupportedFormatException(InputFormat format) {
      super("Unhandled input format: " + format);
   }
}
