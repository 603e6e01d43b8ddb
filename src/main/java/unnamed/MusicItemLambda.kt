/*
 * The click of a song row in the latest (kind 1) and ranking (kind 2) lists (MusicItemContent):
 * plays the song through the player as those screens play (playAndCacheCoverLatest /
 * playAndCacheCoverRanking: URL resolved, cover URL, recent plays) and hands the song to the
 * list's click callback. Written from its caller.
 */
package unnamed

import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MusicItemLambda(
    private val song: Music,
    private val scope: CoroutineScope,
    private val source: MusicApi,
    private val player: MusicPlayerManager,
    private val onClick: (Any?) -> Any?,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val context = player.appContext
        scope.launch {
            if (kind.toInt() == 1) {
                playAndCacheCoverLatest(PlayUrlResolver(context), song, player, RecentPlaysStore(context))
            } else {
                playAndCacheCoverRanking(PlayUrlResolver(context), song, player, RecentPlaysStore(context))
            }
        }
        onClick(song)
    }
}
