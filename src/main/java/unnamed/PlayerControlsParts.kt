/*
 * Actions and sheets of the player's controls (PlayerControlsContent) that the first commit calls
 * but does not hold, written from their calls there, and the playlist-creation flow that the
 * new-playlist sheet runs (moved from PlaylistCreateCoroutine).
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistInfo
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The more sheet's copy-link item: the song's share text, which carries its link, goes to the
 * clipboard; "link copied" or "copy failed" tells the result, and the sheet closes.
 */
class CopyLinkAction(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val context: Context,
    private val music: Music,
    private val successText: String,
    private val failureText: String,
    private val sheet: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        sheet.value = false
        val copied = try {
            val text = context.getString(R.string.share_music_text, music.artist, music.title, music.id)
            val clipboard = context.getSystemService(ClipboardManager::class.java)!!
            clipboard.setPrimaryClip(ClipData.newPlainText(music.title, text))
            true
        } catch (e: Exception) {
            false
        }
        Toast.makeText(context, if (copied) successText else failureText, Toast.LENGTH_SHORT).show()
    }
}

/** A sheet button that closes the more sheet, then runs its action (kinds 9 and 10). */
class CloseSheetAction(private val action: () -> Any?, private val sheet: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        sheet.value = false
        action()
    }
}

/**
 * The more sheet's playlists: the chosen playlist is marked and the song added to it
 * (addMusicToPlaylistAction); without a login the caller's message ("please log in first") shows.
 */
class PlaylistSheetAction(
    private val scope: CoroutineScope,
    private val selected: MutableState<Any?>,
    private val music: Music,
    private val context: Context,
    private val session: TokenProvider,
    private val loginFirstText: String,
    private val sheet: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(playlist: Any?) {
        val info = playlist as PlaylistInfo
        selected.value = info.playlistId
        @Suppress("UNCHECKED_CAST")
        scope.launch { addMusicToPlaylistAction(info, music, context, session, loginFirstText, sheet as MutableState<Boolean>) }
    }
}

/**
 * The new-playlist sheet, over the player: a card at the bottom with the name field, cancel and
 * create; creating runs createPlaylist, which closes the sheet and reloads the playlists of the
 * more sheet once the server made it.
 */
class SheetContent(
    @Suppress("UNUSED_PARAMETER") backdrop: BackgroundLayer,
    private val scope: CoroutineScope,
    private val session: TokenProvider,
    private val context: Context,
    private val successText: String,
    private val loginFirstText: String,
    private val name: MutableState<Any?>,
    private val visible: MutableState<Any?>,
    private val playlists: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") covers: MutableState<Any?>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = emit(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Surface(
                Modifier.fillMaxWidth().padding(16.dp),
                RoundedCornerShape(24.dp),
                MaterialTheme.colorScheme.surfaceContainerHigh,
            ) {
                Column(Modifier.padding(20.dp)) {
                    Text(stringResource(R.string.create_playlist_dialog), style = MaterialTheme.typography.titleMedium)
                    OutlinedTextField(
                        name.value as String, { name.value = it }, Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true,
                    )
                    Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.End) {
                        TextButton({ visible.value = false }) { Text(stringResource(R.string.cancel)) }
                        TextButton({
                            @Suppress("UNCHECKED_CAST")
                            this@SheetContent.scope.launch {
                                createPlaylist(
                                    context, name as MutableState<String>, visible as MutableState<Boolean>, session, successText,
                                    loginFirstText, playlists as MutableState<List<PlaylistInfo>>,
                                )
                            }
                        }) { Text(stringResource(R.string.create_playlist)) }
                    }
                }
            }
        }
    }
}

// Loads a token, creates a playlist named from query, clears the form and reloads the list.
// Failures reach the user as toasts instead of propagating. (Moved from PlaylistCreateCoroutine;
// the sync it launched for the new id has no counterpart in the build's PlaylistApi.)
suspend fun createPlaylist(
    ctx: Context,
    query: MutableState<String>,
    creating: MutableState<Boolean>,
    lyricsSource: TokenProvider,
    successMessage: String,
    loginRequiredMessage: String,
    playlistsState: MutableState<List<PlaylistInfo>>,
) {
    try {
        val token = lyricsSource.getToken()
        // A null token means the user is not logged in, so no request is made.
        if (token == null) {
            Toast.makeText(ctx, loginRequiredMessage, Toast.LENGTH_SHORT).show()
            return
        }
        val api = PlaylistApi(token, ctx)
        val name = query.value
        val response = api.createPlaylist(name)
        if (!response.success) {
            Toast.makeText(ctx, response.message, Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(ctx, successMessage, Toast.LENGTH_SHORT).show()
        // The form is closed and cleared only after the server reports success, so a failed
        // attempt keeps the typed name.
        creating.value = false
        query.value = ""
        val listResponse = api.getPlaylists()
        if (listResponse.success) {
            // A null list becomes empty.
            playlistsState.value = listResponse.playlists ?: emptyList()
        }
    } catch (e: Exception) {
        // Any exception from the API calls lands here. The toast shows its message, or "Unknown
        // error" when the message is null.
        android.util.Log.e("PlayerScreen", "创建歌单失败", e)
        Toast.makeText(ctx, ctx.getString(R.string.create_playlist_failed, e.message ?: "Unknown error"), Toast.LENGTH_SHORT).show()
    }
}
