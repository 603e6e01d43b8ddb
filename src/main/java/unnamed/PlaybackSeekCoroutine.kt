/*
 * Tracks one pointer from its first down event. Movement within touch slop is ignored, a mostly
 * horizontal move past slop starts seeking, a mostly vertical one abandons the gesture, and a
 * release seeks to the final x. Every seek goes through applySeekProgress. The flag marks an
 * active seek, so the finally block ends it only when a seek was started.
 */
package unnamed

import kotlin.math.abs
import androidx.compose.runtime.MutableState

// Handles a horizontal drag gesture that seeks the player. The seek state is
// reset and the finish callback invoked when the gesture ends or fails.
internal class PlaybackSeekCoroutine(
    private val playerController: AlphaProvider,
    private val flag: MutableState<Boolean>,
    private val container: SearchQuery,
    private val range: FloatRange,
    private val reversed: Boolean,
    private val progressBar: AudioPlayer,
    private val valueState: MutableState<(Any?) -> Unit<Float, Unit>>,
    private val loader: MutableState<() -> Unit<Unit>>,
) {

    suspend operator fun invoke(scope: TimeoutScope) {
        val lastHit = PointerChanges.awaitFirst(scope)
        var wasPlaying = false
        try {
            while (true) {
                val changes = scope.awaitFrame(Timeline.Main).changes
                // Stops once the tracked pointer is absent from the frame; finally still ends any
                // seek already started.
                val change = changes.firstOrNull { it.id == lastHit.id } ?: break
                val position = change.position
                if (change.pressed) {
                    if (wasPlaying) {
                        // The upper 32 bits of the packed position hold x as float bits.
                        applySeekProgress(container, range, reversed, progressBar, valueState, Float.fromBits((position shr 32).toInt()))
                        change.consume()
                    } else {
                        // Slop is measured from the initial down position, not from the previous
                        // frame.
                        val delta = FloatBits.subtract(position, lastHit.position)
                        if (FloatBits.magnitude(delta) > scope.sizeInfo().touchSlop()) {
                            // Only a mostly horizontal movement starts a seek
                            if (abs(Float.fromBits((delta shr 32).toInt())) > abs(Float.fromBits((delta and 0xffffffffL).toInt()))) {
                                flag.value = true
                                playerController.startSeek()
                                applySeekProgress(container, range, reversed, progressBar, valueState, Float.fromBits((position shr 32).toInt()))
                                change.consume()
                                wasPlaying = true
                            } else {
                                break
                            }
                        }
                    }
                } else {
                    // A tap released before crossing slop still starts a seek, so the player jumps
                    // to the tapped x.
                    if (!wasPlaying) {
                        flag.value = true
                        playerController.startSeek()
                    }
                    applySeekProgress(container, range, reversed, progressBar, valueState, Float.fromBits((position shr 32).toInt()))
                    change.consume()
                    break
                }
            }
        } finally {
            if (flag.value) {
                flag.value = false
                playerController.endSeek()
                loader.value()
            }
        }
    }

    private fun applySeekProgress(
        container: SearchQuery,
        range: FloatRange,
        reversed: Boolean,
        progressBar: AudioPlayer,
        valueState: MutableState<(Any?) -> Unit<Float, Unit>>,
        value: Float,
    ) {
        // Width is the upper half of size, coerced to at least 1 so a zero width cannot divide by
        // zero; x 150 on width 300 gives 0.5.
        var f = value / (((container.size shr 32).toInt()).coerceAtLeast(1))
        if (f < 0.0f) f = 0.0f
        val clamped = if (f > 1.0f) 1.0f else f
        val span = (range.end - range.start) * clamped
        // With range 0..10 and fraction 0.2, reversed seeks to 2 and otherwise to 8, so the
        // unreversed direction runs from end to start.
        progressBar.seekTo(if (reversed) range.start + span else range.end - span)
        valueState.value(progressBar.position())
    }

}
