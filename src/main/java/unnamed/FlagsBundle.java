/*
 * Immutable value holding a boolean plus whether it was explicitly given: the no-argument
 * constructor yields an unset false, and the boolean constructor yields a set value.
 */
package unnamed;

import java.util.Arrays;

public final class FlagsBundle extends RecordSpec {
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final DispatchHelper CREATOR;
    public final boolean explicitlySet;
    public final boolean value;

    static {
        int version = SdkInfo.SDK_INT;
        // These are the base-36 forms of 1 and 2, which are the strings "1" and "2".
        KEY_FIRST = Integer.toString(1, 36);
        KEY_SECOND = Integer.toString(2, 36);
        CREATOR = new DispatchHelper((byte) 19);
    }

    public FlagsBundle() {
        this.explicitlySet = false;
        this.value = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FlagsBundle) {
            FlagsBundle outer = (FlagsBundle) other;
            if (this.value != outer.value) {
                return false;
            }
            // Both fields take part, so an unset bundle never equals FlagsBundle(false), and
            // hashCode hashes the same two fields to stay consistent with equals.
            return this.explicitlySet == outer.explicitlySet;
        }
        return false;
    }

    public FlagsBundle(boolean type) {
        this.explicitlySet = true;
        this.value = type;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.explicitlySet), Boolean.valueOf(this.value)});
    }
}
