/*
 * Mutable boolean holder whose toString yields "true" or "false" for the flag.
 */
package unnamed;

import java.io.Serializable;

public final class FlagState implements Serializable {
    public boolean enabled;

    @Override
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
