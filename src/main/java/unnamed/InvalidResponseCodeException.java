/*
 * Network failure that carries the response code and headers; the message embeds the code, and
 * 2004 goes to the base constructor.
 */
package unnamed;

import java.util.Map;

public final class InvalidResponseCodeException extends BaseNetworkException {

  /** The response code that caused the exception. */
  public final int responseCode;

  public final Map headers;

  public InvalidResponseCodeException(int responseCode, RequestSpec requestSpec, Map headers) {
    super("Response code: " + responseCode, requestSpec, 2004);
    this.responseCode = responseCode;
    this.headers = headers;
  }
}
