/*
 * Singleton test of whether n equals n2 minus the stored offset; with the initial offset 0, that
 * means n equals n2.
 */
package unnamed;

public final class TimestampCheck {
    public static final TimestampCheck INSTANCE;
    public final OffsetHolder offset = Util.holderOf(0L);

    static {
        INSTANCE = new TimestampCheck();
    }

    public final boolean matchesOffset(final long n, final long n2) {
        return n - (n2 - ((Number) this.offset.value).longValue()) == 0L;
    }
}
