/*
 * Zero-argument supplier that returns a new DimensionValues on each call; the three shared
 * instances differ only in kind. Kind 0 wraps ColumnKt.toPackedValue applied to a fixed int. Kind
 * 1, kind 2 and any other value wrap DimensionValues.DEFAULT.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongValueSupplier implements Function0 {
    public final byte kind;

    public static final LongValueSupplier ELAPSED = new LongValueSupplier((byte)0);
    public static final LongValueSupplier WALL_CLOCK = new LongValueSupplier((byte)1);
    public static final LongValueSupplier FALLBACK = new LongValueSupplier((byte)2);

    public LongValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // invoke only forwards to execute, so the Function0 entry point and the direct call give
        // the same result.
        return execute();
    }

    public final Object execute() {
        byte current = this.kind;
        switch (current) {
            case 0:
                long element = ColumnKt.toPackedValue(1308617531);
                return new DimensionValues(element);
            case 1:
                long defaultLong = DimensionValues.DEFAULT;
                return new DimensionValues(defaultLong);
            default:
                long fallbackLong = DimensionValues.DEFAULT;
                return new DimensionValues(fallbackLong);
        }
    }
}
