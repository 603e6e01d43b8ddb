/*
 * Follows one pressed item, found again by id in each read of the current items, and turns its
 * position into a value within a range. runProgressSync loops until the item is gone or released.
 * Once movement past a threshold is mostly along the upper packed float, it sets loadingState,
 * starts the controller, and from then on feeds each position to applyProgress and calls play.
 * applyProgress scales the position by the node width into 0..1, maps it onto the range and passes
 * the stored value to the listener. The finally block clears loadingState and stops the controller
 * on every exit, cancellation included.
 */
package unnamed

import kotlin.math.absoluteValue
import androidx.compose.runtime.MutableState

private suspend fun PlaybackController.runProgressSync(
    controller: ScopeHolder,
    loadingState: MutableState<Boolean>,
    playerState: LayoutNode,
    volumeRange: VolumeRange,
    invertRange: Boolean,
    valueHolder: AnimatableFloat,
    listenerRef: MutableState<(Float) -> Unit>
) {
    // Becomes true once the gesture is taken over; until then each pressed read only tests the
    // threshold.
    var ready = false
    // Starting item: its id is matched in later reads and its position is the origin for the
    // threshold test.
    val track = DelayUtils.awaitCurrentTrack(this)

    try {
        while (true) {
            val currentTracks = setModeAndAwait(DispatcherSet.Main).items
            // The loop ends without applying anything when the item is no longer present.
            val matched = currentTracks.firstOrNull { it.id == track.id } ?: break
            val clamp = matched.position
            val pressed = matched.pressed

            if (pressed) {
                if (ready) {
                    applyProgress(playerState, volumeRange, invertRange, valueHolder, listenerRef, Float.fromBits((clamp shr 32).toInt()))
                    matched.play()
                } else {
                    // Movement since the start, still packed as two floats in one Long.
                    val offset = OffsetMath.minus(clamp, track.position)

                    if (OffsetMath.toSeconds(offset) > this.getCoordinator().durationSeconds) {
                        // Only a mostly horizontal drag takes over the gesture
                        if (!(Float.fromBits((offset shr 32).toInt()).absoluteValue > Float.fromBits((offset and 0xFFFFFFFFL).toInt()).absoluteValue)) {
                            break
                        }

                        // Set before starting the controller so the finally block knows it must
                        // stop it.
                        loadingState.value = true
                        controller.start()
                        applyProgress(playerState, volumeRange, invertRange, valueHolder, listenerRef, Float.fromBits((clamp shr 32).toInt()))
                        matched.play()
                        ready = true
                    }
                }
            } else {
                if (ready) {
                    applyProgress(playerState, volumeRange, invertRange, valueHolder, listenerRef, Float.fromBits((clamp shr 32).toInt()))
                    matched.play()
                } else {
                    // A release before the threshold is crossed still starts the controller and
                    // applies the final position once.
                    loadingState.value = true
                    controller.start()
                    applyProgress(playerState, volumeRange, invertRange, valueHolder, listenerRef, Float.fromBits((clamp shr 32).toInt()))
                    matched.play()
                }
                break
            }
        }
    } finally {
        if (loadingState.value) {
            loadingState.value = false
            controller.stop()
        }
    }
}

fun applyProgress(
    playerState: LayoutNode,
    volumeRange: VolumeRange,
    invertRange: Boolean,
    valueHolder: AnimatableFloat,
    listenerRef: MutableState<(Float) -> Unit>,
    rawValue: Float
) {
    // Width is the upper 32 bits of the packed size; the floor of 1 keeps the division from
    // dividing by zero.
    val width = (playerState.size shr 32).toInt().coerceAtLeast(1)
    var progress = rawValue / width

    // Example: width 200 and rawValue 50 give 0.25, rawValue -10 gives 0 and 260 gives 1.
    progress = when {
        progress < 0f -> 0f
        progress > 1f -> 1f
        else -> progress
    }

    val min = volumeRange.start
    val max = volumeRange.end
    val delta = max - min

    // With range 0..100 and progress 0.25, invertRange true gives 25 and false gives 75.
    val targetValue = if (invertRange) {
        min + delta * progress
    } else {
        max - delta * progress
    }

    valueHolder.set(targetValue)
    // The listener gets the value read back from the holder, not targetValue itself.
    listenerRef.value(valueHolder.get())
}
