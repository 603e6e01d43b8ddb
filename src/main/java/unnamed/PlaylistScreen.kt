/*
 * The playlist detail screen (route playlist_detail/...), written from its callers: the route
 * content decodes the arguments and calls showPlaylistScreen, whose body is PlaylistDetailScreen
 * (top bar, search field, cover and info, play-all and shuffle, the song list and the selection
 * bar). This file holds the screen's states and actions, its menu and dialogs, and the helpers
 * the body calls on PlaylistScreen (search field, shuffle button, play-all label, glass bar,
 * PlaylistMusic to Music).
 */
@file:JvmName("PlaylistScreen")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistMusic
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A playlist's song as the player's Music (a missing album becomes ""). */
fun toItem(item: PlaylistMusic): Music =
    Music(item.id, item.title, item.artist, item.album ?: "", item.duration, item.filePath, item.coverPath)

/** Queues the songs after the current one, in order, and says how many. */
fun addToQueue(context: Context, songs: List<Music>) {
    val player = MusicPlayerManager.getInstance(context)
    songs.forEach(player::addToPlayNext)
    Toast.makeText(context, context.getString(R.string.playlist_added_to_queue_format, songs.size), Toast.LENGTH_SHORT).show()
}

/**
 * Removes the selected songs from the playlist through RemovePlaylistMusic, which sends the ids
 * as text, then clears the selection.
 */
suspend fun removeSelected(scope: CoroutineScope, context: Context, selected: MutableState<Any?>, songs: MutableState<Any?>, busy: MutableState<Any?>) {
    val playlistId = PlaylistIdHolder.current
    val ids = mutableStateOf((selected.value as Set<*>).map { it.toString() }.toSet())
    @Suppress("UNCHECKED_CAST")
    RemovePlaylistMusic(
        TokenProvider(context), PlaylistApi(TokenProvider(context).getToken(), context), playlistId, context, ids,
        songs as MutableState<List<PlaylistMusic>>, busy as MutableState<Boolean>, mutableStateOf(true),
    ).invoke(scope)
    selected.value = emptySet<Any>()
}

/** The playlist the detail screen shows, for the selection bar's removal. */
internal object PlaylistIdHolder {
    var current: Int = 0
}

/** The search field over the songs: the query and its change. */
fun searchBar(
    query: String, onQueryChange: (Any?) -> Any?, glass: PlaylistDetailLiquidGlassParams?, placeholder: String?,
    modifier: Modifier, composer: Composer, changed: Int, defaults: Int,
) = emit(composer) {
    OutlinedTextField(
        query, { onQueryChange(it) }, modifier, singleLine = true,
        placeholder = { Text(placeholder ?: stringResource(R.string.search_songs)) },
        shape = RoundedCornerShape(24.dp),
    )
}

/** The shuffle button beside play all. */
fun shuffleButton(
    enabled: Boolean, onClick: () -> Unit, glass: PlaylistDetailLiquidGlassParams?, modifier: Modifier, composer: Composer, changed: Int,
) = emit(composer) {
    OutlinedButton(onClick, modifier.padding(0.dp), enabled = enabled, shape = RoundedCornerShape(21.dp)) {
        Text(stringResource(R.string.shuffle_play))
    }
}

/** The play-all button's content: the play icon and its label. */
val playAllContent: Function3<RowScope, Composer, Int, Unit> = { _: RowScope, composer: Composer, _: Int ->
    emit(composer) {
        Icon(painterResource(R.drawable.play), null)
        Spacer(Modifier.width(6.dp))
        Text(stringResource(R.string.play_all))
    }
}

/**
 * The liquid-glass surface (the selection bar's container, the player's round buttons and action
 * pill), drawn here as a plain surface of its colour and shape (the glass parameters are not
 * used). Where the caller gives the surface a shape and colour of its own for when no glass is
 * drawn (p12, p13: bits 12 and 13 of defaults clear), those are used.
 */
@Suppress("UNUSED_PARAMETER")
fun liquidGlass(
    modifier: Modifier, shape: Shape, backdrop: Any?, tintAlpha: Float, borderAlpha: Float, shadowAlpha: Float, color: Long,
    p7: Float, blur: Float, p9: Float, p10: Float, p11: Any?, p12: Any?, p13: Long, p14: Long, p15: Float, p16: Float,
    p17: Any?, p18: Any?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = emit(composer) {
    val surfaceShape = if (!defaults.has(12) && p12 is Shape) p12 else shape
    val surfaceColor = if (!defaults.has(13)) p13 else color
    Surface(modifier, surfaceShape, color(surfaceColor), shadowElevation = 4.dp) { content.call() }
}

/**
 * The playlist detail screen. It loads the playlist (loadPlaylistDetail) into its states, filters
 * the songs by the search query (title or artist), and shows the body with the menu (share; for
 * the owner also edit the description and delete) and the description and delete dialogs.
 * Owners get the selection mode; other signed-in users the favourite toggle.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun showPlaylistScreen(
    playlistId: Int, playlistName: String, playlistCover: String?, playlistDescription: String, creatorNickname: String?,
    creatorUserId: Int?, isOwner: Boolean, onBack: () -> Unit, onPlay: (List<PlaylistMusic>, Int) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session = remember(context) { TokenProvider(context) }
    val playlistApi = remember(context) { PlaylistApi(session.getToken(), context) }
    val favoriteApi = remember(context) { FavoriteApi(context) }
    val selectionMode = remember { mutableStateOf<Any?>(false) }
    val searchQuery = remember { mutableStateOf<Any?>("") }
    val selectedSongs = remember { mutableStateOf<Any?>(emptySet<Any>()) }
    val favoriteHidden = remember { mutableStateOf<Any?>(TokenProvider.currentUserId == -1) }
    val isFavorite = remember { mutableStateOf<Any?>(false) }
    val menuExpanded = remember { mutableStateOf<Any?>(false) }
    val isLoading = remember { mutableStateOf<Any?>(true) }
    val refreshing = remember { mutableStateOf<Any?>(false) }
    val errorMessage = remember { mutableStateOf<Any?>("") }
    val songs = remember { mutableStateOf<Any?>(emptyList<PlaylistMusic>()) }
    val description = remember { mutableStateOf<Any?>(playlistDescription) }
    val descriptionInput = remember { mutableStateOf<Any?>("") }
    val descriptionDialog = remember { mutableStateOf<Any?>(false) }
    val deleteDialog = remember { mutableStateOf(false) }
    val shareSheet = remember { mutableStateOf(false) }
    val loadedCreatorName = remember { mutableStateOf<Any?>(null) }
    val loadedCreatorId = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    PlaylistIdHolder.current = playlistId
    LaunchedEffect(playlistId) {
        @Suppress("UNCHECKED_CAST")
        loadPlaylistDetail(
            playlistApi, playlistId, session, favoriteApi, context, selectionMode as MutableState<Boolean>,
            selectedSongs as MutableState<Set<Any>>, searchQuery as MutableState<String>, isLoading as MutableState<Boolean>,
            refreshing as MutableState<Boolean>, loadedCreatorName as MutableState<String?>, loadedCreatorId as MutableState<Int?>,
            songs as MutableState<List<Any>>, errorMessage as MutableState<String?>, isFavorite as MutableState<Boolean>,
        )
        if (errorMessage.value == null) errorMessage.value = ""
    }
    @Suppress("UNCHECKED_CAST")
    val all = songs.value as List<PlaylistMusic>
    val query = (searchQuery.value as String).trim()
    val filtered = if (query.isEmpty()) all else all.filter { it.title.contains(query, true) || it.artist.contains(query, true) }
    val colors = MaterialTheme.colorScheme
    val dark = colors.background.luminance() < 0.5f
    val onSongClick = { music: Any? -> onPlay(all, all.indexOfFirst { it.id == (music as Music).id }) }
    val onSongRemove = { song: Any? -> PlaylistMusicDownloader(scope, session, playlistApi, playlistId, context, songs).invoke(song) }
    val onSongMore = { music: Any? -> MusicPlayerManager.getInstance(context).addToPlayNext(music as Music) }
    val onShuffle = { list: Any? -> @Suppress("UNCHECKED_CAST") onPlay((list as List<PlaylistMusic>).shuffled(), 0) }
    val onFavorite = {
        scope.launch {
            val token = session.getToken() ?: return@launch
            val adding = !(isFavorite.value as Boolean)
            if (favoriteApi.changeFavoritePlaylist(if (adding) "add" else "remove", playlistId, token).success) isFavorite.value = adding
        }
        Unit
    }
    Box(Modifier.fillMaxSize()) {
        PlaylistDetailScreen(
            PlaylistDetailLiquidGlassParams(), filtered, onBack, dark, playlistName, isOwner, onFavorite, selectionMode, searchQuery,
            selectedSongs, favoriteHidden, isFavorite, menuExpanded, isLoading, errorMessage, songs, playlistCover, creatorNickname,
            creatorUserId, description, descriptionInput, descriptionDialog, loadedCreatorName, loadedCreatorId, colors,
            { list: Any?, index: Any? -> @Suppress("UNCHECKED_CAST") onPlay(list as List<PlaylistMusic>, index as Int) },
            onShuffle, onSongClick, onSongRemove, onSongMore, false, scope, context, busy,
        ).invoke(currentComposer, 0)
        Box(Modifier.align(Alignment.TopEnd).padding(top = 48.dp, end = 8.dp)) {
            DropdownMenu(menuExpanded.value as Boolean, { menuExpanded.value = false }) {
                val close = { menuExpanded.value = false; Unit }
                DropdownMenuItem({ Text(stringResource(R.string.share_playlist)) }, { close(); shareSheet.value = true })
                if (isOwner) {
                    DropdownMenuItem({ Text(stringResource(R.string.edit_playlist)) }, { close(); StateToggleAction(description, descriptionInput, descriptionDialog, 1).invoke() })
                    DropdownMenuItem({ Text(stringResource(R.string.delete_playlist_title)) }, { close(); deleteDialog.value = true })
                }
            }
        }
    }
    if (shareSheet.value) {
        // The share sheet (SharePlaylistContent): copy the link, share to Twitter or QQ; each closes it.
        ModalBottomSheet({ shareSheet.value = false }) {
            SharePlaylistContent(
                dark, MusicStyle(colors.onSurface.bits(), colors.onSurfaceVariant.bits(), colors.surfaceVariant.bits()),
                colors.outlineVariant.bits(), { shareSheet.value = false; Unit }, colors.primary.bits(), context, playlistName, all.size,
                scope, colors.onSurface.bits(), colors.primary.bits(),
            ).invoke(currentComposer, 0)
        }
    }
    if (descriptionDialog.value as Boolean) {
        AlertDialog(
            onDismissRequest = { descriptionDialog.value = false },
            title = { Text(stringResource(R.string.edit_playlist)) },
            text = { OutlinedTextField(descriptionInput.value as String, { descriptionInput.value = it }) },
            confirmButton = {
                TextButton({
                    val text = descriptionInput.value as String
                    descriptionDialog.value = false
                    scope.launch { if (playlistApi.updatePlaylist(playlistId, playlistName, text).success) description.value = text }
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton({ descriptionDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            title = { Text(stringResource(R.string.delete_playlist_title)) },
            text = { Text(stringResource(R.string.delete_playlist_confirm_message, playlistName)) },
            confirmButton = {
                TextButton({
                    deleteDialog.value = false
                    scope.launch { if (playlistApi.deletePlaylist(playlistId).success) onBack() }
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton({ deleteDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** A song row of the latest/ranking lists: the ranked track row in a clickable card. */
fun musicRow(song: Music, position: Int, dark: Boolean, accent: Long, onClick: Function0<Unit>, composer: Composer, changed: Int) =
    emit(composer) { SongRowCard(song, position, dark, accent, onClick) }
