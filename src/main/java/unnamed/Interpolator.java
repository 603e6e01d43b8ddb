/*
 * Estimates where a key falls within a position range by linear interpolation, biased toward the
 * lower end. The constructor fixes lowerKey at 0 and stores the estimate for targetValue in
 * estimatedPosition.
 */
package unnamed;

public final class Interpolator {
    public final long requestedValue;
    public final long targetValue;
    public long lowerKey;
    public long upperKey;
    public long lowerPosition;
    public long upperPosition;
    public final long positionOffset;
    public long estimatedPosition;

    public Interpolator(long requestedValue, long targetValue, long upperKey, long lowerPosition, long upperPosition, long positionOffset) {
        this.requestedValue = requestedValue;
        this.targetValue = targetValue;
        this.lowerKey = 0L;
        this.upperKey = upperKey;
        this.lowerPosition = lowerPosition;
        this.upperPosition = upperPosition;
        this.positionOffset = positionOffset;
        this.estimatedPosition = interpolate(targetValue, 0L, upperKey, lowerPosition, upperPosition, positionOffset);
    }

    /**
     * Linear estimate of the position of {@code value} between the bounds, moved back by
     * {@code offset} and a twentieth of the estimate, kept within [lowerPosition, upperPosition - 1].
     */
    public static long interpolate(long value, long lowerKey, long upperKey, long lowerPosition, long upperPosition, long offset) {
        // Unless at least one key and one position lie strictly between the bounds, there is
        // nothing to interpolate and the lower position is returned; for example, keys 0 and 1
        // give lowerPosition.
        if (lowerPosition + 1L < upperPosition && lowerKey + 1L < upperKey) {
            // With keys 0 to 100, positions 0 to 1000, value 50 and offset 10, the float ratio
            // 10.0 gives skip 500, then 500 - 10 - 500/20 = 465, which lies inside [0, 999].
            long skip = (long) ((value - lowerKey) * ((float) (upperPosition - lowerPosition) / (upperKey - lowerKey)));
            return q95.i(skip + lowerPosition - offset - skip / 20L, lowerPosition, upperPosition - 1L);
        }
        return lowerPosition;
    }
}
