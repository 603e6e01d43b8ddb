/*
 * Removes a music entry from the pending queue and the repository, and switches playback if that
 * entry's id equals musicId. The replacement is looked up first, with the newest entry as a
 * fallback. Playback stops when no replacement is found or it has the same id. Otherwise its
 * lyrics and cover URL are loaded and it is played.
 */
package unnamed

import android.content.Context
import com.dorratix.music.data.model.Music

class SyncMusicCoverJob(
    private val music: Music,
    private val musicId: Int?,
    private val repository: PlaylistManager,
    private val playlist: MusicPlayerManager,
    private val context: Context
) {
    suspend operator fun invoke() {
        var replacement: Music? = null
        val isCurrent = musicId != null && music.id == musicId

        if (isCurrent) {
            // This lookup runs before removeById, while the entry is still stored.
            replacement = repository.getMusicAt(music.id)
        }

        val removedId = music.id
        playlist.pendingMusic.removeAll { it.id == removedId }

        repository.removeById(music.id)

        if (!isCurrent) return

        val lyricsRepository: LyricsRepository = LyricsRepository(context)

        if (replacement == null) {
            replacement = repository.getNewestMusic()
        }

        if (replacement == null || replacement.id == music.id) {
            playlist.stop()
        } else {
            val lyrics = lyricsRepository.getLyrics(replacement)
            val coverUrl = replacement.coverFilePath?.takeIf { it.isNotEmpty() }?.let {
                MultiRoleHelper.toAbsoluteUrl(it)
            } ?: ToastUtils.appendId("https://cover-server.example/api/music/cover/", replacement.id)
            playlist.playTrack(
                lyrics,
                replacement.id,
                replacement.title,
                replacement.artist,
                replacement.coverFilePath ?: "",
                coverUrl
            )
        }
    }
}
