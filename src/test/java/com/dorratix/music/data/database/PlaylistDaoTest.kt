/*
 * Exercises PlaylistDao against a fresh in-memory Room database, built before each test and closed
 * after it, so no rows carry over between tests. Rows come from entity(), which derives title and
 * cover from the music id and takes addedAt as the row's time stamp. Suspending DAO calls run
 * inside runBlocking.
 */
package com.dorratix.music.data.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The playlist table through the DAO, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class PlaylistDaoTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: PlaylistDao

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        dao = db.playlistDao()
    }

    @After
    fun close() = db.close()

    private fun entity(musicId: Int, addedAt: Long) =
        PlaylistEntity(0L, musicId, "title $musicId", "artist", "album", 180, null, "cover/$musicId", null, null, addedAt)

    @Test
    fun insertQueryDelete() = runBlocking {
        dao.insert(entity(7, 100L))
        dao.insert(entity(8, 300L))
        dao.insert(entity(7, 200L))
        assertEquals(3, dao.count())
        val rows = dao.getAll()
        // getAll keeps insertion order (7, 8, 7), while getLatestPlaylist picks the largest
        // addedAt, which is 300 for music 8.
        assertEquals(listOf(7, 8, 7), rows.map { it.musicId })
        assertEquals(8, dao.getLatestPlaylist()!!.musicId)
        assertEquals(rows, dao.getAllPlaylists().first())
        // The cover lookup takes the row id as an Int; rows[1] is music 8, so the answer is
        // cover/8.
        assertEquals("cover/8", dao.getPlaylistCover(rows[1].id.toInt()))

        // The older row of music 7 goes; the newest row of each track stays.
        assertEquals(1, dao.cleanupPlaylists())
        // Order after cleanup: music 8 first, then the row of 7 stamped 200.
        assertEquals(listOf(8, 7), dao.getAll().map { it.musicId })

        // rows[1] still names music 8's row, because cleanup kept it.
        dao.deleteById(rows[1].id.toInt())
        assertEquals(listOf(7), dao.getAll().map { it.musicId })
        dao.clear()
        assertTrue(dao.getAll().isEmpty())
        // On an empty table, getFirst gives null rather than throwing.
        assertNull(dao.getFirst())
    }

    @Test
    fun replaceAllAndTimestamp() = runBlocking {
        dao.insert(entity(1, 10L))
        // The earlier row of music 1 is gone, and the two given rows are written in order.
        dao.replaceAll(arrayListOf(entity(2, 20L), entity(3, 30L)))
        assertEquals(listOf(2, 3), dao.getAll().map { it.musicId })
        // Raising music 2's stamp to 99 makes it the latest, while getLast still gives 3, so
        // getLast does not follow the stamp.
        dao.updateTimestamp(2, 99L)
        assertEquals(2, dao.getLatestPlaylist()!!.musicId)
        assertEquals(3, dao.getLast()!!.musicId)
    }
}
