/*
 * Database action that sets addedAt to the stored time on every playlist row whose musicId
 * matches, using one prepared statement.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistAddedAtUpdate implements Function1 {
    public final int musicId;
    public final long addedAt;

    public PlaylistAddedAtUpdate(long addedAt, int musicId) {
        this.musicId = musicId;
        this.addedAt = addedAt;
    }

    @Override
    public final Object invoke(Object p0) {
        long addedAt = this.addedAt;
        int musicId = this.musicId;
        SQLiteConnection db = (SQLiteConnection) p0;
        String sql = "UPDATE playlist SET addedAt = ? WHERE musicId = ?";
        // Parameters bind by 1-based position, one step runs the UPDATE, and finally closes the
        // statement even when binding or stepping throws.
        SQLiteStatement _stmt = db.prepare(sql);
        try {
            _stmt.bindLong(1, addedAt);
            _stmt.bindLong(2, musicId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }
}
