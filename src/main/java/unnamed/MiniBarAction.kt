package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.launch

/**
 * A mini bar control's click: a haptic tick, then kind 13 (play/pause) counts the press on the
 * button's MusicState, kind 12 (next) nudges the skip icon through the AnimationHolder; then the
 * action itself.
 */
class MiniBarAction(
    private val haptic: HapticFeedback,
    private val target: Any,
    private val onClick: () -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        if (kind == 13.toByte()) {
            val state = target as MusicState
            state.intState.intValue = state.intState.intValue + 1
        } else {
            val holder = target as AnimationHolder
            @Suppress("UNCHECKED_CAST")
            val offset = holder.offsetAnimatable as androidx.compose.animation.core.Animatable<Float, *>
            holder.scope.launch {
                offset.snapTo(6f)
                offset.animateTo(0f, spring(0.55f, 500f))
            }
        }
        onClick()
    }
}
