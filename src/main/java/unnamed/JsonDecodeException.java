/*
 * A message-only JsonFailure, thrown by JsonPrimitiveSerializer when an element is not a
 * primitive.
 */
package unnamed;

public final class JsonDecodeException extends JsonFailure {
   public JsonDecodeException(String message) {
      super(message);
   }
}
