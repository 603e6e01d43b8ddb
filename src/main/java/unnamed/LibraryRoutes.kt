/*
 * The recent plays route (LibraryListContent kind 0) and the artist route (MusicListRouteContent
 * kind 1), written from what they call, since no file of the app holds either page: the recent
 * plays come from RecentPlaysStore, the artist's songs from the server's artist search
 * (POST /api/artists/search, {"artist": {"musicList": [...]}}) through MusicApi's client. A song
 * plays the list from it through MusicPlayerManager, which records the play.
 * The local music route (MusicListRouteContent kind 2) until MusicComposables.LocalMusicScreen
 * (whose content no file holds) joins the build: the audio permission prompt, then the device's
 * songs from LocalMusicScanner; in a listen-together room a local song is refused with a toast,
 * as LocalMusicScreen's playLocalTrack does.
 */
@file:JvmName("LibraryRoutes")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** The artist's songs as the server's artist search lists them; none when it finds no such artist. */
suspend fun MusicApi.getArtistMusic(artistName: String): Result<List<Music>> = runCatching {
    // Posts the name under "query" and reads the whole reply as text. Any exception from the
    // request or from parsing becomes a failed Result through runCatching.
    val text = client.post(ApiConfig.baseUrl + "/api/artists/search") {
        contentType(ContentType.Application.Json)
        setBody(buildJsonObject { put("query", artistName) }.toString())
    }.bodyAsText()
    // ignoreUnknownKeys lets Music decode from server objects with extra fields. A new Json is
    // built on each call.
    val json = Json { ignoreUnknownKeys = true }
    // A missing "artist" key, a JSON null or a non-object value all give null here. A reply whose
    // top level is not an object throws in jsonObject, which becomes a failure.
    val artist = json.parseToJsonElement(text).jsonObject["artist"] as? kotlinx.serialization.json.JsonObject
    // No artist or no musicList is a success with an empty list, not a failure; ArtistDetailScreen
    // shows that as not found.
    val list = artist?.get("musicList") ?: return@runCatching emptyList()
    // A musicList that is not an array, or any entry Music cannot decode, throws and fails the
    // whole Result.
    json.decodeFromJsonElement(ListSerializer(Music.serializer()), list)
}

/** The page's list: one song row card per song; a row plays the list from it. */
@Composable
private fun SongList(songs: List<Music>, onPlay: (Int) -> Unit, modifier: Modifier) {
    val scheme = MaterialTheme.colorScheme
    // Darkness is judged from the background's luminance, not a theme flag: a near-black
    // background, around 0.02, counts as dark, and white, at 1.0, does not.
    val dark = scheme.background.luminance() < 0.5f
    LazyColumn(modifier, contentPadding = PaddingValues(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Rows are keyed by song id, so two songs with the same id in one list make LazyColumn
        // throw. The row shows index + 1, so the third song reads 3 while onPlay gets 2.
        itemsIndexed(songs, key = { _, song -> song.id }) { index, song ->
            SongRowCard(song, index + 1, dark, scheme.primary.bits(), { onPlay(index) })
        }
    }
}

/** The recent plays page: the songs played last, newest first. */
@Composable
fun RecentPlayScreen(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val player = remember(context) { MusicPlayerManager.getInstance(context) }
    @Suppress("UNCHECKED_CAST")
    val songs = remember(context) { RecentPlaysStore(context).load() as List<Music> }
    val dark = MaterialTheme.colorScheme.background.luminance() < 0.5f
    Column(Modifier.fillMaxSize()) {
        DailyPage.header(stringResource(R.string.recent_play), dark, { navigator.popBackStack() }, currentComposer, 0)
        // An empty list shows the empty text, and SongList is still composed below it with no
        // rows.
        if (songs.isEmpty()) {
            Text(stringResource(R.string.empty), Modifier.padding(24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The tap launches in the page's scope, which is cancelled when the page leaves
        // composition.
        SongList(songs, { index -> scope.launch { player.playQueueFrom(songs, index) } }, Modifier.weight(1f))
    }
}

/** The artist page: the artist's cover and song count, then the songs the server lists for the name. */
@Composable
fun ArtistDetailScreen(navigator: NavHostController, artistName: String, musicCount: Int, coverPath: String?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val api = remember(context) { MusicApi(context) }
    val player = remember(context) { MusicPlayerManager.getInstance(context) }
    // Starts true, so the spinner shows before the effect's first result.
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val songs = remember { mutableStateOf(emptyList<Music>()) }
    // stringResource is composable and cannot be called inside the effect, so the text is read
    // here; the failure text uses context.getString instead.
    val notFound = stringResource(R.string.load_failed)
    // Keyed on artistName, so a new name cancels the running search and starts another.
    LaunchedEffect(artistName) {
        // An empty list counts as not found and leaves songs at their last value. A failure fills
        // in the exception's message, or nothing when it has none.
        api.getArtistMusic(artistName)
            .onSuccess { if (it.isEmpty()) error.value = notFound else songs.value = it }
            .onFailure { error.value = context.getString(R.string.load_failed_msg, it.message ?: "") }
        // Reached after success and failure alike, since getArtistMusic returns a Result rather
        // than throwing.
        loading.value = false
    }
    val scheme = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize()) {
        DailyPage.header(artistName, scheme.background.luminance() < 0.5f, { navigator.popBackStack() }, currentComposer, 0)
        Row(Modifier.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null or empty coverPath skips the image, so the count text starts the row.
            if (!coverPath.isNullOrEmpty()) {
                AsyncImage(coverPath, artistName, Modifier.size(72.dp).clip(RoundedCornerShape(36.dp)), contentScale = ContentScale.Crop)
            }
            // The count is the one passed in, not the size of the fetched list, so the two can
            // differ.
            Text(stringResource(R.string.artist_song_count, musicCount), Modifier.padding(start = 12.dp), color = scheme.onSurfaceVariant)
        }
        when {
            loading.value -> CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally), color = scheme.primary)
            // The !! holds because this branch is reached only when loading is false and error is
            // non-null.
            error.value != null -> Text(error.value!!, Modifier.padding(24.dp), color = scheme.onSurfaceVariant)
            else -> SongList(songs.value, { index -> scope.launch { player.playQueueFrom(songs.value, index) } }, Modifier.weight(1f))
        }
    }
}

/** The local music page: the permission prompt until audio may be read, then the device's songs. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocalMusicRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val player = remember(context) { MusicPlayerManager.getInstance(context) }
    val scanner = remember(context) { LocalMusicScanner(context) }
    // API 33 and above ask for READ_MEDIA_AUDIO, older versions for READ_EXTERNAL_STORAGE. The
    // state follows the grant, so answering the prompt recomposes the page.
    val permission = rememberPermissionState(
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
    )
    val granted = permission.status.isGranted
    // Any non-null room state counts as a session. The tap handler uses the value from the last
    // composition.
    val inSession = TogetherSession.roomState.collectAsState().value != null
    val loading = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val songs = remember { mutableStateOf(emptyList<Music>()) }
    // Keyed on granted: the scan runs at first composition when permission is already held, or
    // when the grant arrives.
    LaunchedEffect(granted) {
        if (granted) {
            loading.value = true
            // The scan runs on the IO dispatcher, off the main thread. Any exception it throws
            // sets failed instead of reaching the page.
            runCatching { withContext(Dispatchers.IO) { scanner.scan() } }
                .onSuccess { songs.value = it }.onFailure { failed.value = true }
            loading.value = false
        }
    }
    val scheme = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize()) {
        DailyPage.header(stringResource(R.string.local_music), scheme.background.luminance() < 0.5f, { navigator.popBackStack() }, currentComposer, 0)
        if (songs.value.isNotEmpty()) {
            Text(stringResource(R.string.local_music_song_count, songs.value.size), Modifier.padding(16.dp, 0.dp), color = scheme.onSurfaceVariant)
        }
        when {
            // Branch order decides what shows: no permission, then loading, failure, empty, and
            // only then the list. A failed scan with no songs shows the failure text, not the
            // empty one.
            !granted -> Column(Modifier.padding(32.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.local_music_permission_title), color = scheme.onSurface)
                Text(stringResource(R.string.local_music_permission_message), color = scheme.onSurfaceVariant)
                Button(onClick = { permission.launchPermissionRequest() }) { Text(stringResource(R.string.authorize)) }
            }
            loading.value -> CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally), color = scheme.primary)
            failed.value -> Text(stringResource(R.string.local_music_scan_failed), Modifier.padding(24.dp), color = scheme.onSurfaceVariant)
            // Past this branch, a tap plays the queue from that index, except in a session, where
            // a toast shows instead and playback is left as it is.
            songs.value.isEmpty() -> Text(stringResource(R.string.local_music_empty), Modifier.padding(24.dp), color = scheme.onSurfaceVariant)
            else -> SongList(songs.value, { index ->
                if (inSession) Toast.makeText(context, R.string.together_local_playback_disabled, Toast.LENGTH_SHORT).show()
                else scope.launch { player.playQueueFrom(songs.value, index) }
            }, Modifier.weight(1f))
        }
    }
}
