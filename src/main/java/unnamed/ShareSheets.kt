/*
 * The playlist share sheet's pieces that the first commit calls but does not hold, written from
 * their calls in SharePlaylistContent and QqShareButton: the row and divider bridges, the row of
 * share tiles (ShareOptionsContent), the sheet button's label (ColoredContent) and the QQ tile's
 * action (ShareClickAction, as the song's QQ share in ShareMusicAction does it).
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ShareSheets {
    /** A Row with the caller's modifier and content. */
    @JvmStatic fun row(modifier: Modifier, content: Function3<RowScope, Composer, Int, Unit>, composer: Composer, changed: Int) =
        emit(composer) { Row(modifier) { content.invoke(this, currentComposer, 0) } }

    /** A horizontal divider in the given colour. */
    @JvmStatic fun divider(color: Long, composer: Composer) = emit(composer) { HorizontalDivider(color = color(color)) }
}

/** The share sheet's row of tiles: copy the link, share to Twitter, share to QQ. */
class ShareOptionsContent(
    private val backgroundColor: Long, private val context: Context, private val playlistName: String, private val count: Int,
    private val onClick: () -> Unit, private val scope: CoroutineScope, private val iconColor: Long,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = emit(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Column { CopyLinkContent(backgroundColor, iconColor, context, playlistName, count, onClick).invoke(this, currentComposer, 0) }
            Column { ShareCardLambda(iconColor, context, playlistName, count, onClick).invoke(this, currentComposer, 0) }
            Column { QqShareButton(iconColor, scope, onClick, context, playlistName, count).invoke(this, currentComposer, 0) }
        }
    }
}

/** The share sheet button's label (kind 3: cancel) in the given colour. */
class ColoredContent(@Suppress("UNUSED_PARAMETER") kind: Byte, private val color: Long) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = emit(composer) {
        Text(stringResource(R.string.cancel), color = color(color))
    }
}

/** The QQ tile: the playlist's share text goes to QQ as plain text ("QQ is not installed" otherwise), then the sheet closes. */
class ShareClickAction(
    private val scope: CoroutineScope, private val onShare: () -> Unit, private val context: Context,
    private val playlistName: String, private val count: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_playlist_text, playlistName, count))
                .setPackage("com.tencent.mobileqq").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, context.getString(R.string.qq_not_installed), Toast.LENGTH_SHORT).show()
            }
            onShare()
        }
    }
}
