/*
 * The actions and menu items of the "my playlists" rows that the first commit does not hold,
 * written from their calls in MyPlaylistsItemContent and PlaylistItemLambda.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorratix.music.data.model.Playlist

/** Opens the edit dialog for the playlist: the playlist, its name in the input, the dialog shown. */
class PlaylistCoverAction(
    private val playlist: Playlist, private val editing: MutableState<Any?>, private val name: MutableState<Any?>,
    private val visible: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        editing.value = playlist
        name.value = playlist.name
        visible.value = true
    }
}

/** Kind 0 asks to delete the playlist, kind 1 to share it: the playlist goes into the state. */
class PlaylistModeAction(private val playlist: Playlist, private val target: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        target.value = playlist
    }
}

/** Kind 12 opens the row's menu, kind 13 closes it. */
class StateLambda(private val expanded: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        expanded.value = kind.toInt() == 12
    }
}

/** The row menu's three items; each closes the menu and runs its action. */
class PlaylistMenuContent(
    private val onFirst: () -> Any?, private val onSecond: () -> Any?, private val onThird: () -> Any?, private val firstLabel: String,
    private val expanded: MutableState<Any?>, private val secondLabel: String, private val thirdLabel: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        DropdownMenuItem({ Text(firstLabel) }, { expanded.value = false; onFirst() })
        DropdownMenuItem({ Text(secondLabel) }, { expanded.value = false; onSecond() })
        DropdownMenuItem({ Text(thirdLabel) }, { expanded.value = false; onThird() })
    }
}
