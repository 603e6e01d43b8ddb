/*
 * The lyrics badge of a ranked track row (MusicItemComposable): the lyric icon at the caller's
 * size and tint, shown when the first argument is true. Written from its caller.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorratix.music.R

object LrcBadge {
    @JvmStatic fun render(show: Boolean, modifier: Modifier, color: Long, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) {
            if (show) {
                Icon(painterResource(R.drawable.ic_lyric_toggle), contentDescription = null, modifier = modifier, tint = color(color))
            }
        }
}
