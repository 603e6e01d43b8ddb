/*
 * Abstract database type whose subclass must supply the playlist DAO.
 */
package com.dorratix.music.data.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract PlaylistDao playlistDao();
}
