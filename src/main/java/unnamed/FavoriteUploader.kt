/*
 * Starts playback of a favorites list from its first item, converting each entry with toMusic when
 * mode is 0. An empty list leaves playback untouched.
 */
package unnamed

import com.dorratix.music.data.api.FavoriteMusic
import com.dorratix.music.data.model.Music

class FavoriteUploader(
    private val favorites: List<*>,
    private val syncer: MusicPlayerManager,
    private val mode: Byte
) {
    suspend fun invokeSuspend() {
        if (mode.toInt() == 0) {
            if (favorites.isNotEmpty()) {
                // Every element must be a FavoriteMusic, or the cast throws.
                val musicList = favorites.map { toMusic(it as FavoriteMusic) }
                syncer.playQueueFrom(
                    musicList,
                    0
                )
            }
        } else if (favorites.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            syncer.playQueueFrom(
                favorites as List<Music>,
                0
            )
        }
    }
}

/** A favourite as a song to play: its server cover path becomes the cover, and the file is found by id. */
internal fun toMusic(favorite: FavoriteMusic): Music =
    Music(favorite.id, favorite.title, favorite.artist, favorite.album, favorite.duration, null, favorite.cover)
