/*
 * Wraps one packed long as a value object whose equality and hash code cover the whole long. The
 * static helpers work on raw packed longs: plus and minus combine each half separately, format
 * renders both halves, and isEqual compares whole values.
 */
package unnamed;

// Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits.
public final class PackedPoint {
  public final long packed;
  public PackedPoint(long packed) {
    this.packed = packed;
  }
  @Override
  public final boolean equals(Object other) {
    return (other instanceof PackedPoint) && (packed == ((PackedPoint) other).packed);
  }
  @Override
  public final int hashCode() {
    return Long.hashCode(packed);
  }
  @Override
  public final String toString() {
    return format(packed);
  }

    public static final long plus(long value, long other) {
      // Each half is added as an int and wraps on overflow without carrying into the other half.
      // The low result is masked before the OR so its sign bits cannot overwrite the high half.
      // For example, (1, -1) plus (2, 3) gives (3, 2).
      return (((long)(((int)(value >> 32)) + ((int)(other >> 32)))) << 32) | ((((int)(value & 0xFFFFFFFFL)) + ((int)(other & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }

    public static final long minus(long value, long other) {
      return (((long)(((int)(value >> 32)) - ((int)(other >> 32)))) << 32) | ((((int)(value & 0xFFFFFFFFL)) - ((int)(other & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }

    public static String format(long packed) {
      return ErrorCodeFormatter.join((int)(packed >> 32), "(", (int)(packed & 0xFFFFFFFFL), ", ", ")");
    }

  public static final boolean isEqual(long lhs, long rhs) {
    return lhs == rhs;
  }
}
