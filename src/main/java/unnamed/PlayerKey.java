/*
 * Destination keyed by an int: equals and hashCode use playerId alone, so two instances with the
 * same id act as one key, and toString gives text such as Player(id=3).
 */
package unnamed;

public final class PlayerKey extends Destination {
    public final int playerId;

    public PlayerKey(int playerId) {
        this.playerId = playerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerKey)) {
            return false;
        }
        return this.playerId == ((PlayerKey) obj).playerId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.playerId);
    }

    @Override
    public final String toString() {
        return "Player(id=" + this.playerId + ")";
    }
}
