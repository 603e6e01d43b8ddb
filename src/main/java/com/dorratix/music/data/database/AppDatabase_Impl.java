/*
 * Concrete database that connects the playlist DAO, the invalidation tracker and the open
 * delegate, declaring no auto migrations and no required type converters.
 */
package com.dorratix.music.data.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.DatabaseOpenDelegate;
import unnamed.EmptyListSingleton;
import unnamed.KotlinClasses;
import unnamed.LazyHolder;
import unnamed.TableInvalidationTracker;
import unnamed.TaggedLambda;

public final class AppDatabase_Impl extends AppDatabase {
    public final LazyHolder playlistDaoLazy = new LazyHolder(new TaggedLambda(this, (byte) 7));

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // Only the playlist table is tracked, with empty maps passed for the other two arguments.
        return new TableInvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "playlist");
    }

    @Override
    public final DatabaseOpenDelegate createOpenDelegate() {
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
        linkedHashMap.put(KotlinClasses.getKotlinClass(PlaylistDao.class), EmptyListSingleton.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final PlaylistDao playlistDao() {
        // Every call goes through the holder rather than creating a DAO here.
        return (PlaylistDao) this.playlistDaoLazy.getValue();
    }
}
