/*
 * The "my playlists" tab, written from what it shows in the first commit: MyPlaylistsLoader's
 * states (own playlists, favourite songs and playlists, covers, error, loading) listed by
 * MyPlaylistsItemContent rows, the favourites entry first (id 0, cover key 0 in the loader), then the
 * own playlists, a divider and the favourite playlists. A row opens its playlist
 * (PlaylistSaveAction: the favourites entry opens "favorites", others PlaylistDetailNavigator, own
 * playlists as owner); its menu edits, deletes or shares it. Creating a playlist asks for a name.
 */
@file:JvmName("MyPlaylistsScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.dorratix.music.R
import com.dorratix.music.data.api.FavoriteMusic
import com.dorratix.music.data.model.Playlist
import kotlinx.coroutines.launch

/**
 * Every state below is held as MutableState<Any?> and cast to its real type where it is read or
 * handed to MyPlaylistsLoader, so a value of another type would fail only at that cast.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MyPlaylistsScreen(navController: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // TokenProvider is kept per context, but the token itself is read again on every composition.
    val session = remember(context) { TokenProvider(context) }
    val token = session.getToken()
    // The early return comes before any of the remember calls below, so none of the list or dialog
    // states exists while logged out, and they all start fresh once a token appears.
    if (token == null) {
        Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(stringResource(R.string.login_after_view))
            Button({ NavigationAction(navController, 18).invoke() }, Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.login)) }
        }
        return
    }
    val playlists = remember { mutableStateOf<Any?>(emptyList<Playlist>()) }
    val coverPaths = remember { mutableStateOf<Any?>(emptyMap<Int, String>()) }
    val favoriteCount = remember { mutableStateOf<Any?>(0) }
    val favoriteMusic = remember { mutableStateOf<Any?>(emptyList<FavoriteMusic>()) }
    val favoritePlaylists = remember { mutableStateOf<Any?>(emptyList<Playlist>()) }
    val errorMessage = remember { mutableStateOf<Any?>("") }
    val hasError = remember { mutableStateOf<Any?>(false) }
    val isLoading = remember { mutableStateOf<Any?>(true) }
    // Bumping this counter restarts the LaunchedEffect keyed on it, which reruns the loader; a
    // successful create, edit or delete does this.
    val reloads = remember { mutableIntStateOf(0) }
    val editing = remember { mutableStateOf<Any?>(null) }
    val nameInput = remember { mutableStateOf<Any?>("") }
    val dialogVisible = remember { mutableStateOf<Any?>(false) }
    val deleteTarget = remember { mutableStateOf<Any?>(null) }
    val shareTarget = remember { mutableStateOf<Any?>(null) }
    // The prefix is resolved here because stringResource can only be called during composition,
    // not inside the effect.
    val errorPrefix = stringResource(R.string.load_failed)
    // A new PlaylistApi is built only when the token changes.
    val api = remember(token) { PlaylistApi(token, context) }
    // A change of token or reload count cancels a load still running and starts a new one.
    LaunchedEffect(token, reloads.intValue) {
        MyPlaylistsLoader(
            session, api, FavoriteApi(context), errorPrefix, playlists as MutableState<List<Playlist>>, scope,
            coverPaths as MutableState<Map<Int, String>>, favoriteCount as MutableState<Int>,
            favoriteMusic as MutableState<List<FavoriteMusic>>, favoritePlaylists as MutableState<List<Playlist>>,
            errorMessage as MutableState<String>, hasError as MutableState<Boolean>, isLoading as MutableState<Boolean>,
        ).load()
    }
    (shareTarget.value as Playlist?)?.let { playlist ->
        LaunchedEffect(playlist) { PlaylistShareAction(context, { shareTarget.value = null }, playlist.name, playlist.musicCount, 0).invoke() }
    }
    // The favourites entry is built on every composition from the current count, with id 0, so it
    // always sits first in rows.
    val favorites = Playlist(0, stringResource(R.string.my_favorites), favoriteCount.value as Int, TokenProvider.currentUserId, null, null)
    // Rows run favourites, own playlists, then favourite playlists; with 2 own and 3 favourite
    // playlists there are 6 rows, own at indices 1 to 2, and the divider check in
    // MyPlaylistsItemContent (own count + 1) puts it above index 3, the first favourite playlist.
    val rows = listOf(favorites) + playlists.value as List<Playlist> + favoritePlaylists.value as List<Playlist>
    val openFavorites = NavigationAction(navController, 13)
    val openOwn = PlaylistDetailNavigator(navController, 0)
    val openOther = PlaylistDetailNavigator(navController, 1)
    // Ownership is decided by id alone, so a favourite playlist whose id is also among the own ids
    // opens as owner.
    val ownIds = (playlists.value as List<Playlist>).map { it.id }.toSet()
    // The six arguments are passed straight through to whichever navigator matches.
    val open = { id: Any?, name: Any?, cover: Any?, description: Any?, nickname: Any?, userId: Any? ->
        (if (id in ownIds) openOwn else openOther).invoke(id, name, cover, description, nickname, userId)
    }
    // The header stays visible in every state; only the area below it switches between spinner,
    // error and list.
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.nav_my_playlists), Modifier.weight(1f), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            // Clearing editing makes the dialog create a playlist rather than edit one.
            TextButton({ editing.value = null; nameInput.value = ""; dialogVisible.value = true }) { Text(stringResource(R.string.create_playlist)) }
        }
        when {
            // Loading is checked first, so a stale error stays hidden while a reload runs.
            isLoading.value as Boolean -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            hasError.value as Boolean -> Box(Modifier.fillMaxSize(), Alignment.Center) { Text(errorMessage.value as String) }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // The index is part of each key, so the same playlist appearing in both lists
                // still gets two distinct keys.
                items(rows.size, key = { if (it == 0) "favorites" else "${rows[it].userId}-${rows[it].id}-$it" }) { index ->
                    MyPlaylistsItemContent(
                        rows, MaterialTheme.colorScheme, { openFavorites.invoke() }, open, playlists, favoritePlaylists,
                        mutableStateOf<Any?>(emptyList<Any>()), coverPaths, editing, nameInput, dialogVisible, deleteTarget, shareTarget,
                    ).invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
    // The target is read at composition, so the confirm click acts on the playlist that was being
    // edited when the dialog was drawn.
    if (dialogVisible.value as Boolean) {
        val target = editing.value as Playlist?
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            title = { Text(stringResource(if (target != null) R.string.edit_playlist else R.string.create_playlist_dialog)) },
            text = { OutlinedTextField(nameInput.value as String, { nameInput.value = it }, singleLine = true) },
            confirmButton = {
                TextButton({
                    // The trimmed name is sent exactly as it is; no further check is made here.
                    val name = (nameInput.value as String).trim()
                    // The dialog closes at once; it does not wait for the request to finish.
                    dialogVisible.value = false
                    scope.launch {
                        // An edit keeps the description, sending an empty string when the playlist
                        // has none.
                        val reply = if (target != null) api.updatePlaylist(target.id, name, target.description ?: "") else api.createPlaylist(name)
                        // Only success triggers a reload; a failure of either create or edit shows
                        // the same failure toast with the server's message.
                        if (reply.success) reloads.intValue++
                        else android.widget.Toast.makeText(context, context.getString(R.string.create_playlist_failed, reply.message ?: ""), android.widget.Toast.LENGTH_SHORT).show()
                    }
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton({ dialogVisible.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    (deleteTarget.value as Playlist?)?.let { target ->
        AlertDialog(
            onDismissRequest = { deleteTarget.value = null },
            title = { Text(stringResource(R.string.delete_playlist_title)) },
            text = { Text(stringResource(R.string.delete_playlist_confirm_message, target.name)) },
            confirmButton = {
                TextButton({
                    // Clearing the target closes the dialog before the request runs; a failed
                    // delete leaves the list unchanged, with no message.
                    deleteTarget.value = null
                    scope.launch { if (api.deletePlaylist(target.id).success) reloads.intValue++ }
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton({ deleteTarget.value = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
