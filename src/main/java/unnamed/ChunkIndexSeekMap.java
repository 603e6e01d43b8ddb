/*
 * Answers seek queries for a stream from parallel arrays of offsets and times. The constructor may
 * prepend a point at time zero. getSeekPoints then picks the point at or before the requested time
 * together with the point after it.
 */
package unnamed;

/**
 * A {@link SeekMap} whose seek points are given by arrays of offsets and times.
 */
public final class ChunkIndexSeekMap implements SeekMap {

  public final long[] offsets;
  public final long[] timesUs;
  public final boolean isSeekable;
  public final long durationUs;

  /**
   * Creates a new instance for a stream of the specified duration, with the given seek points.
   *
   * <p>If {@code timesUs[0]} is greater than zero, an entry will be added to represent it. This is
   * done to ensure points are defined for the start of the stream.
   *
   * @param durationUs The duration of the stream in microseconds.
   * @param offsets Offsets of the seek points.
   * @param timesUs Times of the seek points, in microseconds.
   */
  public ChunkIndexSeekMap(long durationUs, long[] offsets, long[] timesUs) {
    // Mismatched array lengths fail here, before any field is set.
    Checks.checkArgument(offsets.length == timesUs.length);
    int chunkIndexLength = timesUs.length;

    this.isSeekable = chunkIndexLength > 0;
    // Slot 0 of both new arrays keeps Java's default of 0, so times [100, 200] with offsets [a, b]
    // become [0, 100, 200] and [0, a, b].
    if (isSeekable && timesUs[0] > 0) {
      // Add a point for the start of the stream.
      int newLength = chunkIndexLength + 1;
      this.offsets = new long[newLength];
      this.timesUs = new long[newLength];
      System.arraycopy(offsets, 0, this.offsets, /* destPos= */ 1, chunkIndexLength);
      System.arraycopy(timesUs, 0, this.timesUs, /* destPos= */ 1, chunkIndexLength);
    } else {
      // Otherwise the caller's arrays are kept without copying, so later changes to them show
      // through.
      this.offsets = offsets;
      this.timesUs = timesUs;
    }

    this.durationUs = durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return isSeekable;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable) {
      // With no points, both results are SeekPoint.START.
      return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }
    int index = TimeUtils.binarySearchFloor(timesUs, timeUs, /* inclusive= */ true);
    long seekTimeUs = timesUs[index];
    SeekPoint timeUsSeekPoint = new SeekPoint(seekTimeUs, offsets[index]);
    // An exact hit, or the last point, returns that point twice; otherwise the next point brackets
    // the time. Example: times [0, 100, 200] with timeUs 150 give index 1 and the pair at 100 and
    // 200.
    if (seekTimeUs == timeUs || index == timesUs.length - 1) {
      return new SeekPoints(timeUsSeekPoint, timeUsSeekPoint);
    }
    SeekPoint timeUsNextSeekPoint = new SeekPoint(timesUs[index + 1], offsets[index + 1]);
    return new SeekPoints(timeUsSeekPoint, timeUsNextSeekPoint);
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }
}
