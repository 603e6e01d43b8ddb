/*
 * Wraps a single AtomicInteger counter that always starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterHolder {
    public final AtomicInteger counter;

    public AtomicCounterHolder() {
        this.counter = new AtomicInteger(0);
    }
}
