/*
 * Handles a corruption report from SQLite by deleting the affected database files. It reuses the
 * DatabaseWrapper kept in the shared ReferenceHolder when that wrapper wraps the same database,
 * and otherwise replaces it. A closed database just has its main file deleted. An open one is
 * asked for its attached files, closed, and then has every listed file deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.Closeable;
import java.io.IOException;

public final class CorruptionErrorHandler implements DatabaseErrorHandler {
    public final ErrorCallback errorCallback;
    public final ReferenceHolder referenceHolder;

    public CorruptionErrorHandler(ErrorCallback errorCallback, ReferenceHolder referenceHolder) {
        this.errorCallback = errorCallback;
        this.referenceHolder = referenceHolder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        int openHelperFlags = OpenHelperDefaults.flags;
        database.getClass();
        ReferenceHolder holder = this.referenceHolder;
        DatabaseWrapper databaseWrapper = (DatabaseWrapper) holder.value;
        // The holder keeps one wrapper. A report for a different database instance overwrites it,
        // so later reports for this instance reuse the new wrapper.
        if (databaseWrapper == null || !databaseWrapper.database.equals(database)) {
            databaseWrapper = new DatabaseWrapper(database);
            holder.value = databaseWrapper;
        }
        SQLiteDatabase sqliteDatabase = databaseWrapper.database;
        this.errorCallback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + sqliteDatabase.getPath());
        // A closed database cannot list its attached files, so only its own path is deleted. A
        // null path, as for an in-memory database, deletes nothing.
        if (!sqliteDatabase.isOpen()) {
            String path = sqliteDatabase.getPath();
            if (path != null) {
                ErrorCallback.deleteDatabase(path);
            }
            return;
        }
        Iterable<Pair<String, String>> attachedDbs = null;
        try {
            try {
                // A failed listing leaves attachedDbs null, which makes the finally block fall
                // back to the main path.
                attachedDbs = sqliteDatabase.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                ((Closeable) databaseWrapper).close();
            } catch (IOException ignored) {
            }
        } finally {
            // Delete every attached database file, or the main one when none could be listed
            if (attachedDbs != null) {
                // Android's attached-database list also includes the main database, so this loop
                // covers the main file too.
                for (Pair<String, String> pair : attachedDbs) {
                    String second = pair.second;
                    second.getClass();
                    ErrorCallback.deleteDatabase(second);
                }
            } else {
                String path = sqliteDatabase.getPath();
                if (path != null) {
                    ErrorCallback.deleteDatabase(path);
                }
            }
        }
    }
}
