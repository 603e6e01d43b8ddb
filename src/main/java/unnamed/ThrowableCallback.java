/*
 * Callback that receives a Throwable through onError.
 */
package unnamed;

public interface ThrowableCallback extends ErrorCallback {
   void onError(Throwable error);
}
