/*
 * Value type for a percentage. The checked constructor accepts only values from 0 to 100. The
 * no-argument constructor skips that check and stores -1, which lies outside the checked range.
 * Equality and hashing both depend only on percent.
 */
package unnamed;

import java.util.Arrays;

public final class ProgressPercent extends ScoreValue {
    public static final String TYPE_ID;
    public static final CommonOps TYPE;
    public final float percent;

    static {
        int n = PlatformInfo.apiLevel;
        // Integer.toString(1, 36) produces "1".
        TYPE_ID = Integer.toString(1, 36);
        TYPE = new CommonOps((byte) 4);
    }

    public ProgressPercent(float f) {
        // Both ends are inclusive, so 0 and 100 pass while 100.5 fails. NaN fails both comparisons
        // and is rejected.
        boolean bl2 = f >= 0.0f && f <= 100.0f;
        ArgChecks.checkArgument("percent must be in the range of [0, 100]", bl2);
        this.percent = f;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ProgressPercent)) return false;
        float f = this.percent;
        object = (ProgressPercent) object;
        float f2 = ((ProgressPercent) object).percent;
        // Compares with primitive ==, so two instances are equal when their stored floats are ==.
        if (f != f2) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so values that compare == hash alike.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent + 0.0f)});
    }

    public ProgressPercent() {
        this.percent = -1.0f;
    }
}
