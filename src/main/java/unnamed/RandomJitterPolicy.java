/*
 * Delay policy drawing both values from ThreadLocalRandom, each from zero inclusive to 1000
 * exclusive.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomJitterPolicy extends DelayPolicy {
    @Override
    public final long nextDelay() {
        return ThreadLocalRandom.current().nextLong(0L, 1000L);
    }

    @Override
    public final long nextJitter() {
        // The one-argument nextLong gives the same 0 to 999 range as nextDelay.
        return ThreadLocalRandom.current().nextLong(1000L);
    }
}
