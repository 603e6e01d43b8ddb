/*
 * Wraps a QuirkRegistry so that a repeat seek request with the same start, source and end returns
 * the last computed offset without calling computeSeek again. The four last* fields form a
 * one-entry cache: resolveSeek reads them and, on a miss, overwrites them together. Because only
 * one entry is kept, alternating between two inputs recomputes on every call. The constraints
 * argument takes no part in the comparison.
 */
package unnamed;

public final class CachingSeekResolver implements SeekResolver {
    public final QuirkRegistry delegate;
    public PackedSize lastStart;
    public DensityScope lastSource;
    public PackedSize lastEnd;
    public PackedOffset lastResult;

    public CachingSeekResolver(QuirkRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long resolveSeek(SeekBounds constraints, long start, DensityScope source, long end) {
        // Reuse the previous result while all inputs are unchanged.
        PackedOffset prevResult = this.lastResult;
        // A null lastResult means nothing has been cached yet, so the first call always falls
        // through to the delegate.
        if (prevResult != null) {
            PackedSize prevStart = this.lastStart;
            boolean equalStart = false;
            if (prevStart != null) {
                long val = prevStart.packed;
                // Start values are compared as packed longs through PackedSize.packedEquals, not
                // by the identity of the boxed PackedSize.
                equalStart = PackedSize.packedEquals(val, start);
            }

            // The source is matched by identity (==), so an equal but distinct DensityScope
            // instance counts as a miss.
            if (equalStart && this.lastSource == source) {
                PackedSize prevEnd = this.lastEnd;
                boolean equalEnd = false;
                if (prevEnd != null) {
                    long endVal = prevEnd.packed;
                    equalEnd = PackedSize.packedEquals(endVal, end);
                }

                if (equalEnd) {
                    return prevResult.value;
                }
            }
        }

        // On a miss the delegate result is computed, then the inputs and result are boxed into new
        // PackedSize and PackedOffset holders, with lastResult written last.
        long freshResult = this.delegate.computeSeek(constraints, start, source, end);
        PackedSize startCopy = new PackedSize(start);
        this.lastStart = startCopy;
        this.lastSource = source;
        PackedSize endCopy = new PackedSize(end);
        this.lastEnd = endCopy;
        PackedOffset resultCopy = new PackedOffset(freshResult);
        this.lastResult = resultCopy;

        return freshResult;
    }
}
