/*
 * Puts a song's cover path, looked up in the cache by its id and stored path, into the state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dorratix.music.data.model.Music

suspend fun loadSongCover(
    coverCache: MusicCacheManager,
    music: Music,
    coverPath: MutableState<String?>
) {
    coverPath.value = coverCache.getCoverPath(music.id, music.coverFilePath)
}
