/*
 * The play queue, kept in the "playlist" table in the order the rows were added (by row id). It
 * turns rows into Music and back, steps through the queue by track id and keeps the last-played
 * time of each track in addedAt.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.dorratix.music.data.database.AppDatabase
import com.dorratix.music.data.database.PlaylistDao
import com.dorratix.music.data.database.PlaylistEntity
import com.dorratix.music.data.model.Music

class MusicRepository(context: Context) {
    val playbackDao: PlaylistDao = database(context).playlistDao()

    // The whole queue is replaced by the list, in the list's order. Each track keeps its last-played
    // time, and a track new to the queue has none, so only a played track is restored at a launch.
    suspend fun savePlaylist(list: List<Music>) {
        val played = playbackDao.getAll().associate { it.musicId to it.addedAt }
        playbackDao.replaceAll(ArrayList(list.map { toEntity(it, played[it.id] ?: 0L) }))
    }

    // A played track joins the end of the queue unless the queue already holds it.
    suspend fun saveMusic(music: Music) {
        if (getMusicById(music.id) == null) playbackDao.insert(toEntity(music))
    }

    // Appends the track to the end of the queue.
    suspend fun addNext(music: Music) {
        playbackDao.insert(toEntity(music))
    }

    // Puts the track right after the queue entry of currentId; false when that id is not queued.
    suspend fun insertAfter(music: Music, currentId: Int): Boolean {
        val rows = playbackDao.getAll()
        val index = rows.indexOfFirst { it.musicId == currentId }
        if (index < 0) return false
        val musics = rows.map { toMusic(it) }.filter { it.id != music.id }.toMutableList()
        musics.add(musics.indexOfFirst { it.id == currentId } + 1, music)
        savePlaylist(musics)
        return true
    }

    suspend fun getAllMusic(): List<Music> = playbackDao.getAll().map { toMusic(it) }

    // The queue entry of the track with this id.
    suspend fun getMusicById(id: Int): Music? = playbackDao.getAll().firstOrNull { it.musicId == id }?.let { toMusic(it) }

    // The most recently played track, by addedAt.
    suspend fun getLastPlayed(): Music? = playbackDao.getLatestPlaylist()?.let { toMusic(it) }

    // The entry after the one with this id; null at the end of the queue or for an id not queued.
    suspend fun getNextMusic(id: Int): Music? {
        val all = getAllMusic()
        val index = all.indexOfFirst { it.id == id }
        return if (index >= 0 && index + 1 < all.size) all[index + 1] else null
    }

    // The entry before the one with this id; null at the start of the queue or for an id not
    // queued.
    suspend fun getPreviousMusic(id: Int): Music? {
        val all = getAllMusic()
        val index = all.indexOfFirst { it.id == id }
        return if (index > 0) all[index - 1] else null
    }

    suspend fun getFirstMusic(): Music? = getAllMusic().firstOrNull()

    suspend fun getLastMusic(): Music? = getAllMusic().lastOrNull()

    // Removes every queue entry of the track with this id.
    suspend fun removeMusic(id: Int) {
        for (row in playbackDao.getAll()) {
            if (row.musicId == id) {
                playbackDao.deleteById(row.id.toInt())
            }
        }
    }

    companion object {
        @Volatile
        private var instance: MusicRepository? = null

        @Volatile
        private var db: AppDatabase? = null

        // The app's one database, built on first use.
        @JvmStatic
        fun database(context: Context): AppDatabase =
            db ?: synchronized(this) {
                db ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "music_database").build()
                    .also { db = it }
            }

        @JvmStatic
        fun getInstance(context: Context): MusicRepository =
            instance ?: synchronized(this) {
                instance ?: MusicRepository(context).also { instance = it }
            }

        @JvmStatic
        fun toMusic(entity: PlaylistEntity): Music = Music(
            entity.musicId, entity.title, entity.artist, entity.album, entity.duration,
            entity.filePath, entity.coverFilePath, entity.uploadUserId, entity.createdAt
        )

        @JvmStatic
        fun toEntity(music: Music, addedAt: Long = System.currentTimeMillis()): PlaylistEntity = PlaylistEntity(
            0L, music.id, music.title, music.artist, music.album ?: "", music.duration,
            music.filePath, music.coverFilePath ?: "", music.uploadUserId, music.createdAt, addedAt
        )
    }
}
