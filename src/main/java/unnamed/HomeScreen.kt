/*
 * The home tab (route "home"), written from the callers of its pieces: the route content
 * (MainTabContent) gives the app state (HomeState: latest songs, hot songs, recommended
 * playlists, daily picks, loading, error), starts its load (loading on, error off, then
 * MusicCacheWorker on the route's scope, as the app's home effect does) and shows HomeSections.
 * HomeContent over the page's background layer with the home's actions: the search pill opens
 * "search" afresh (SearchStateClearer), the square button "music_recognition", the daily card
 * "daily_recommendations", the latest and hot tiles "latest" and "ranking" (RouteNavigationAction
 * kinds 16 to 19), a playlist tile its playlist_detail.
 * This file also holds the pieces HomeSections and HomeScreenContent call that no file held:
 * the page body (ListenNowContentLambda2), the lazy list's item bodies, the tiles of the grid, the
 * glass-style local (ThemeMode) and the text-shadow style (TextStyleBridges).
 */
@file:JvmName("HomeScreen")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.async

/** The glass style of a page: the background layer its glass surfaces tint themselves with. */
object ThemeMode {
    @JvmStatic val local: ProvidableCompositionLocal<BackgroundLayer?> = staticCompositionLocalOf { null }

    /** Whether the glass style is on: a page that provides a background layer draws it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isDark(layer: BackgroundLayer?, composer: Composer): Boolean = layer != null

    /** Whether the theme in force is dark (its background is dark). */
    @JvmStatic
    @Composable
    fun isDarkTheme(): Boolean = MaterialTheme.colorScheme.background.luminance() < 0.5f
}

/** Text styles the home sections pass to Text. */
object TextStyleBridges {
    /** Shadow(color, offset, blur): colour and offset as their bits. */
    @JvmStatic fun shadow(color: Long, offset: Long, blur: Float): Shadow =
        Shadow(color(color), androidx.compose.ui.geometry.Offset(
            Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blur)

    /** A TextStyle that only sets the shadow. */
    @JvmStatic fun shadowed(shadow: Shadow?): TextStyle = TextStyle(shadow = shadow)

    /** TextStyle(textDecoration = decoration). */
    @JvmStatic fun decorated(decoration: androidx.compose.ui.text.style.TextDecoration): TextStyle = TextStyle(textDecoration = decoration)

    @JvmStatic fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.bits()

    /** The material ripple, as a card's press indication. */
    @JvmStatic fun ripple(): androidx.compose.foundation.Indication = androidx.compose.material3.ripple()
}

/**
 * The dialects' rememberInteractionSource(composer), called after the slot read back empty: a new
 * interaction source, stored in that slot.
 */
object Interactions {
    @JvmStatic fun remember(composer: Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }
}

/** Runs a composable that returns a value on the caller's composer (for hand-composed code). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composed(composer: Composer, block: @Composable () -> T): T =
    (block as Function2<Composer, Int, T>).invoke(composer, 1)

/** The home route's screen. */
@Composable
fun HomeTab(state: HomeState, context: Context, navigator: NavHostController) {
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, HomeLoadStart(state, scope, context, null) as suspend CoroutineScope.() -> Unit)
    val layer = rememberBackgroundLayer(MaterialTheme.colorScheme.background.bits())
    val openPlaylist = remember(navigator) { PlaylistDetailNavigator(navigator, 1.toByte()) }
    val openSearch = remember(context, navigator) { SearchStateClearer(context, navigator, 0.toByte()) }
    Column(Modifier.fillMaxSize()) {
    HomeSections.HomeContent(
        state, layer,
        openSearch,
        remember(navigator) { RouteNavigationAction(navigator, 16) },
        { info: Any? ->
            val playlist = info as PlaylistInfo
            openPlaylist.invoke(playlist.playlistId, playlist.playlistName, playlist.coverPath, playlist.description,
                playlist.nickname, playlist.userId ?: -1)
        },
        remember(navigator) { RouteNavigationAction(navigator, 17) },
        remember(navigator) { RouteNavigationAction(navigator, 19) },
        remember(navigator) { RouteNavigationAction(navigator, 18) },
        { _: Any? -> },
        Modifier.weight(1f),
        currentComposer, 0,
    )
    HomeBannerAd()
    }
}

/**
 * Loads the home lists into the app state at once (HomeLoadStart launches it): latest
 * songs, hot songs, recommended playlists and, with a session, the daily picks. A list whose
 * request fails keeps its previous value and sets the error flag; loading ends either way.
 */
class MusicCacheWorker(
    private val state: HomeState, private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = MusicApi(context)
        val token = TokenProvider(context).getToken()
        val latest = scope.async { api.getLatestMusic(HOME_LIST_LIMIT) }
        val hot = scope.async { api.getHotRanking(HOME_LIST_LIMIT) }
        val playlists = scope.async { PlaylistApi(token, context).getRecommendedPlaylists(false) }
        val daily = scope.async { if (token == null) Result.success(emptyList()) else api.getDailyRecommendations(token) }
        var failed = false
        latest.await().onSuccess { state.primaryState.value = it }.onFailure { failed = true }
        hot.await().onSuccess { state.secondaryState.value = it }.onFailure { failed = true }
        val reply = playlists.await()
        if (reply.success) state.tertiaryState.value = reply.playlists ?: emptyList<PlaylistInfo>() else failed = true
        daily.await().onSuccess { state.quaternaryState.value = it }.onFailure { failed = true }
        state.errorState.value = failed
        state.loadingState.value = false
    }

    private companion object {
        const val HOME_LIST_LIMIT = 20
    }
}

/**
 * The home page body inside its glass-style provider: the lazy list of HomeScreenContent (header,
 * daily card, recommended card) with the page's colours and actions. onItem is passed by the page
 * but nothing in the list calls it.
 */
class ListenNowContentLambda2(
    private val modifier: Modifier?, private val onItem: Function1<*, *>, private val dark: Boolean,
    private val titleColor: Long, private val subtitleColor: Long, private val shadow: Shadow,
    private val layer: BackgroundLayer, private val onListenNow: Function0<*>, private val onRecognition: Function0<*>,
    private val state: HomeState, private val onDaily: Function0<*>, private val onPlaylist: Function1<*, *>,
    private val onLatest: Function0<*>, private val onHot: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        LazyColumn(
            modifier ?: Modifier,
            contentPadding = PaddingValues(top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            HomeScreenContent(
                state, dark, titleColor, subtitleColor, shadow, layer, onListenNow, onRecognition, onDaily, onPlaylist,
                onLatest, onHot,
            ).invoke(this)
        }
    }
}

/**
 * The home list's header item: ListenNowSection with the page's colours and the listen-now and
 * recognition actions.
 */
class HomeHeaderContent(
    private val dark: Boolean, private val titleColor: Long, private val subtitleColor: Long, private val shadow: Shadow,
    private val layer: BackgroundLayer, private val onListenNow: Function0<*>, private val onRecognition: Function0<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        HomeSections.ListenNowSection(dark, titleColor, subtitleColor, shadow, layer, onListenNow, onRecognition, composer, 0)
    }
}

/** The recommended card's content: the grid of PlaylistSections, inside the card's 16 padding. */
class RecommendedCardContent(
    private val state: HomeState, private val onPlaylist: Function1<*, *>, private val onLatest: Function0<*>,
    private val onHot: Function0<*>, @Suppress("UNUSED_PARAMETER") dark: Boolean,
    @Suppress("UNUSED_PARAMETER") scheme: ColorScheme, @Suppress("UNUSED_PARAMETER") titleColor: Long,
    @Suppress("UNUSED_PARAMETER") subtitleColor: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Box(Modifier.padding(16.dp)) {
            HomeSections.PlaylistSections(state, onPlaylist, onLatest, onHot, currentComposer, 0)
        }
    }
}

/** The list's daily item: DailyHomeSection over the daily picks, opening the daily list. */
class HomeDailyContent(
    private val state: HomeState, private val dark: Boolean, private val titleColor: Long, private val subtitleColor: Long,
    private val layer: BackgroundLayer, private val onOpen: Function0<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        HomeSections.DailyHomeSection(
            state.quaternaryState.value as List<*>, dark, titleColor, subtitleColor, layer, onOpen, composer, 0,
        )
    }
}

/** The list's recommended item: HomeHeader, the card of the latest, hot and playlist tiles. */
class HomeRecommendedContent(
    private val state: HomeState, private val dark: Boolean, private val titleColor: Long, private val subtitleColor: Long,
    private val layer: BackgroundLayer, private val onPlaylist: Function1<*, *>, private val onLatest: Function0<*>,
    private val onHot: Function0<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        HomeSections.HomeHeader(state, dark, titleColor, subtitleColor, layer, onPlaylist, onLatest, onHot, composer, 0)
    }
}

/** A tile of the recommended grid: the latest songs card (kind 0) or the hot songs card (kind 1). */
class SectionItemLambda(private val state: HomeState, private val onClick: Function0<*>, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val click = onClick as () -> Unit
        if (kind.toInt() == 0) {
            latestMusicCard(state.primaryState.value as List<*>, click, Modifier.fillMaxWidth(), composer, 0)
        } else {
            HotMusicCard(state.secondaryState.value as List<Music>, click, Modifier.fillMaxWidth(), composer, 0)
        }
    }
}

/** A playlist tile of the recommended grid: the playlist card, opening the playlist. */
class RecommendedPlaylistItem(private val info: PlaylistInfo, private val onClick: Function1<*, *>) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        PlaylistHeader(info, { (onClick as (Any?) -> Any?).invoke(info) }, Modifier.fillMaxWidth())
    }
}

/**
 * The image of a home card: the avatar of the user who uploaded its first song (the song is
 * fetched for its id when the list entry lacks the uploader), into the card's state; kept null,
 * so the card shows the default avatar, when no uploader is known.
 */
class RecommendClickLambda(
    private val api: MusicApi, private val music: Music, private val cover: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uploader = music.uploadUserId ?: api.fetchMusic(music.id).getOrNull()?.uploadUserId
        if (uploader != null) cover.value = ApiConfig.baseUrl + "/api/user/avatar/" + uploader
    }
}
