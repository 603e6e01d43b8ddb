/*
 * Field-less value type. Every instance equals every other instance, hashes to 1237 and prints as
 * strictModeEnabled=false, so instances are interchangeable as keys.
 */
package unnamed;

public final class StrictModeFlags {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrictModeFlags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1237; // Hardcoded 32-bit hash value for 'false'
    }

    @Override
    public final String toString() {
        return "Flags(strictModeEnabled=false)";
    }
}
