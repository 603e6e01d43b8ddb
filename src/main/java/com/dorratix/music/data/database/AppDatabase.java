/*
 * Abstract database type whose subclass must supply the playlist DAO.
 */
package com.dorratix.music.data.database;

import unnamed.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {
    public abstract PlaylistDao playlistDao();
}
