/*
 * The search route ("search?query={query}", SearchContent), written from the callers of its pieces:
 * the page keeps the keyword (SearchViewModel), the search history (SearchHistoryStore), the
 * searched keyword and the result states, and shows a search bar over MediaSectionContent (loading,
 * error, history, empty, idle, or the results). A search (the bar's action, a history entry, or the
 * route's query) runs SearchApi; opening a result saves the keyword to the history
 * (SaveSearchKeywordAction), plays the song and opens the player route (PlayerUrlAction). The
 * search state's last query and type are kept in "search_state" as the app's search does
 * (SearchStateClearer clears them).
 * This file also holds what MediaSectionContent and SearchHistoryList call that no file held: the
 * search state (MediaSource), the history actions (MediaActions), their click lambdas and the
 * section's views (SearchUtils).
 */
@file:JvmName("SearchScreen")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.model.Music
import com.dorratix.music.data.model.SearchHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/** The search page; [initialQuery] (the route's query) is searched at once when not blank. */
@Composable
fun SearchPage(navigator: NavHostController, initialQuery: String, player: MusicPlayerManager) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel = remember { SearchViewModel() }
    val store = remember(context) { SearchHistoryStore(context) }
    val api = remember(context) { SearchApi(context) }
    val history = remember { mutableStateOf<Any?>(store.loadHistory()) }
    val searched = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val songs = remember { mutableStateOf<Any?>(emptyList<Music>()) }
    val playlists = remember { mutableStateOf<Any?>(emptyList<PlaylistInfo>()) }
    val others = remember { mutableStateOf<Any?>(emptyList<Music>()) }
    val source = remember {
        var job: Job? = null
        MediaSource(viewModel, searched, "music") { query ->
            job?.cancel()
            job = scope.launch { runSearch(context, api, query, searched, loading, error, songs) }
        }
    }
    val actions = remember { MediaActions(viewModel, store, history) }
    val openPlayer = remember(navigator) { PlayerUrlAction(navigator, 0.toByte()) }
    LaunchedEffect(Unit) {
        if (initialQuery.isNotBlank()) source.search(initialQuery)
    }
    val scheme = MaterialTheme.colorScheme
    val dark = scheme.background.luminance() < 0.5f
    val onSong: (Any?) -> Any? = { song ->
        scope.launch { playAndCacheCoverLatest(PlayUrlResolver(context), song as Music, player, RecentPlaysStore(context)) }
        openPlayer.invoke(song)
    }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navigator.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
            }
            OutlinedTextField(
                value = viewModel.keyword.value,
                onValueChange = { viewModel.keyword.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.search_music_artist_album)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { source.search(viewModel.keyword.value) }),
            )
            IconButton(onClick = { source.search(viewModel.keyword.value) }) {
                Icon(Icons.Filled.Search, stringResource(R.string.search))
            }
        }
        MediaSectionContent(
            0f, stringResource(R.string.load_failed), stringResource(R.string.daily_error_hint), scheme, source, actions,
            stringResource(R.string.no_search_results), stringResource(R.string.no_search_results),
            stringResource(R.string.no_search_results), stringResource(R.string.try_other_keywords), dark,
            stringResource(R.string.search_songs), stringResource(R.string.search_music_artist_album), onSong, onSong,
            { _: Any? -> }, onSong, loading, error, songs, playlists, others, history,
        ).invoke(currentComposer, 0)
    }
}

/**
 * One search: the query and the song type are kept as the last search, the results replace the
 * list; a failure keeps the list empty and shows its message.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun runSearch(
    context: Context, api: SearchApi, query: String, searched: MutableState<String>, loading: MutableState<Any?>,
    error: MutableState<Any?>, songs: MutableState<Any?>,
) {
    val keyword = query.trim()
    context.getSharedPreferences("search_state", 0).edit()
        .putString("last_search_query", keyword).putString("last_search_type", "music").apply()
    searched.value = keyword
    error.value = null
    if (keyword.isEmpty()) {
        songs.value = emptyList<Music>()
        loading.value = false
        return
    }
    loading.value = true
    val result = api.search(keyword)
    currentCoroutineContext().ensureActive()
    result
        .onSuccess { songs.value = it }
        .onFailure { songs.value = emptyList<Music>(); error.value = it.message?.takeIf { m -> m.isNotBlank() } }
    loading.value = false
}

/** The search being shown: its searched keyword (id, "" before any search) and its type; search runs one. */
class MediaSource(
    private val viewModel: SearchViewModel, private val searched: MutableState<String>, private val type: String,
    private val onSearch: (String) -> Unit,
) {
    fun id(): String = searched.value

    fun type(): String = type

    fun search(query: String) {
        viewModel.keyword.value = query
        onSearch(query)
    }
}

/** The history's actions: save the current keyword (SaveSearchKeywordAction) and clear the history (SearchHistoryAction). */
class MediaActions(
    private val viewModel: SearchViewModel, private val store: SearchHistoryStore, private val history: MutableState<Any?>,
) {
    fun saveKeyword() {
        SaveSearchKeywordAction(viewModel, store, history, 1.toByte()).invoke()
    }

    fun clearHistory() {
        SearchHistoryAction(store, history, 2.toByte()).invoke()
    }
}

/** A history entry's click (kind 1): searches its keyword (SearchHistoryAction hands it over) again. */
class MediaSourceLambda(private val source: MediaSource, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        source.search(item as String)
        return Unit
    }
}

/** The history's clear action (kind 17). */
class MediaActionsLambda(
    private val actions: MediaActions, @Suppress("UNUSED_PARAMETER") history: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() = actions.clearHistory()
}

/** A song result's click (kind 22): the keyword goes to the history, then the song opens. */
class PlaylistFilterLambda(
    private val actions: MediaActions, @Suppress("UNUSED_PARAMETER") source: MediaSource, private val onClick: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        actions.saveKeyword()
        return onClick(item)
    }
}

/** A playlist (kind 17) or other (kind 18) result's click: hands the result to its handler. */
class SelectLambda(private val handler: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = handler(item)
}

/** The search section's views. Colours as Color.value bits. */
object SearchUtils {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loadingIndicator(changed: Int, composer: Composer) = emit(composer) {
        Box(Modifier.fillMaxWidth().padding(top = 48.dp), contentAlignment = Alignment.TopCenter) {
            CircularProgressIndicator(Modifier.size(32.dp))
        }
    }

    /** An icon, a title and a message, centred, in the given colour. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun messageView(icon: ImageVector, title: String, message: String, tint: Long, composer: Composer, changed: Int) = emit(composer) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(icon, null, Modifier.size(44.dp), tint = color(tint))
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            Text(message, fontSize = 13.sp, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The history panel: SearchHistoryList on a card, with its title and the clear action. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun historyList(items: List<*>, onItemClick: (Any?) -> Any?, onClear: () -> Unit, composer: Composer, changed: Int) = emit(composer) {
        val scheme = MaterialTheme.colorScheme
        Surface(Modifier.fillMaxWidth().padding(16.dp), shape = Shapes.rounded(20f), color = scheme.surfaceContainerLow) {
            SearchHistoryList(
                items as List<SearchHistory>, stringResource(R.string.search_history), scheme.onSurface.bits(), onClear,
                stringResource(R.string.clear), scheme.primary.bits(), scheme.onSurfaceVariant.bits(), onItemClick,
            ).invoke(currentComposer, 0)
        }
    }

    /** One history entry: the keyword, tappable to search it again. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun EmptyStateMessage(query: String, textColor: Long, iconColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.Search, null, Modifier.size(18.dp), tint = color(iconColor))
                Spacer(Modifier.width(12.dp))
                Text(query, color = color(textColor), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }

    /** The song results: one row per song (number, title, artist), opening it on click. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun musicList(tracks: List<*>, onClick: (Any?) -> Any?, onMore: (Any?) -> Any?, composer: Composer, changed: Int) =
        songRows(tracks, onClick, composer)

    /** The playlist results: the playlist cards, opening one on click. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun playlistList(playlists: List<*>, onClick: (Any?) -> Any?, composer: Composer, changed: Int) = emit(composer) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            itemsIndexed(playlists) { _, info -> PlaylistHeader(info as PlaylistInfo, { onClick(info) }, Modifier.fillMaxWidth()) }
        }
    }

    /** The other results (an artist's songs): song rows. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resultList(items: List<*>, onClick: (Any?) -> Any?, composer: Composer, changed: Int) = songRows(items, onClick, composer)

    @JvmStatic fun backgroundWithColor(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    private fun songRows(tracks: List<*>, onClick: (Any?) -> Any?, composer: Composer) = emit(composer) {
        val scheme = MaterialTheme.colorScheme
        val dark = scheme.background.luminance() < 0.5f
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 120.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            itemsIndexed(tracks) { index, song -> SongRowCard(song as Music, index + 1, dark, scheme.primary.bits()) { onClick(song) } }
        }
    }
}
