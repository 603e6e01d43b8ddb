/*
 * The favourites screen (route "favorites"), written from its body's call: SearchPageContent
 * draws it (header, search field, login prompt, loading, error, or the summary with play-all,
 * shuffle and the songs). This file holds the screen's states (FavoriteFetchCoroutine fills
 * them), the search filter, and the pieces the body builds that the first commit does not hold:
 * the play-all action and the song list's items.
 */
@file:JvmName("FavoritesScreen")

package unnamed

import com.dorratix.music.data.model.Music
import androidx.compose.runtime.Composer
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dorratix.music.R
import com.dorratix.music.data.api.FavoriteMusic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Plays the (shown) favourites from the first, through FavoriteUploader. */
class PlayFavoritesAction(
    private val scope: CoroutineScope, private val manager: Any?, private val songs: List<*>, private val source: Any?,
    private val player: MusicPlayerManager,
) : () -> Unit {
    override fun invoke() {
        scope.launch { FavoriteUploader(songs, player, 0).invokeSuspend() }
    }
}

/**
 * The favourites list's items (kind 0): one MusicRowContent row per favourite, numbered from 1.
 * A click plays the favourites from that song; the row's menu queues it next or removes it from
 * the favourites (onLongClick).
 */
class FavoriteSongItems(
    private val songs: List<FavoriteMusic>, private val scope: CoroutineScope, private val manager: Any?, private val source: Any?,
    private val player: MusicPlayerManager, private val onLongClick: (Any?) -> Any?, private val glass: PlaylistDetailLiquidGlassParams?,
    private val favorites: MutableState<Any?>, private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.itemsIndexed(songs, key = { _, song -> song.id }) { index, song ->
            val menuExpanded = remember { mutableStateOf<Any?>(false) }
            val colors = MaterialTheme.colorScheme
            val style = MusicStyle(colors.onSurface.bits(), colors.onSurfaceVariant.bits(), colors.surfaceVariant.bits())
            Box(Modifier.fillMaxWidth().clickable { scope.launch { player.playQueueFrom(songs.map(::toMusic), index) } }) {
                MusicRowContent(
                    index + 1, style, song, MusicPlayerManager.resolveCoverUrl(toMusic(song)), menuExpanded, stringResource(R.string.more),
                    { player.addToPlayNext(toMusic(song)) }, { onLongClick(song) }, stringResource(R.string.next),
                    stringResource(R.string.delete), 0,
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * Removes a song from the favourites and from the shown list (moved here from the merged
 * SuspendBlock, its kind 4).
 */
class RemoveFavorite(
    private val tokenStore: TokenProvider, private val favoriteApi: FavoriteApi, private val favorite: FavoriteMusic,
    private val appContext: Context, private val favoritesState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        val context = appContext
        val favoriteId = favorite.id
        val token = tokenStore.getToken()
        // With no stored token, the API is not called and the list and the user see no
        // change.
        if (token == null) {
            return
        }
        val api = favoriteApi
        val outcome = api.removeFavorite(favoriteId, token)
        val response = outcome
        if (response.success) {
            val favorites = favoritesState
            val current = favorites.value as List<*>
            // Every entry with the removed id is dropped, duplicates included. A new list
            // is assigned instead of editing the old one, so observers of the value see a
            // change.
            val remaining = ArrayList<Any?>()
            for (item in current) {
                if ((item as FavoriteMusic).id == favoriteId) {
                    continue
                }
                remaining.add(item)
            }
            favorites.value = remaining
            Toast.makeText(context, context.getString(R.string.remove_favorite_success), 0).show()
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, response.message, 0).show()
        }
    }
}

/** The favourites screen: the signed-in user's favourite songs, filtered by the search field. */
@Suppress("UNCHECKED_CAST")
@Composable
fun FavoritesScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session = remember(context) { TokenProvider(context) }
    val favoriteApi = remember(context) { FavoriteApi(context) }
    val player = remember(context) { MusicPlayerManager.getInstance(context) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>("") }
    val favorites = remember { mutableStateOf<Any?>(emptyList<FavoriteMusic>()) }
    val searchInput = remember { mutableStateOf<Any?>("") }
    val failed = stringResource(R.string.load_failed)
    val unknown = stringResource(R.string.load_failed_msg, "")
    LaunchedEffect(session) { FavoriteFetchCoroutine(true, session, favoriteApi, failed, unknown, loading, favorites, error) }
    val all = favorites.value as List<FavoriteMusic>
    val query = (searchInput.value as String).trim()
    val shown = if (query.isEmpty()) all else all.filter { it.title.contains(query, true) || it.artist.contains(query, true) }
    val cover = all.firstOrNull()?.let { ApiConfig.baseUrl + "/api/music/cover/" + it.id }
    val onShuffle = { scope.launch { player.playQueueFrom(shown.map(::toMusic).shuffled(), 0) }; Unit }
    val onRemove = { song: Any? ->
        scope.launch { RemoveFavorite(session, favoriteApi, song as FavoriteMusic, context, favorites)() }
        Unit
    }
    SearchPageContent(
        session.getToken() != null, PlaylistDetailLiquidGlassParams(), onBack, MaterialTheme.colorScheme, loading, error, favorites,
        searchInput, shown, false, scope, null, null, player, onRemove, cover, onShuffle,
    ).invoke(currentComposer, 0)
}

/** A song row of the latest/ranking lists: the ranked track row in a clickable card. */
fun musicItem(song: Music, index: Int, dark: Boolean, accent: Long, onClick: Function0<Unit>, composer: Composer, changed: Int) =
    emit(composer) { SongRowCard(song, index + 1, dark, accent, onClick) }
