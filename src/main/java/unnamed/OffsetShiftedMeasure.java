/*
 * Wraps a SeekIndex and shifts the position of every seek point by offset.amount. Times,
 * seekability and duration are passed through as the delegate reports them.
 */
package unnamed;

public final class OffsetShiftedMeasure implements SeekIndex {
    public final SeekIndex delegate;

    public final OffsetHolder offset;

    public OffsetShiftedMeasure(OffsetHolder offset, SeekIndex delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override
    public final boolean isSeekable() {
        return delegate.isSeekable();
    }

    @Override
    public final SeekPointPair seekPointsAt(long timeMs) {
        SeekPointPair result = delegate.seekPointsAt(timeMs);
        // The amount is read on every call, so later changes to the holder take effect. For
        // example, position 1000 with amount 44 gives 1044; both entries of the pair are shifted
        // by the same amount.
        long milliSeconds = offset.amount;
        return new SeekPointPair(new SeekEntry(result.first.time, result.first.position + milliSeconds), new SeekEntry(result.second.time, result.second.position + milliSeconds));
    }

    @Override
    public final long duration() {
        return delegate.duration();
    }
}
