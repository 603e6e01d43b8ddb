/*
 * Runs one of five jobs chosen by the mode byte, each on the holder cast to the type that mode
 * expects. The jobs are an endlessly repeating float animation, a desktop lyric line update, a
 * list scroll, a snap to a target, and a step callback. The offset serves as the line, the scroll
 * position, the target key, the first tween argument, or a step sign, depending on the mode.
 */
package unnamed

import com.dorratix.music.desktoplyric.DesktopLyricService

class ParallelLyricTask(
    private val holder: Any,
    private var offset: Int,
    private val mode: Byte,
) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> {
                val self = holder as AnimatedValueHolder
                val started = self.progress.current()
                // The bounds run from the current progress to one unit above it.
                val animation = MusicComposables2.createFloatPairSpec(started, 0.01f)
                val ended = started + 1f
                val from: Any = started
                val to: Any = ended
                val value = ComposeScreens.pairC.toVector
                val init = (value.convert(from) as ValueVector?) ?: animation.lowerLimit
                val end = (value.convert(to) as ValueVector?) ?: animation.upperLimit
                val size = init.dimensions()
                var i = 0
                // Each dimension of the lower bound must not exceed the upper bound. The check
                // stops with an argument error at the first index where it does.
                while (i < size) {
                    if (!(init.component(i) <= end.component(i))) {
                        throwIllegalArgument(
                            "Lower bound must be no greater than upper bound on *all* dimensions. The provided lower bound: " +
                                    "$init is greater than upper bound $end on index $i"
                        )
                    }
                    i++
                }
                animation.lowerBound = init
                animation.upperBound = end
                // Pull the current value back inside the new bounds unless an animation is running.
                if (!animation.isRunning()) {
                    val copy = animation.clamp(animation.value())
                    if (copy != animation.value()) {
                        animation.state.current.value = copy
                    }
                }

                // A linear tween that repeats forever and restarts on each loop. Its frames go to
                // a FrameUpdater built on the holder.
                val anim = repeatForever(tweenSpec(offset, 2, EasingCurves.linear), RepeatStyle.Restart)
                val loopedEnded = ended
                val timer = FrameUpdater(self, 0)
                animation.runTo(loopedEnded, anim, onFrame = timer)
            }
            1 -> {
                val self = holder as DesktopLyricService
                self.updateLine(offset)
            }
            2 -> {
                val self = (holder as ListHolder).listState
                self.scrollTo(offset)
            }
            3 -> {
                val self: SnapTarget = holder as OffsetAnimator
                // Waits until the animator is idle, then applies the target computed for the
                // offset.
                self.awaitIdle()
                self.applyTarget(0.0f, self.targetFor(offset), true)
            }
            else -> {
                // The step callback fires only for an offset of 1 or -1. Any other value does
                // nothing.
                if (kotlin.math.abs(offset) == 1) {
                    (holder as StepController).onStep?.perform()
                }
            }
        }
    }
}
