package com.dorratix.music.data.database

import kotlinx.coroutines.flow.Flow

/**
 * The local play list table: tracks in the order they were added (by id), with the time each was
 * last added.
 */
interface PlaylistDao {
    /** Removes every row. */
    suspend fun clear()

    /** Removes the row with this id. */
    suspend fun deleteById(id: Int)

    /** The row with the lowest id, or null when the table is empty. */
    suspend fun getFirst(): PlaylistEntity?

    /** The number of rows. */
    suspend fun count(): Int

    /** Clears the table and inserts these rows, in one transaction. */
    suspend fun replaceAll(entities: ArrayList<PlaylistEntity>)

    /** The row with the highest id, or null when the table is empty. */
    suspend fun getLast(): PlaylistEntity?

    /** The row with this id, or null. */
    suspend fun getPlaylistById(id: Int): PlaylistEntity?

    /** The rows of the tracks this user uploaded, in id order. */
    suspend fun getPlaylistsByUser(userId: Int): List<PlaylistEntity>

    /** Every row in id order, again after each change of the table. */
    fun getAllPlaylists(): Flow<List<PlaylistEntity>>

    /** The cover path of the row with this id, or null. */
    suspend fun getPlaylistCover(id: Int): String?

    /** The row added last, or null when the table is empty. */
    suspend fun getLatestPlaylist(): PlaylistEntity?

    /** Keeps only the newest row of each musicId; returns how many rows it removed. */
    suspend fun cleanupPlaylists(): Int

    /** Inserts the row; a row with id 0 gets a new id, and a row with a known id replaces it. */
    suspend fun insert(entity: PlaylistEntity)

    /** Every row in id order. */
    suspend fun getAll(): List<PlaylistEntity>

    /** Sets addedAt of the rows of this track. */
    suspend fun updateTimestamp(musicId: Int, addedAt: Long)
}
