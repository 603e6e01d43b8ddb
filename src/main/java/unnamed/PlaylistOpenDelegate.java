package unnamed;

import com.dorratix.music.data.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class PlaylistOpenDelegate extends w64 {

    /**
     * database supplies the invalidation tracker whose config and lock are used by d.
     */
    public final AppDatabase_Impl database;

    public PlaylistOpenDelegate(AppDatabase_Impl database) {
        super("d70b526491639909cd6a4a61f50b35f2", 3, "7fa573744de77fcd303eb970f85112c6");
        this.database = database;
    }

    @Override
    public final void d(DatabaseConnection connection) {
        // getClass() makes a null connection fail before any statement is prepared.
        connection.getClass();
        e52 invalidationTracker = database.d();
        TrackerConfig trackerConfig = invalidationTracker.b;
        trackerConfig.getClass();
        Cursor2 query = connection.prepare("PRAGMA query_only");
        boolean isReadOnly;
        // The cursor is closed on both paths: with the caught throwable before it is rethrown, or
        // with null once the flag has been read.
        try {
            query.step();
            // step has to run first so the cursor sits on the single result row before
            // readBoolean.
            isReadOnly = query.readBoolean();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                MusicUiUtils.closeQuietly(query, e);
            }
        }
        MusicUiUtils.closeQuietly(query, null);
        // The modification log can only be set up on a writable connection
        if (!isReadOnly) {
            isActive.execSQL(connection, "PRAGMA temp_store = MEMORY");
            isActive.execSQL(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means the log table is always created fresh with the declared
            // columns, never reused from an earlier shape.
            isActive.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // When useTempTable is set, the SQL runs as written. Otherwise the text first goes
            // through bq4.r0 with "TEMP" and "".
            if (trackerConfig.useTempTable) {
                isActive.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                isActive.execSQL(connection, bq4.r0("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            MultiInstanceState multiInstanceState = trackerConfig.instanceState;
            ReentrantLock reentrantLock = multiInstanceState.lock;
            // initialized is written while holding the state's ReentrantLock, which orders it with
            // any other access guarded by that same lock.
            reentrantLock.lock();
            try {
                multiInstanceState.initialized = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (invalidationTracker.h) {
        }
    }

    @Override
    public final void f(DatabaseConnection connection) {
        connection.getClass();
        ArrayListBuilder arrayList = s42.n();
        Cursor2 query = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // All trigger names are collected and the cursor is closed before any DROP runs, so no
            // statement executes while the sqlite_master read is still open.
            while (query.step()) {
                arrayList.add(query.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                MusicUiUtils.closeQuietly(query, e);
            }
        }
        MusicUiUtils.closeQuietly(query, null);
        ListIterator listIterator = s42.l(arrayList).listIterator(0);
        while (listIterator.hasNext()) {
            String next = (String) listIterator.next();
            // Only triggers that bq4.t0 accepts for the fixed name text are dropped, and all other
            // triggers stay.
            if (bq4.t0(next, "room_fts_content_sync_", false)) {
                isActive.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(next));
            }
        }
    }

    @Override
    public final CameraCaptureBuilder g(DatabaseConnection connection) {
        connection.getClass();
        // Expected schema: eleven columns keyed by name, with id alone at primary-key position 1.
        // The last vt4 argument is in the same place as the notnull flag read below, so filePath,
        // uploadUserId and createdAt are expected to be nullable.
        LinkedHashMap<String, vt4> hashMap = new LinkedHashMap<>();
        hashMap.put("id", new vt4(1, 1, "id", "INTEGER", null, true));
        hashMap.put("musicId", new vt4(0, 1, "musicId", "INTEGER", null, true));
        hashMap.put("title", new vt4(0, 1, "title", "TEXT", null, true));
        hashMap.put("artist", new vt4(0, 1, "artist", "TEXT", null, true));
        hashMap.put("album", new vt4(0, 1, "album", "TEXT", null, true));
        hashMap.put("duration", new vt4(0, 1, "duration", "INTEGER", null, true));
        hashMap.put("filePath", new vt4(0, 1, "filePath", "TEXT", null, false));
        hashMap.put("coverFilePath", new vt4(0, 1, "coverFilePath", "TEXT", null, true));
        hashMap.put("uploadUserId", new vt4(0, 1, "uploadUserId", "INTEGER", null, false));
        hashMap.put("createdAt", new vt4(0, 1, "createdAt", "TEXT", null, false));
        hashMap.put("addedAt", new vt4(0, 1, "addedAt", "INTEGER", null, true));
        // The expected foreign keys and indices are both empty sets.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        yt4 tableInfo = new yt4(hashMap, linkedHashSet, linkedHashSet2);
        Cursor2 cur = connection.prepare("PRAGMA table_info(`playlist`)");
        Map map;
        try {
            if (cur.step()) {
                int nameIndex = CancelFactory.columnIndexOf(cur, "name");
                int typeIndex = CancelFactory.columnIndexOf(cur, "type");
                int notNullIndex = CancelFactory.columnIndexOf(cur, "notnull");
                int pkIndex = CancelFactory.columnIndexOf(cur, "pk");
                int defaultIndex = CancelFactory.columnIndexOf(cur, "dflt_value");
                ColumnInfoMapBuilder mapBuilder = new ColumnInfoMapBuilder();
                do {
                    String columnName = cur.getText(nameIndex);
                    String columnType = cur.getText(typeIndex);
                    long notNullValue = cur.getLong(notNullIndex);
                    boolean isNotNull = notNullValue != 0;
                    // In SQLite, pk is the column's 1-based position in the primary key, or 0 when
                    // the column is not part of it.
                    int pkValue = (int) cur.getLong(pkIndex);
                    // A SQL NULL default is kept as Java null instead of being read as text.
                    boolean isNull = cur.isNull(defaultIndex);
                    String defaultString = isNull ? null : cur.getText(defaultIndex);
                    mapBuilder.put(columnName, new vt4(pkValue, 2, columnName, columnType, defaultString, isNotNull));
                } while (cur.step());
                map = mapBuilder.build();
            } else {
                map = Alignment2.EMPTY;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                MusicUiUtils.closeQuietly(cur, e);
            }
        }
        MusicUiUtils.closeQuietly(cur, null);
        cur = connection.prepare("PRAGMA foreign_key_list(`playlist`)");
        ng4 foreignKeys;
        try {
            int idIndex = CancelFactory.columnIndexOf(cur, "id");
            int seqIndex = CancelFactory.columnIndexOf(cur, "seq");
            int tableIndex = CancelFactory.columnIndexOf(cur, "table");
            int onDeleteIndex = CancelFactory.columnIndexOf(cur, "on_delete");
            int onUpdateIndex = CancelFactory.columnIndexOf(cur, "on_update");
            // All foreign-key column pairs are read in one pass first. reset then rewinds the
            // statement so the rows can be walked again for each key's table and actions.
            Iterable columnsListRaw = ComposerUtils.readForeignKeyColumns(cur);
            cur.reset();
            ng4 foreignKeysSetBuilder = new ng4();
            while (cur.step()) {
                long seqValue = cur.getLong(seqIndex);
                // A multi-column key has one row per column, with seq 0, 1 and so on. Only the seq
                // 0 row creates the key, so each key is added once. For example, a two-column key
                // with id 0 yields one wt4 with two from columns and two to columns.
                if (seqValue != 0) {
                    continue;
                }
                int fkId = (int) cur.getLong(idIndex);
                ArrayList columnsFrom = new ArrayList();
                ArrayList columnsTo = new ArrayList();
                ArrayList filteredColumns = new ArrayList();
                // The column pairs for this key are picked from the pre-read list by matching id,
                // and they keep the order in which they were read.
                Iterator iterator = columnsListRaw.iterator();
                while (iterator.hasNext()) {
                    Object columnInfo = iterator.next();
                    if (((ForeignKeyColumn) columnInfo).id == fkId) {
                        filteredColumns.add(columnInfo);
                    }
                }
                Iterator iterator2 = filteredColumns.iterator();
                while (iterator2.hasNext()) {
                    ForeignKeyColumn col = (ForeignKeyColumn) iterator2.next();
                    columnsFrom.add(col.from);
                    columnsTo.add(col.to);
                }
                String refTable = cur.getText(tableIndex);
                String onDelete = cur.getText(onDeleteIndex);
                String onUpdate = cur.getText(onUpdateIndex);
                wt4 foreignKey = new wt4(refTable, onDelete, onUpdate, columnsFrom, columnsTo);
                foreignKeysSetBuilder.add(foreignKey);
            }
            foreignKeys = SetBuilders.build(foreignKeysSetBuilder);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                MusicUiUtils.closeQuietly(cur, e);
            }
        }
        MusicUiUtils.closeQuietly(cur, null);
        cur = connection.prepare("PRAGMA index_list(`playlist`)");
        ng4 indices = null;
        try {
            int indexNameIndex = CancelFactory.columnIndexOf(cur, "name");
            int originIndex = CancelFactory.columnIndexOf(cur, "origin");
            int uniqueIndex = CancelFactory.columnIndexOf(cur, "unique");
            // If index_list lacks any of these three columns, indices stays null.
            if (indexNameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                ng4 indicesSetBuilder = new ng4();
                // Indices stay null if any of them cannot be read
                boolean allRead = true;
                while (cur.step()) {
                    String origin = cur.getText(originIndex);
                    // Only origin "c" entries, which are indices made by CREATE INDEX, are
                    // compared. Indices SQLite creates for UNIQUE or PRIMARY KEY constraints are
                    // skipped.
                    if (!"c".equals(origin)) {
                        continue;
                    }
                    String indexName = cur.getText(indexNameIndex);
                    long isUniqueLong = cur.getLong(uniqueIndex);
                    boolean isUnique = (isUniqueLong == 1);
                    IndexInfo indexInfo = ComposerUtils.readIndex(connection, indexName, isUnique);
                    if (indexInfo == null) {
                        allRead = false;
                        break;
                    }
                    indicesSetBuilder.add(indexInfo);
                }
                if (allRead) {
                    indices = SetBuilders.build(indicesSetBuilder);
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                MusicUiUtils.closeQuietly(cur, e);
            }
        }
        MusicUiUtils.closeQuietly(cur, null);
        yt4 foundTableInfo = new yt4(map, foreignKeys, indices);
        // The result depends on yt4 equality. On a mismatch, the message shows the expected
        // description first and then the found one.
        boolean schemasMatch = tableInfo.equals(foundTableInfo);
        if (!schemasMatch) {
            return new CameraCaptureBuilder("playlist(com.dorratix.music.data.database.PlaylistEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo, false);
        }
        return new CameraCaptureBuilder(null, true);
    }
}
