/*
 * Concrete database that connects the playlist DAO, the invalidation tracker and the open
 * delegate, declaring no auto migrations and no required type converters.
 */
package com.dorratix.music.data.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import unnamed.AppDatabaseOpenDelegate;
import unnamed.PlaylistDaoImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public final class AppDatabase_Impl extends AppDatabase {
    public final Lazy playlistDaoLazy = LazyKt.lazy(() -> new PlaylistDaoImpl(this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only the playlist table is tracked, with empty maps passed for the other two arguments.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "playlist");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // PlaylistDao is registered with an empty list, so no type converter classes are demanded
        // for it.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(PlaylistDao.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final PlaylistDao playlistDao() {
        // Every call goes through the holder rather than creating a DAO here.
        return (PlaylistDao) this.playlistDaoLazy.getValue();
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "playlist");
    }

    /**
     * The open delegate is a class of its own, so it reaches the protected set-up of the
     * invalidation tracker through here.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
