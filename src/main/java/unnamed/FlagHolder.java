/*
 * Keeps a bit set in an AtomicIntHolder: hasFlag is true when any bit of the mask is set, and
 * setFlag ORs the mask in.
 */
package unnamed;

/**
 * Simple implementation of {@link FlagSource}.
 */
public abstract class FlagHolder implements FlagSource {
    public final AtomicIntHolder flags = new AtomicIntHolder(0);

    public final boolean hasFlag(int flagMask) {
        return (flags.get() & flagMask) != 0;
    }

    public final void setFlag(int flagMask) {
        while (true) {
            var current = flags.get();
            var result = current | flagMask;
            if ((current & flagMask) != 0) break;
            // A failed compare-and-set means flags changed after the read, so the loop reads
            // again.
            if (flags.compareAndSet(current, result)) break;
        }
    }
}
