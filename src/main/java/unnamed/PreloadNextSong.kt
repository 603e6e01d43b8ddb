/*
 * Stages the track that follows the current index on the player and keeps checking whether the
 * current track may still be played. preload writes the chosen music, audio URL and cover URL to
 * the player's next fields, then loads the cover and the audio on IO coroutines in the caller's
 * scope. runNext picks that music: an up-next queue entry comes first, otherwise the play mode
 * decides. runRetry asks the server about the current track every 10 seconds and stops once the
 * player's current id no longer equals index.
 */
package unnamed

import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Resolves and preloads the next song, and keeps checking whether the current song is still playable.
 *
 * @property player The MusicPlayerManager instance
 * @property index The current track index
 */
class PreloadNextSong(
    private val player: MusicPlayerManager,
    private val index: Int,
) {
    /**
     * The next fields are written before any background work starts, so they already point at this
     * music while its cover and audio are still loading.
     */
    suspend fun preload(scope: CoroutineScope, music: Music) {
        // Throws if the player has no context.
        val channel = ChannelOwner(player.context!!)
        val platformUrl = channel.resolveUrl(music)
        val artworkUrl = MusicPlayerManager.resolveCoverUrl(music)
        val completedMusicId = music.id
        player.nextMusic = music
        player.nextUrl = platformUrl
        player.nextCoverUrl = artworkUrl
        // Load the cover art in the background
        scope.launch(Dispatchers.IO) {
            player.cachedArtworkUrl(artworkUrl, completedMusicId)
        }
        // Prefetch the song itself only when its URL qualifies
        if (completedMusicId > 0 && UrlChecker.isValid(platformUrl)) {
            scope.launch(Dispatchers.IO) {
                player.prefetch(music)
            }
        }
        Logger.debug("MusicPlayerManager", "预加载下一首音乐: ${music.title}")
    }

    suspend fun runRetry(scope: CoroutineScope) {
        // Waits one second before the first check.
        delay(1_000)
        while (true) {
            if (!scope.isActive) return // Coroutine cancelled
            val currentNow = player.currentId.value
            if (currentNow == null || currentNow != index) return // Track changed — stale job
            val channel = ChannelOwner(player.context!!)
            val result = try {
                channel.fetchMusic(index)
            } finally {
                // The client is closed even when fetchMusic throws; that exception then ends
                // runRetry.
                channel.client.close()
            }
            // Checked again because the track may change while the request is in flight, and a
            // late result must not skip the track that replaced it.
            val currentAfter = player.currentId.value
            if (currentAfter == null || currentAfter != index) return
            // A failed fetch gives null, so the loop keeps polling instead of skipping.
            val music = result.getOrNull()
            // Skip the track once the server reports it as not playable
            if (music != null && !music.playable) {
                player.skipTrack(index)
                return
            }
            delay(10_000) // Check again after 10s
        }
    }

    suspend fun runNext(scope: CoroutineScope) {
        try {
            // peek leaves the entry in the queue.
            val queued = player.upNextQueue.peek()
            if (queued != null) {
                preload(scope, queued)
                return
            }
            val next = when (player.playModeState.value) {
                PlayMode.SEQUENTIAL -> player.repository.musicAfter(index)
                // Nothing is preloaded in repeat-one mode.
                PlayMode.REPEAT_ONE -> null
                PlayMode.SHUFFLE -> {
                    // Look up the next position in the shuffle order for the current playlist
                    val playlist = player.loadPlaylist()
                    val shuffleOrder = player.shuffleOrder
                    shuffleOrder.update(playlist)
                    val position = shuffleOrder.nextPosition(playlist.lastIndex)
                    val order = shuffleOrder.order
                    // A position past the end of the order gives null, and nothing is preloaded.
                    val trackIndex = if (position < order.size) order[position] else null
                    if (trackIndex == null) null else player.repository.musicAt(trackIndex)
                }
            }
            if (next != null) {
                preload(scope, next)
            }
        } catch (e: Exception) {
            Logger.error("MusicPlayerManager", "预加载下一首音乐失败: ${e.message}", e)
        }
    }
}
