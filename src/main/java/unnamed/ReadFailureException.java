/*
 * A checked IOException subtype that adds no message or state of its own.
 */
package unnamed;

import java.io.IOException;

public final class ReadFailureException extends IOException {
}
