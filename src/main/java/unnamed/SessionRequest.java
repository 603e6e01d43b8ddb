/*
 * Request type that also exposes its NodeParams.
 */
package unnamed;

public interface SessionRequest extends RequestBase {
    NodeParams getRequestParams();
}
