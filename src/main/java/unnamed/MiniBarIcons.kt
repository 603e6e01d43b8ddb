/*
 * Draws the icons for the mini bar's play/pause and next buttons, each of which reads its animated
 * value when drawn. The play/pause icon is scaled by MusicState.iconScale. The next icon is moved
 * sideways by the AnimationHolder's offset, which MiniBarAction snaps to 6 and then springs back
 * to 0.
 */
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dorratix.music.R

/** The mini bar's play button icon: pause while playing, play otherwise, scaled by the button's MusicState. */
class PlaybackIconContent(private val state: MusicState, private val playing: Boolean, private val color: Long) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Icon(
            painterResource(if (playing) R.drawable.pause else R.drawable.play),
            stringResource(if (playing) R.string.content_description_pause else R.string.content_description_play),
            Modifier.size(20.dp).graphicsLayer {
                // The scale is read inside graphicsLayer, so when it changes, only the layer is
                // redrawn and the icon is not recomposed.
                scaleX = state.iconScale.value
                scaleY = state.iconScale.value
            },
            color(color),
        )
    }
}

/** The mini bar's next button icon, moved sideways by the AnimationHolder's offset. */
class TintedContent(private val color: Long, private val holder: AnimationHolder, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        // The offset value counts as dp, so the snap to 6 moves the icon 6 dp, rounded to whole
        // pixels, before the spring brings it back to 0.
        Icon(
            painterResource(R.drawable.next_song),
            stringResource(R.string.next),
            Modifier.size(18.dp).offset { IntOffset((holder.offsetAnimatable.value as Float).dp.roundToPx(), 0) },
            color(color),
        )
    }
}
