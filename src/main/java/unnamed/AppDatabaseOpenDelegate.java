package unnamed;

import com.dorratix.music.data.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        super(3, "d70b526491639909cd6a4a61f50b35f2", "7f03e9bb6f6e9df7877e34ee420f7685");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void onOpen(SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        // Sets up the table-change log the invalidation tracker reads (on writable connections).
        this.database.initInvalidationTracker(sQLiteConnection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        // Drops the room_fts_content_sync_ triggers; other triggers stay.
        DBUtil.dropFtsSyncTriggers(sQLiteConnection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sQLiteConnection) {
    }

    @Override
    public final void onCreate(SQLiteConnection sQLiteConnection) {
    }

    /**
     * The playlist table as onValidateSchema expects it, and Room's identity record.
     */
    @Override
    public final void createAllTables(SQLiteConnection sQLiteConnection) {
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `musicId` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `duration` INTEGER NOT NULL, `filePath` TEXT, `coverFilePath` TEXT NOT NULL, `uploadUserId` INTEGER, `createdAt` TEXT, `addedAt` INTEGER NOT NULL)");
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLiteStatement statement = sQLiteConnection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(1, getIdentityHash());
            statement.step();
        } finally {
            statement.close();
        }
    }

    @Override
    public final void dropAllTables(SQLiteConnection sQLiteConnection) {
        SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `playlist`");
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        // In the expected playlist table, id is the only primary key column, at position 1.
        // filePath, uploadUserId and createdAt may be NULL, and every other column is NOT NULL.
        // Expected foreign keys and indices are empty sets.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("musicId", new TableInfo.Column("musicId", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        linkedHashMap.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, 1));
        linkedHashMap.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
        linkedHashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        linkedHashMap.put("coverFilePath", new TableInfo.Column("coverFilePath", "TEXT", true, 0, null, 1));
        linkedHashMap.put("uploadUserId", new TableInfo.Column("uploadUserId", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        linkedHashMap.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo = new TableInfo("playlist", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        // No row from table_info means the table does not exist, which yields an empty column map
        // for the comparison at the end.
        // The table as the database has it: columns, foreign keys and indices.
        TableInfo tableInfo2 = TableInfo.Companion.read(sQLiteConnection, "playlist");
        // A mismatch returns an invalid result whose message prints both the expected and the
        // found description. A match returns a valid result with no message.
        if (!tableInfo.equals(tableInfo2)) {
            return new RoomOpenDelegate.ValidationResult(false, "playlist(com.dorratix.music.data.database.PlaylistEntity).\n Expected:\n" + tableInfo
                    + "\n Found:\n" + tableInfo2);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
