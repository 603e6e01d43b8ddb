/*
 * The daily recommendations route (MusicListRouteContent kind 3), written from the callers of its
 * pieces: the page keeps the list's states (the picks; refreshing, on until the first load ends;
 * the load error flag; the pull-to-refresh flag), loads the picks through
 * DailyRecommendationCoroutine and shows DailyRecommendationScreen with today's date as its title,
 * the page's colours (text, accent), MusicApi as the source, the playback list store and the
 * player; a song opens the player route (PlayerUrlAction). This file also holds what the page
 * calls that no file held: its header, loading and message views (DailyPage), the refresh action
 * (RefreshAction) and the list's hero and play-all items (DailyHeroItem, DailyPlayAllItem).
 */
@file:JvmName("DailyScreen")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/** The daily recommendations page. */
@Suppress("UNCHECKED_CAST")
@Composable
fun DailyRecommendationPage(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val api = remember(context) { MusicApi(context) }
    val repository = remember(context) { MusicRepository.getInstance(context) }
    val player = remember(context) { MusicPlayerManager.getInstance(context) }
    val refreshing = remember { mutableStateOf<Any?>(true) }
    val items = remember { mutableStateOf<Any?>(emptyList<Music>()) }
    val failed = remember { mutableStateOf<Any?>(false) }
    val pulling = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) {
        DailyRecommendationCoroutine(
            0, context, api, items as MutableState<List<*>>, failed as MutableState<Boolean>, refreshing as MutableState<Boolean>,
        ).load(this)
    }
    val scheme = MaterialTheme.colorScheme
    val dark = scheme.background.luminance() < 0.5f
    val title = remember { DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date()) }
    val onBack = remember(navigator) { { navigator.popBackStack(); Unit } }
    val openPlayer = remember(navigator) { PlayerUrlAction(navigator, 0.toByte()) }
    Box(Modifier.fillMaxSize()) {
        DailyRecommendationScreen(
            title, dark, onBack, scheme.primary.bits(), scope, context, api, scheme.onSurface.bits(), refreshing, items,
            failed, pulling, openPlayer, repository, player,
        ).invoke(currentComposer, 0)
    }
}

/** The daily page's own views. Colours as Color.value bits. */
object DailyPage {
    /** The page's top bar: back and the title. */
    @JvmStatic fun header(title: String, dark: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) = emit(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
            }
            Text(
                title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                color = if (dark) androidx.compose.ui.graphics.Color.White else MaterialTheme.colorScheme.onSurface,
            )
        }
    }

    /** The first load: a progress indicator in the accent colour, centred. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loadingContent(dark: Boolean, accent: Long, modifier: Modifier, composer: Composer, changed: Int) = emit(composer) {
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(36.dp), color = color(accent))
        }
    }

    /** The error or empty view: the same status message as the latest and ranking lists. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun messageContent(
        icon: ImageVector, title: String, hint: String, actionLabel: String, onClick: Function0<*>, dark: Boolean,
        textColor: Long, accent: Long, modifier: Modifier, composer: Composer, changed: Int,
    ) = ListStatusViews.StatusMessage(icon, title, hint, actionLabel, { onClick.invoke() }, accent, dark, modifier, composer, changed)
}

/**
 * Loads the picks again: the error view's (kind 0) and the empty view's (kind 1) button, and the
 * list's pull-to-refresh (kind 2, whose flag is the pull flag). The flag is on until the load ends.
 */
@Suppress("UNCHECKED_CAST")
class RefreshAction(
    private val scope: CoroutineScope, private val flag: MutableState<Any?>, private val context: android.content.Context,
    private val api: MusicApi, private val items: MutableState<Any?>, private val failed: MutableState<Any?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        flag.value = true
        scope.launch {
            DailyRecommendationCoroutine(
                kind, context, api, items as MutableState<List<*>>, failed as MutableState<Boolean>, flag as MutableState<Boolean>,
            ).load(this)
        }
    }
}

/**
 * The list's hero: DailyHeroSection on the page's glass card, with the number of picks and the
 * first pick's cover.
 */
class DailyHeroItem(
    private val title: String, private val dark: Boolean, private val textColor: Long, private val accent: Long,
    private val songs: MutableState<*>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = emit(composer) {
        val list = songs.value as List<*>
        val scheme = MaterialTheme.colorScheme
        val cover = (list.firstOrNull() as Music?)?.let { MusicPlayerManager.resolveCoverUrl(it) }
        DailyCard(dark, Modifier.fillMaxWidth(), null) {
            DailyHeroSection(
                accent, scheme, textColor, scheme.onSurfaceVariant.bits(), list.size, title, cover,
            ).invoke(currentComposer, 0)
        }
    }
}

/**
 * The list's play-all row: PlayAllHeader on the page's glass card; a click plays the picks from the
 * first and opens the player on it.
 */
class DailyPlayAllItem(
    private val dark: Boolean, private val onOpen: Function1<*, *>, private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") repository: MusicRepository, @Suppress("UNUSED_PARAMETER") api: MusicApi,
    private val player: MusicPlayerManager, private val songs: MutableState<*>,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = emit(composer) {
        val list = songs.value as List<Music>
        val scheme = MaterialTheme.colorScheme
        DailyCard(dark, Modifier.fillMaxWidth(), {
            if (list.isNotEmpty()) {
                this.scope.launch {
                    player.playQueueFrom(list, 0)
                    (onOpen as (Any?) -> Any?).invoke(list.first())
                }
            }
        }) {
            Box(Modifier.padding(vertical = 14.dp)) {
                PlayAllHeader(list.size, scheme.primary.bits(), scheme.onSurface.bits()).invoke(currentComposer, 0)
            }
        }
    }
}

/** The daily page's card: the glass stand-in (a plain translucent rounded surface), clickable when given a click. */
@Composable
private fun DailyCard(dark: Boolean, modifier: Modifier, onClick: (() -> Unit)?, content: @Composable () -> Unit) {
    val surface = if (dark) Colors.withAlpha(0.55f, Colors.BLACK) else MaterialTheme.colorScheme.surface.bits()
    val clickable = if (onClick != null) modifier.clickable(onClick = onClick) else modifier
    liquidGlass(
        clickable, Shapes.rounded(24f), null, 0f, 0f, 0f, surface, 0f, 0f, 0f, 0f, null, null, 0L, 0L, 0f, 0f, null, null,
        { c, _ -> (content as (Composer, Int) -> Unit).invoke(c, 1) }, currentComposer, 0, 0, 0,
    )
}
