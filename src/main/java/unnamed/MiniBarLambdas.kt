package unnamed

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import kotlinx.coroutines.CoroutineScope

/** The mini control button's press effect: reports the pressed value to onPressChanged. */
class PressEffect(
    private val onPressChanged: (Any?) -> Unit,
    private val pressedState: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onPressChanged(pressedState.value)
    }
}

/** The mini control button's layer: scaled by the press animation. */
class PressScaleLayer(private val scale: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val s = scale.value as Float
        layer.scaleX = s
        layer.scaleY = s
    }
}

/** The mini bar card's layer: scaled by the press animation, fading out as the transition progresses. */
class GraphicsLayerBlock(
    private val progress: () -> Any?,
    private val press: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val s = press.value as Float
        layer.scaleX = s
        layer.scaleY = s
        layer.alpha = 1f - (progress() as Float)
    }
}

/** The value of a state, read when called. */
class Function0Wrapper(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** Whether the shared transition is on (the updated useSharedTransition state). */
class StateFlagLambda(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** Whether the shared transition is on, for the cover (its argument is not used). */
class Function1Holder(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = state.value
}

/** The mini bar's bounds transform: a 460 ms tween while the shared transition is on, a snap otherwise. */
@OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
class BoundsTransformSpec(@JvmField val cornerPx: Float, private val enabled: Any) : BoundsTransform {
    @Suppress("UNCHECKED_CAST")
    override fun transform(initialBounds: Rect, targetBounds: Rect): FiniteAnimationSpec<Rect> {
        val on = when (enabled) {
            is Function0<*> -> enabled() as Boolean
            else -> (enabled as (Any?) -> Any?)(null) as Boolean
        }
        return if (on) tween(460, 0, FastOutSlowInEasing) else snap()
    }
}

/** The transition's target state (kind 4) or its current segment (kind 5), for derivedStateOf. */
class PairMatcherHolder(private val transition: Transition<*>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (kind == 4.toByte()) transition.targetState else transition.segment
}

/** The shared-element key of the mini bar's cover. */
data class BoundColor(val id: Int?)

/** Sets a state to the given value (the mini bar's pressed state, from a control button's press). */
class StateUpdate(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The play button's semantics: a button. */
class TaggedLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
