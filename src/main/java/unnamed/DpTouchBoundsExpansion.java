/*
 * A value-like class with no fields. equals, hashCode and toString are all built from the fixed
 * values 10 dp start, 40 dp top, 10 dp end, 40 dp bottom and a layout-direction-aware flag of
 * true. As a result, every instance equals every other instance and has the same hash.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        // Each comparison checks a constant against itself, so this returns true for any instance
        // of this class.
        return DpValues.isEqual(10.0f, 10.0f) && DpValues.isEqual(40.0f, 40.0f) && DpValues.isEqual(10.0f, 10.0f) && DpValues.isEqual(40.0f, 40.0f);
    }

    public final int hashCode() {
        // The hash starts from Float.hashCode(10) times 31, then folds in 40, 10 and 40 through
        // combineHash with multiplier 31. The hash of true is added last.
        int hash = FloatMath.combineHash(40.0f, FloatMath.combineHash(10.0f, FloatMath.combineHash(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    public final String toString() {
        String formatDp = DpValues.formatDp(10.0f);
        String formatDp2 = DpValues.formatDp(40.0f);
        String formatDp3 = DpValues.formatDp(10.0f);
        String formatDp4 = DpValues.formatDp(40.0f);
        StringBuilder startBuilder = FloatMath.startBuilder("DpTouchBoundsExpansion(start=", formatDp, ", top=", formatDp2, ", end=");
        startBuilder.append(formatDp3);
        startBuilder.append(", bottom=");
        startBuilder.append(formatDp4);
        startBuilder.append(", isLayoutDirectionAware=true)");
        return startBuilder.toString();
    }
}
