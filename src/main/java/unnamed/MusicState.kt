package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * The mini bar's play button state: how often the button was pressed (intState, keying the bounce
 * effect) and the scale of its icon.
 */
class MusicState {
    @JvmField val intState: MutableIntState = mutableIntStateOf(0)
    @JvmField val iconScale = Animatable(1f)
}

/**
 * The mini bar's effects on its MusicState: keyed on isPlaying, the icon settles at full size; keyed
 * on the press count, the icon bounces back from 0.8 after each press.
 */
class MusicStateEffect(
    private val state: MusicState,
    private val isPlaying: Boolean?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(state: MusicState, continuation: Any?) : this(state, null, continuation)

    override suspend fun invoke(scope: CoroutineScope) {
        if (isPlaying != null) {
            state.iconScale.animateTo(1f, spring(0.55f, 500f))
        } else if (state.intState.intValue > 0) {
            state.iconScale.snapTo(0.8f)
            state.iconScale.animateTo(1f, spring(0.55f, 500f))
        }
    }
}
