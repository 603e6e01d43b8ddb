/*
 * Drives a TransitionController toward the state `from` at a given fraction, then suspends until
 * the controller's animation completes and calls finish. The PlaybackSession is reset, rewound to
 * 0 and given the fraction only when from and to differ; otherwise only pending work is cleared.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedValueJob(
    private val from: Any?,
    private val to: Any?,
    private val controller: TransitionController,
    private val animatable: PlaybackSession,
    private val fraction: Float
) {
    suspend fun run(scope: CoroutineScope) {
        val ctl = controller
        if (from != to) {
            ctl.cancelPending()
        } else {
            ctl.pendingTarget = null
            // When from equals to and the controller already shows that state, the job ends here
            // without touching the fraction or waiting.
            if (ctl.currentState.getValue() == from) return
        }
        val w = from == to
        if (!w) {
            animatable.reset(from)
            animatable.seekTo(0L)
            ctl.targetState.setValue(from)
            animatable.setProgress(fraction)
        }
        ctl.setFraction(fraction)
        // If animations are pending, a ControllerJob is launched in the caller's scope; otherwise
        // lastFrameTime is cleared to Long.MIN_VALUE.
        if (ctl.pendingAnimations.hasAny()) {
            scope.launch(block = ControllerJob(ctl, null, 11.toByte()))
        } else {
            ctl.lastFrameTime = Long.MIN_VALUE
        }
        ctl.awaitAnimation()
        ctl.finish()
    }
}
