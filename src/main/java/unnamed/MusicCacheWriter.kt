/*
 * Saves a track's metadata and keeps the on-device cache in step with it. write builds a Music,
 * saves it and stamps the current time. When the cache is ready, it creates the entry or rewrites
 * its stored title and artist, then caches a missing
 * cover. The recent-plays record runs whether or not the cache was ready.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.model.Music
import java.util.Objects

public class MusicCacheWriter(
    private val musicId: Int,
    private val title: String,
    private val artist: String,
    private val coverPath: String,
    private val payload: String?,
    private val store: MusicPlayerManager,
    private val cacheKey: String,
    private val coverUrl: String?
) {

    /**
     * Saves the track, refreshes or creates its cache entry and caches its cover.
     */
    public suspend fun write() {
        // A null payload is stored as an empty string, so Music always gets a non-null value.
        val payloadOrEmpty: String = payload ?: ""
        val music = Music(
            musicId,
            title,
            artist,
            "",
            0,
            coverPath,
            payloadOrEmpty,
            0,
            ""
        )
        val context = store.appContext
        val repository = store.repository
        repository.saveMusic(music)
        repository.playbackDao.updateTimestamp(musicId, java.lang.System.currentTimeMillis())
        val cacheManager = MusicCacheManager.getInstance(context)
        if (cacheManager.isReady()) {
            val existing = cacheManager.getCachedFile(musicId, cacheKey)
            if (existing == null) {
                val storeResult = cacheManager.store(musicId, coverPath, title, artist, cacheKey)
                val storeErr = storeResult.exceptionOrNull()
                if (storeErr != null) {
                    // This message is never empty, so the stack trace is appended after a newline
                    // unless it is blank. A failed store is only logged and does not stop the
                    // cover step.
                    var msg = "音乐缓存失败: $title"
                    val tag = if ("MusicPlayerManager".isNotBlank()) "MusicPlayerManager" else "NekoMusic"
                    val stack = Log.getStackTraceString(storeErr) ?: ""
                    msg = if (msg.isEmpty()) {
                        stack
                    } else {
                        if (stack.isBlank()) msg else msg + "\n" + stack
                    }
                    // Priority 5 is Android's warning level.
                    Log.println(5, tag, msg)
                }
            } else {
                // An existing entry is not stored again. Only its title and artist preferences,
                // keyed as music_<id>_title and music_<id>_artist, are rewritten.
                cacheManager.prefs().edit().putString("music_${musicId}_title", title).apply()
                Log.i("MusicCacheManager", "更新音乐标题: " + musicId + " -> " + title)
                cacheManager.prefs().edit().putString("music_${musicId}_artist", artist).apply()
                Log.i("MusicCacheManager", "更新音乐演唱者: " + musicId + " -> " + artist)
            }
            val cover = coverUrl
            // A cover is fetched only when a non-empty URL was given and none is cached yet, so
            // repeated writes don't download it again.
            if (cover != null && !cover.isEmpty() && cacheManager.getCachedCover(musicId) == null) {
                val coverResult = cacheManager.cacheCover(musicId, cover)
                val coverErr = coverResult.exceptionOrNull()
                if (coverErr == null) {
                    Log.i("MusicPlayerManager", "封面缓存成功: $title")
                } else {
                    Log.w("MusicPlayerManager", "封面缓存失败: $title", coverErr)
                }
            }
        }
        RecentPlaysStore(Objects.requireNonNull(context)).add(music)

    }
}
