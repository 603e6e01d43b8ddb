/*
 * Error type that carries a key alongside its message.
 */
package unnamed;

public final class KeyedError extends BaseError {
   public KeyedError(String key, String message) {
      super(key, message);
   }
}
