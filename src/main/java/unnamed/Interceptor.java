/*
 * Contract for turning a Request into a Response, which may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface Interceptor {
   Response intercept(Request request) throws IOException;
}
