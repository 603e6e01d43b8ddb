/*
 * Immutable key pairing an owner object with a long, where equals and hashCode both combine the
 * two fields, so instances built from equal owners and the same long match in hashed collections.
 * Both methods call into owner, so a null owner makes them throw NullPointerException.
 */
package unnamed;

public final class BackHandlerInfo extends Spacer {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof BackHandlerInfo)) {
                return false;
            }
            BackHandlerInfo other = (BackHandlerInfo) o;
            return this.owner.equals(other.owner) && this.compositeKey == other.compositeKey;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a key of 5 and an owner hash of 2 give 5 + 2 * 31 = 67.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
