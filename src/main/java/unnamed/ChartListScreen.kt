/*
 * The latest (kind 1) and ranking (kind 0) screens behind their routes (ChartListContent): the
 * list's states (songs, loading, error, refreshing) and its scroll state are remembered here, the
 * first load runs once through ScreenDataLoader (latest: loader kind 0, ranking: 2), and the body
 * is MusicListContent (variant 0 latest, 1 ranking) with the hero's summary (the song count) and
 * the first song's cover, the play-all label, the player and the theme's colours. Written from
 * the callers of these pieces, as the app's latest screen builds its states (DelayUtils'
 * latestTracksScreen).
 */
@file:JvmName("ChartListScreen")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dorratix.music.R
import com.dorratix.music.data.model.Music

@Suppress("UNCHECKED_CAST")
@Composable
fun ChartListScreen(kind: Byte, api: MusicApi) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val player = remember(context) { MusicPlayerManager.getInstance(context) }
    val songs = remember { mutableStateOf<Any?>(emptyList<Music>()) }
    val loading = remember { mutableStateOf<Any?>(true) }
    val error = remember { mutableStateOf<Any?>(false) }
    val refreshing = remember { mutableStateOf<Any?>(false) }
    val listState = rememberLazyListState()
    val latest = kind.toInt() == 1
    LaunchedEffect(Unit) {
        ScreenDataLoader(
            api, songs as MutableState<List<Any?>>, error as MutableState<Boolean>, loading as MutableState<Boolean>,
            if (latest) 0 else 2,
        ).invoke(this)
    }
    val scheme = MaterialTheme.colorScheme
    val dark = scheme.background.luminance() < 0.5f
    val list = songs.value as List<Music>
    val summary = stringResource(R.string.songs_count_short, list.size)
    val cover = list.firstOrNull()?.let { MusicPlayerManager.resolveCoverUrl(it) } ?: ""
    val playAll = stringResource(R.string.play_all)
    val onOpen: (Any?) -> Any? = { }
    Box(Modifier.fillMaxSize()) {
        MusicListContent(
            dark, scheme.primary.bits(), 8f, scope, api, loading, songs, error, refreshing, listState, onOpen,
            summary, cover, playAll, player, scheme, if (latest) 0 else 1,
        ).invoke(currentComposer, 0)
    }
}
