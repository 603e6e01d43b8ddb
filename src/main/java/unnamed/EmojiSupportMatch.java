/*
 * Wraps an int mode with value-based equality, hashing and a readable name.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * Codes 0, 1 and 2 have fixed names. Any other code, such as 7, gets an Invalid(value=...)
     * label built around the number, so unknown values still print instead of throwing.
     */
    public static String nameOf(int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (i == 1) {
            return "EmojiSupportMatch.None";
        }
        if (i == 2) {
            return "EmojiSupportMatch.All";
        }
        return StringBuilders.join("Invalid(value=", i, ")");
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal exactly when their int values match; an object of another type
        // is never equal.
        if (obj instanceof EmojiSupportMatch) {
            int value = ((EmojiSupportMatch) obj).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return nameOf(this.value);
    }
}
