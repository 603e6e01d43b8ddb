package unnamed

import android.content.Context
import com.dorratix.music.data.api.PlaylistMusic
import com.dorratix.music.data.model.Music

// Returns the number of items and the number of failed downloads.
suspend fun syncPlaylistMusic(context: Context, musicList: ArrayList<PlaylistMusic>): Pair<Int, Int> {
    // Each track is tried on its own, so one that throws or returns a failed Result is counted and
    // the loop moves on.
    val downloadHelper = DownloadHelper(context, 14.toByte())
    var failureCount = 0

    for (pm in musicList) {
        val music = Music(pm.id, pm.title, pm.artist, pm.coverPath ?: "", pm.duration, "", "", 0, "")
        try {
            val result = downloadHelper.downloadLyrics(music)
            if (result.isFailure) failureCount++
        } catch (e: Exception) {
            failureCount++
        }
    }

    // The first value counts every track tried, failures included: 10 tracks with 2 failures gives
    // (10, 2).
    return Pair(musicList.size, failureCount)
}

suspend fun cachePlaylistAndNotify(
    context: Context,
    index: Int,
    items: List<PlaylistMusic>,
    onEmit: (Any?) -> Unit,
    onDone: () -> Unit
) {
    MusicPlayerManager.getInstance(context).cachePlaylist(index, items)
    // The callbacks run only after caching returns, so neither runs if cachePlaylist throws.
    onEmit(null)
    onDone()
}
