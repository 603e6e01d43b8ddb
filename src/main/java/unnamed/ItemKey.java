/*
 * Value key made of a non-empty string, two components and a start and end offset, with equality
 * and hashing over all five fields. The constructor validates its arguments before storing any
 * field.
 */
package unnamed;

import android.text.TextUtils;

public final class ItemKey {
    public final int startOffset;
    public final int endOffset;
    public final String key;
    public final KeyComponent primary;
    public final KeyComponent secondary;

    public ItemKey(String rawInput, KeyComponent primary, KeyComponent secondary, int startOffset, int endOffset) {
        boolean validOffsets;
        // At most one offset may be non-zero. (0, 5) and (3, 0) give true, while (3, 5) hands
        // false to checkArgument.
        if (startOffset != 0 && endOffset != 0) {
            validOffsets = false;
        } else {
            validOffsets = true;
        }

        ScopeCloser.checkArgument(validOffsets);
        // TextUtils.isEmpty treats null and "" alike, so both go to
        // RectInteraction.throwIllegalArgument. The throw null after it means this path never
        // finishes construction.
        if (TextUtils.isEmpty(rawInput)) {
            RectInteraction.throwIllegalArgument();
            throw null;
        } else {
            this.key = rawInput;
            // Both components must be non-null, because getClass throws NullPointerException
            // otherwise.
            primary.getClass();
            this.primary = primary;
            secondary.getClass();
            this.secondary = secondary;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The exact-class comparison means only ItemKey instances can be equal.
        if (other == null || this.getClass() != other.getClass()) return false;

        ItemKey otherKey = (ItemKey) other;
        return (this.startOffset == otherKey.startOffset) && (this.endOffset == otherKey.endOffset) && this.key.equals(otherKey.key) && this.primary.equals(otherKey.primary) && this.secondary.equals(otherKey.secondary);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. The hash is built as ((527 + start) * 31 + end) * 31, then key, primary
        // and secondary are folded in with multiplier 31.
        int start = this.startOffset + 527;
        int combined = start * 31 + this.endOffset;
        int hash = combined * 31;
        hash = HashUtils.mixHash(hash, 31, this.key);
        hash = (hash + this.primary.hashCode()) * 31;
        return hash + this.secondary.hashCode();
    }
}
