/*
 * Holds an optional content function chosen by a bit mask; equality compares that function by
 * identity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlotConfig {
    public static final SlotConfig DEFAULT = new SlotConfig(63, null);
    public final Function1 content;

    public SlotConfig(int mask, Function1 content) {
        Function1 resolved;
        // Bit 16 set discards the given content; DEFAULT's mask 63 includes that bit, so DEFAULT
        // holds null.
        if ((mask & 16) != 0) {
            resolved = null;
        } else {
            resolved = content;
        }
        this.content = resolved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotConfig) || this.content != ((SlotConfig) obj).content) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 content = this.content;
        // Null content hashes to 0, so DEFAULT's hash is 0.
        return (content != null ? content.hashCode() : 0) * 31;
    }
}
