/*
 * Fills the playlist manager from one of two sources and starts playback. Kind 0 builds Music
 * entries from string triples and plays them as a list on the main dispatcher. Kind 1 re-creates
 * each Music with a resolved URL, then launches playback of the first song in the given scope
 * before navigating. The public constructors fix kind and pass null for the fields the other kind
 * does not use; invoke dereferences those fields with !!.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Serves two screens: kind 0 plays the cached songs, kind 1 plays the daily recommendations.
class CachedMusicLoader private constructor(
    private val kind: Int,
    private val playlistDao: PlaylistManager,
    private val variant: String?,
    private val songsFlow: MutableState<List<Triple<String, String, String>>>?,
    private val contextArg: Context?,
    private val player: MusicPlayerManager,
    private val state: MutableState<Boolean>?,
    private val musicList: MutableState<List<Music>>?,
    private val urlResolver: MusicUrlResolver?,
    private val scope: CoroutineScope?,
    private val onNavigateToPlayer: (() -> Unit)?,
) {
    constructor(
        playlistDao: PlaylistManager,
        variant: String,
        songsFlow: MutableState<List<Triple<String, String, String>>>,
        contextArg: Context,
        player: MusicPlayerManager,
        state: MutableState<Boolean>,
    ) : this(0, playlistDao, variant, songsFlow, contextArg, player, state, null, null, null, null)

    constructor(
        playlistDao: PlaylistManager,
        musicList: MutableState<List<Music>>,
        urlResolver: MusicUrlResolver,
        scope: CoroutineScope,
        player: MusicPlayerManager,
        onNavigateToPlayer: () -> Unit,
    ) : this(1, playlistDao, null, null, null, player, null, musicList, urlResolver, scope, onNavigateToPlayer)

    suspend fun invoke() {
        if (kind == 0) {
            // The loading flag is reset to false in finally, whether playback started, nothing was
            // added or an error occurred.
            val loading = state!!
            try {
                playlistDao.clear()
                val musicsToPlay = mutableListOf<Music>()

                for (songData in songsFlow!!.value) {
                    // A failure for one triple, such as a first element that toInt() cannot parse,
                    // is logged and that song is skipped while the rest continue.
                    try {
                        // By position, variant fills the slot that music.album fills in kind 1,
                        // duration is 0 and the remaining four fields are null.
                        val music = Music(
                            songData.first.toInt(),
                            songData.second,
                            songData.third,
                            variant!!,
                            0,
                            null,
                            null,
                            null,
                            null,
                        )

                        playlistDao.addIfAbsent(music)

                        musicsToPlay.add(music)

                    } catch (e: Exception) {
                        Log.e(
                            "CacheManagementScreen",
                            "添加音乐失败: ${songData.first}",
                            e
                        )
                    }
                }
                // If no song was added, the player is not called.
                if (musicsToPlay.isNotEmpty()) {
                    val context = contextArg!!
                    withContext(Dispatchers.Main) {
                        player.playPlaylist(musicsToPlay, context)
                    }
                }
            } catch (e: Exception) {
                Log.e("CacheManagementScreen", "播放全部失败", e)
            } finally {
                loading.value = false
            }
        } else {
            val songs = musicList!!
            val resolver = urlResolver!!
            try {
                // An empty list returns before clear(), leaving the current playlist as it was.
                if (songs.value.isEmpty()) {
                    return
                }
                playlistDao.clear()

                for (music in songs.value) {
                    // An exception from resolveUrl ends the loop and is caught below, so the
                    // playlist keeps only the songs added before it.
                    val url = resolver.resolveUrl(music)
                    val playable = Music(
                        music.id,
                        music.title,
                        music.artist,
                        music.album,
                        music.duration,
                        url,
                        music.coverFilePath ?: "",
                        music.uploadUserId,
                        music.createdAt,
                    )
                    playlistDao.addIfAbsent(playable)
                }

                val firstMusic = songs.value.first()
                val navigate = onNavigateToPlayer!!
                // The first song's URL is resolved again inside the launched coroutine, and
                // navigation runs only after playMusic returns. Because launch returns at once,
                // failures in this block do not reach the catch below.
                scope!!.launch {
                    player.playMusic(firstMusic, resolver.resolveUrl(firstMusic))
                    navigate()
                }
            } catch (e: Exception) {
                Log.e("DailyRecommendationScreen", "播放全部失败", e)
            }
        }
    }
}
