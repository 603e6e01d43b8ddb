/*
 * Removes one track from the queue and the repository, matching by id. Only when that track was
 * the current one does it start a replacement through the player store, or pause playback when
 * there is none.
 */
package unnamed

import android.content.Context
import com.dorratix.music.data.model.Music

public class MusicRefreshCoroutine(
    private val targetMusic: Music,
    private val targetId: Int?,
    private val repository: MusicRepository,
    private val store: MusicPlayerManager,
    private val context: Context
) {

    /**
     * Drops the target track from the queue and the repository. If it was the current track,
     * plays the next one, or pauses when there is none.
     */
    public suspend fun run() {
        val id = this.targetMusic.id
        val isCurrent = this.targetId != null && id == this.targetId
        // This lookup runs before the eviction below and only for the current track. A non-current
        // track returns early and never needs a replacement.
        var resultMusic = if (isCurrent) repository.getNextMusic(id) else null
        store.upNextQueue.removeAll { it.id == id }
        val eligible = repository
        eligible.removeMusic(id)
        if (!isCurrent) {
            return
        }
        // Created before the replacement track is chosen, even when playback ends up paused
        val owner = PlayUrlResolver(context)
        if (resultMusic == null) {
            resultMusic = repository.getLastMusic()
        }
        val music = resultMusic
        // Playback pauses when no track was found or when the chosen track has the same id as the
        // removed one.
        if (music != null && music.id != targetMusic.id) {
            val cachePath = owner.resolve(music)
            val coverPath = music.coverFilePath
            // A null or empty cover path falls back to the cover endpoint keyed by track id. For
            // example, id 42 gives baseUrl + "/api/music/cover/42".
            val coverUrl = if (coverPath == null || coverPath.length == 0) {
                ApiConfig.baseUrl + "/api/music/cover/" + music.id
            } else {
                ApiConfig.absoluteUrl(coverPath)
            }
            store.playMusic2(cachePath, music.id, music.title, music.artist, coverPath ?: "", coverUrl, true)
        } else {
            store.pause()
        }
    }
}
