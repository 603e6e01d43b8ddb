/*
 * Value key for a user playlist, identified by both its int id and its name; equals and hashCode
 * both use the two fields.
 */
package unnamed;

public final class UserPlaylist {
    public final int id;
    public final String name;

    public UserPlaylist(int id, String name) {
        // A null name throws a NullPointerException here, so name is never null in a constructed
        // instance.
        name.getClass();
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserPlaylist)) return false;
        UserPlaylist that = (UserPlaylist) other;
        if (id != that.id) return false;
        if (!name.equals(that.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id);
        // The hash combines both fields with the usual multiplier of 31, which keeps it consistent
        // with equals.
        result = result * 31 + name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UserPlaylist(id=" + id + ", name=" + name + ")";
    }
}
