/*
 * The play-all item of the latest (kind 0) and ranking (kind 1) lists (PlaylistRankingContent):
 * a full-width button with the label and the song count; a click plays the whole list from its
 * first song. Written from its caller.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.launch

/**
 * Compose content lambda taking a scope, a composer and changed flags; invoke passes neither the
 * scope nor the flags on and composes Content through emit.
 */
class PlayAllContent(
    private val label: String,
    private val accent: Long,
    private val dark: Boolean,
    private val player: MusicPlayerManager,
    private val songsState: MutableState<*>,
    private val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = emit(composer) { Content() }

    @Composable
    private fun Content() {
        // Reading songsState.value during composition subscribes this item to the state, so a new
        // list recomposes the button; a value that is not a List throws ClassCastException here.
        val songs = songsState.value as List<*>
        // The scope belongs to this composition, so a play started from the click is cancelled if
        // the item leaves composition before it finishes.
        val coroutineScope = rememberCoroutineScope()
        // The click plays the list read in this composition from index 0; with no songs the button
        // is disabled, so playQueueFrom is not reached with an empty list.
        Button(
            onClick = {
                @Suppress("UNCHECKED_CAST")
                coroutineScope.launch { player.playQueueFrom(songs as List<Music>, 0) }
            },
            enabled = songs.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().height(52.dp),
            colors = ButtonDefaults.buttonColors(containerColor = color(accent)),
        ) {
            Column {
                Text(label, fontSize = 15.sp)
                Text(stringResource(R.string.songs_count_short, songs.size), fontSize = 11.sp)
            }
        }
    }
}
