package unnamed;

import com.dorratix.music.data.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        super(3, "d70b526491639909cd6a4a61f50b35f2", "7f03e9bb6f6e9df7877e34ee420f7685");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void onOpen(SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        ConnectionManager connectionManager = this.database.getConnectionManager();
        ConfigHolder configHolder = connectionManager.config;
        configHolder.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            prepare.step();
            queryOnly = prepare.getBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.close(prepare, th);
            }
        }
        CloseUtils.close(prepare, null);
        // On a query-only connection none of the setup below runs, and the tracker is not marked
        // initialized.
        if (!queryOnly) {
            SqlUtils.execSql(sQLiteConnection, "PRAGMA temp_store = MEMORY");
            SqlUtils.execSql(sQLiteConnection, "PRAGMA recursive_triggers = 1");
            // The log table is dropped first, so each open starts from a freshly created table
            // rather than one holding rows from earlier.
            SqlUtils.execSql(sQLiteConnection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (configHolder.useTempTable) {
                SqlUtils.execSql(sQLiteConnection,
                        "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Removing "TEMP" turns the statement into CREATE TABLE IF NOT EXISTS with a
                // doubled space, so the log table is created in the main database when
                // useTempTable is false.
                SqlUtils.execSql(sQLiteConnection,
                        Strings.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP", ""));
            }
            TrackerState trackerState = configHolder.trackerState;
            ReentrantLock reentrantLock = trackerState.lock;
            // initialized is set under trackerState's lock, so code that reads it under the same
            // lock sees the table ready.
            reentrantLock.lock();
            try {
                trackerState.initialized = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // The empty block takes and releases syncLock, which makes onOpen wait for any thread
        // currently holding that lock.
        synchronized (connectionManager.syncLock) {
        }
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        MutableList mutableListOf = ComposeScreens.mutableListOf();
        // All trigger names are collected, and the statement closed, before any DROP runs, so the
        // schema does not change while this query is still stepping.
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (prepare.step()) {
                mutableListOf.add(prepare.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.close(prepare, th);
            }
        }
        CloseUtils.close(prepare, null);
        ListIterator iterator = ComposeScreens.build(mutableListOf).listIterator(0);
        while (true) {
            BuilderIterator builderIterator = (BuilderIterator) iterator;
            if (!builderIterator.hasNext()) {
                return;
            }
            String triggerName = (String) builderIterator.next();
            // Only names starting with room_fts_content_sync_ are dropped. For example,
            // room_fts_content_sync_song_BEFORE_UPDATE goes and a trigger named playlist_audit
            // stays.
            if (Strings.startsWith(triggerName, "room_fts_content_sync_", false)) {
                SqlUtils.execSql(sQLiteConnection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        // In the expected playlist table, id is the only primary key column, at position 1.
        // filePath, uploadUserId and createdAt may be NULL, and every other column is NOT NULL.
        // Expected foreign keys and indices are empty sets.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        linkedHashMap.put("musicId", new ColumnInfo(0, 1, "musicId", "INTEGER", null, true));
        linkedHashMap.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
        linkedHashMap.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, true));
        linkedHashMap.put("album", new ColumnInfo(0, 1, "album", "TEXT", null, true));
        linkedHashMap.put("duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, true));
        linkedHashMap.put("filePath", new ColumnInfo(0, 1, "filePath", "TEXT", null, false));
        linkedHashMap.put("coverFilePath", new ColumnInfo(0, 1, "coverFilePath", "TEXT", null, true));
        linkedHashMap.put("uploadUserId", new ColumnInfo(0, 1, "uploadUserId", "INTEGER", null, false));
        linkedHashMap.put("createdAt", new ColumnInfo(0, 1, "createdAt", "TEXT", null, false));
        linkedHashMap.put("addedAt", new ColumnInfo(0, 1, "addedAt", "INTEGER", null, true));
        TableInfo tableInfo = new TableInfo(linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        // No row from table_info means the table does not exist, which yields an empty column map
        // for the comparison at the end.
        SQLiteStatement prepare = sQLiteConnection.prepare("PRAGMA table_info(`playlist`)");
        Map existingColumns;
        readColumns: {
            noColumns: {
                try {
                    if (!prepare.step()) {
                        existingColumns = EmptyMapHolder.INSTANCE;
                        break noColumns;
                    }
                    int nameIndex = Preconditions.getColumnIndexOrThrow(prepare, "name");
                    int typeIndex = Preconditions.getColumnIndexOrThrow(prepare, "type");
                    int notNullIndex = Preconditions.getColumnIndexOrThrow(prepare, "notnull");
                    int pkIndex = Preconditions.getColumnIndexOrThrow(prepare, "pk");
                    int defaultIndex = Preconditions.getColumnIndexOrThrow(prepare, "dflt_value");
                    MapBuilder mapBuilder = new MapBuilder();
                    do {
                        String name = prepare.getText(nameIndex);
                        String type = prepare.getText(typeIndex);
                        // notnull comes back as 0 or 1, and pk as the column's position in the
                        // primary key, with 0 for columns outside it. A SQL NULL default is kept
                        // as Java null.
                        boolean notNull = prepare.getLong(notNullIndex) != 0L;
                        int primaryKeyPosition = (int) prepare.getLong(pkIndex);
                        String defaultValue = prepare.isNull(defaultIndex) ? null : prepare.getText(defaultIndex);
                        mapBuilder.put(name, new ColumnInfo(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                    } while (prepare.step());
                    existingColumns = mapBuilder.build();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseUtils.close(prepare, th);
                    }
                }
                CloseUtils.close(prepare, null);
                break readColumns;
            }
            // This close belongs to the empty-table path. The labelled blocks make every path
            // close the statement exactly once.
            CloseUtils.close(prepare, null);
        }
        SQLiteStatement foreignKeyStatement = sQLiteConnection.prepare("PRAGMA foreign_key_list(`playlist`)");
        ForeignKeySet foreignKeys;
        try {
            int idIndex = Preconditions.getColumnIndexOrThrow(foreignKeyStatement, "id");
            int seqIndex = Preconditions.getColumnIndexOrThrow(foreignKeyStatement, "seq");
            int tableIndex = Preconditions.getColumnIndexOrThrow(foreignKeyStatement, "table");
            int onDeleteIndex = Preconditions.getColumnIndexOrThrow(foreignKeyStatement, "on_delete");
            int onUpdateIndex = Preconditions.getColumnIndexOrThrow(foreignKeyStatement, "on_update");
            // All foreign key rows are read once here for their column pairs. reset then rewinds
            // the statement so the loop below can step through the same rows again.
            Iterable foreignKeyColumns = TableInfoReader.readForeignKeyColumns(foreignKeyStatement);
            foreignKeyStatement.reset();
            ForeignKeySet foreignKeySet = new ForeignKeySet();
            while (foreignKeyStatement.step()) {
                // Only the row with seq 0 starts a key. A two-column key with id 4 gives rows seq
                // 0 and seq 1, and the seq 0 row collects both column pairs for id 4 from the list
                // read above, in that list's order.
                if (foreignKeyStatement.getLong(seqIndex) == 0L) {
                    int id = (int) foreignKeyStatement.getLong(idIndex);
                    ArrayList fromColumns = new ArrayList<>();
                    ArrayList toColumns = new ArrayList<>();
                    ArrayList matching = new ArrayList<>();
                    for (Object column : foreignKeyColumns) {
                        if (((ForeignKeyColumn) column).id == id) {
                            matching.add(column);
                        }
                    }
                    int size = matching.size();
                    int position = 0;
                    while (position < size) {
                        Object column = matching.get(position);
                        position++;
                        ForeignKeyColumn foreignKeyColumn = (ForeignKeyColumn) column;
                        fromColumns.add(foreignKeyColumn.from);
                        toColumns.add(foreignKeyColumn.to);
                    }
                    foreignKeySet.add(new ForeignKeyInfo(foreignKeyStatement.getText(tableIndex),
                            foreignKeyStatement.getText(onDeleteIndex), foreignKeyStatement.getText(onUpdateIndex),
                            fromColumns, toColumns));
                }
            }
            foreignKeys = ClampingKt.toSet(foreignKeySet);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.close(foreignKeyStatement, th);
            }
        }
        CloseUtils.close(foreignKeyStatement, null);
        SQLiteStatement indexStatement = sQLiteConnection.prepare("PRAGMA index_list(`playlist`)");
        ForeignKeySet indices;
        readIndices: {
            noIndices: {
                missingColumns: {
                    missingIndex: {
                        try {
                            int nameIndex = Preconditions.getColumnIndexOrThrow(indexStatement, "name");
                            int originIndex = Preconditions.getColumnIndexOrThrow(indexStatement, "origin");
                            int uniqueIndex = Preconditions.getColumnIndexOrThrow(indexStatement, "unique");
                            // A missing name, origin or unique column leaves indices null rather
                            // than an empty set.
                            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                                break missingColumns;
                            }
                            ForeignKeySet indexSet = new ForeignKeySet();
                            while (indexStatement.step()) {
                                // Only indexes with origin "c", those made by CREATE INDEX, are
                                // compared. Indexes SQLite creates for UNIQUE or PRIMARY KEY
                                // constraints are skipped.
                                if ("c".equals(indexStatement.getText(originIndex))) {
                                    IndexInfo index = TableInfoReader.readIndex(sQLiteConnection,
                                            indexStatement.getText(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                                    // If any listed index cannot be read, indices becomes null for
                                    // the whole table, and the statement is closed on that path as
                                    // well.
                                    if (index == null) {
                                        break missingIndex;
                                    }
                                    indexSet.add(index);
                                }
                            }
                            indices = ClampingKt.toSet(indexSet);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseUtils.close(indexStatement, th);
                            }
                        }
                        CloseUtils.close(indexStatement, null);
                        break readIndices;
                    }
                    CloseUtils.close(indexStatement, null);
                    break noIndices;
                }
                CloseUtils.close(indexStatement, null);
            }
            indices = null;
        }
        TableInfo tableInfo2 = new TableInfo(existingColumns, foreignKeys, indices);
        // A mismatch returns an invalid result whose message prints both the expected and the
        // found description. A match returns a valid result with no message.
        if (!tableInfo.equals(tableInfo2)) {
            return new ValidationResult("playlist(com.dorratix.music.data.database.PlaylistEntity).\n Expected:\n" + tableInfo
                    + "\n Found:\n" + tableInfo2, false);
        }
        return new ValidationResult(null, true);
    }
}
