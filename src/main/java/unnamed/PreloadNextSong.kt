/*
 * Stages the track that follows the current index on the player and keeps checking whether the
 * current track may still be played. preload writes the chosen music, audio URL and cover URL to
 * the player's next fields, then loads the cover and the audio on IO coroutines in the caller's
 * scope. runNext picks that music: an up-next queue entry comes first, otherwise the play mode
 * decides. runRetry asks the server about the current track every 10 seconds and stops once the
 * player's current id no longer equals index.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CancellationException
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
        val channel = PlayUrlResolver(player.appContext)
        val platformUrl = channel.resolve(music)
        val artworkUrl = MusicPlayerManager.resolveCoverUrl(music)
        val completedMusicId = music.id
        player.nextMusic = music
        player.nextUrl = platformUrl
        player.nextCoverUrl = artworkUrl
        // Load the cover art in the background; it is kept as the next artwork while this music is
        // still the one preloaded.
        scope.launch(Dispatchers.IO) {
            val bitmap = player.loadArtworkBitmap(artworkUrl, completedMusicId)
            if (bitmap != null && player.nextMusic?.id == completedMusicId) {
                player.nextArtwork = bitmap
                player.nextArtworkUrl = artworkUrl
                player.nextArtworkId = completedMusicId
            }
        }
        // Prefetch the song itself only when its URL is a server one and the cache may be written
        if (completedMusicId > 0 && !ApiConfig.isLocalUri(platformUrl) && MusicCacheManager.getInstance(player.appContext).isReady()) {
            scope.launch(Dispatchers.IO) {
                MusicCacheManager.getInstance(player.appContext)
                    .store(completedMusicId, platformUrl, music.title, music.artist, player.audioQualityState.value.value)
            }
        }
        Log.d("MusicPlayerManager", "预加载下一首音乐: ${music.title}")
    }

    suspend fun runRetry(scope: CoroutineScope) {
        // Waits one second before the first check.
        delay(1_000)
        while (true) {
            if (!scope.isActive) return // Coroutine cancelled
            val currentNow = player.currentIdState.value
            if (currentNow == null || currentNow != index) return // Track changed — stale job
            val result = MusicApi(player.appContext).fetchMusic(index)
            // Checked again because the track may change while the request is in flight, and a
            // late result must not skip the track that replaced it.
            val currentAfter = player.currentIdState.value
            if (currentAfter == null || currentAfter != index) return
            // A failed fetch gives null, so the loop keeps polling instead of skipping.
            val music = result.getOrNull()
            // Skip the track once the server reports it as not playable
            if (music != null && !music.playable) {
                player.markUnplayable(index)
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
                PlayMode.LIST_LOOP -> player.repository.getNextMusic(index)
                // Nothing is preloaded in repeat-one mode.
                PlayMode.SINGLE_LOOP -> null
                PlayMode.SHUFFLE -> {
                    // Look up the next position in the shuffle order for the current playlist
                    val playlist = player.refreshShuffleOrder()
                    val shuffleOrder = player.shuffleState
                    shuffleOrder.setItems(playlist)
                    val position = shuffleOrder.nextIndex(HashSet(playlist))
                    val order = shuffleOrder.order
                    // A position past the end of the order gives null, and nothing is preloaded.
                    val trackIndex = if (position < order.size) order[position] else null
                    if (trackIndex == null) null else player.repository.getMusicById(trackIndex as Int)
                }
            }
            if (next != null) {
                preload(scope, next)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("MusicPlayerManager", "预加载下一首音乐失败: ${e.message}", e)
        }
    }
}
