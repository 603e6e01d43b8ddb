/*
 * Navigation destination identified by an integer playlist id, with equality and hashing based on
 * that id alone.
 */
package unnamed;

public final class PlaylistId extends Destination {
    public final int playlistId;

    public PlaylistId(int playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PlaylistId)) {
            return false;
        }

        return this.playlistId == ((PlaylistId) other).playlistId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.playlistId);
    }

    @Override
    public final String toString() {
        // For id 5 this gives Playlist(id=5).
        return "Playlist(id=" + this.playlistId + ")";
    }
}
