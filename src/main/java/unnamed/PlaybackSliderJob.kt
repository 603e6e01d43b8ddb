/*
 * Turns multi-pointer drags and pinches into pan and zoom on a PlaybackSliderState. Each gesture
 * reads a distance threshold from coordinator.currentZoom() and waits for a first down. It then
 * loops over pointer events, deriving a zoom factor from two span dimensions, a span-weighted
 * rotation and a pan from the difference of two centroids. That motion accumulates until zoom,
 * rotation or pan passes the threshold. After that, each event's pan and zoom are written to owner
 * and moved pointers are consumed, until no pointer is measured.
 */
package unnamed

import kotlin.math.abs

private suspend fun FrameDelayDensity.playbackSliderJob(owner: PlaybackSliderState) {
    awaitEachGesture {
        val threshold = coordinator.currentZoom()
        var gestureOffset = OffsetValue.Zero
        var gestureScale = 1f
        var gestureRotation = 0f
        var hasExceededSlop = false
        var useCurrentCentroid = false

        // Passing false lets the gesture start even when another handler already consumed the
        // down.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            val pressed = event.activePointers()
            // Any pointer reporting isPlaying abandons the whole gesture, and nothing more is
            // applied to owner.
            if (pressed.any { it.isPlaying() }) {
                return@awaitEachGesture
            }
            val baselineSpan = dimension(event, useYAxis = true)
            val currentSpan = dimension(event, useYAxis = false)
            // A zero span on either side yields factor 1, which avoids division by zero with one
            // pointer: spans 120 and 100 give 1.2.
            val frameZoom = if (baselineSpan == 0f || currentSpan == 0f) {
                1f
            } else {
                baselineSpan / currentSpan
            }
            val pressedCount = pressed.filter { it.active && it.measured }.size

            var frameRotation = if (pressedCount < 2) {
                0f
            } else {
                val baselineCentroid = centroid(event, useYAxis = true)
                val currentCentroid = centroid(event, useYAxis = false)
                var weightedRotation = 0f
                var totalWeight = 0f
                pressed.forEach { pointer ->
                    if (!pointer.active || !pointer.measured) {
                        return@forEach
                    }
                    val previous = pointer.origin
                    val current = pointer.position
                    val previousVector = previous - currentCentroid
                    val currentVector = current - baselineCentroid
                    var delta = angleOf(currentVector) - angleOf(previousVector)
                    val span = (currentVector + previousVector).length / 2f
                    // Wraps the angle change into -180..180, so crossing the boundary counts as a
                    // small turn: 190 becomes -170.
                    if (delta > 180f) {
                        delta -= 360f
                    } else if (delta < -180f) {
                        delta += 360f
                    }
                    // Weighting by span lets pointers far from the centroid dominate the averaged
                    // rotation.
                    weightedRotation += delta * span
                    totalWeight += span
                }
                if (totalWeight == 0f) 0f else weightedRotation / totalWeight
            }

            val centroidValue = centroid(event, useYAxis = true)
            val frameOffset = if (OffsetValue.same(centroidValue, OffsetValue.Unspecified)) {
                OffsetValue.Zero
            } else {
                centroidValue - centroid(event, useYAxis = false)
            }

            // Accumulate motion until it passes the touch slop
            if (!hasExceededSlop) {
                gestureScale *= frameZoom
                gestureRotation += frameRotation
                gestureOffset = gestureOffset + frameOffset
                val centroidSize = dimension(event, useYAxis = false)
                val zoomMotion = abs(1f - gestureScale) * centroidSize
                // Converts accumulated degrees to arc length at the span radius, so rotation is
                // measured against the same distance threshold as pan and zoom.
                val rotationMotion = abs(3.1415927f * gestureRotation * centroidSize / 180f)
                val panMotion = gestureOffset.length
                if (zoomMotion > threshold || rotationMotion > threshold || panMotion > threshold) {
                    hasExceededSlop = true
                    useCurrentCentroid = false
                }
            }

            if (hasExceededSlop) {
                val currentCentroid = centroid(event, useYAxis = false)
                if (useCurrentCentroid) {
                    frameRotation = 0f
                }
                if (frameRotation != 0f || frameZoom != 1f || !OffsetValue.same(frameOffset, OffsetValue.Zero)) {
                    // Clamped to 0.5..10: zoom 8 times a frame factor of 1.5 gives 12, which is
                    // stored as 10.
                    val nextZoom = (owner.zoom.value * frameZoom).coerceIn(0.5f, 10f)
                    val currentOffset = owner.offsetState.value
                    owner.offsetState.value = currentOffset + frameOffset
                    owner.zoom.value = nextZoom
                }
                // Only pointers whose offsetOf is nonzero are consumed, leaving stationary ones
                // for other handlers.
                pressed.forEach { pointer ->
                    if (offsetOf(pointer).let { !OffsetValue.same(it, OffsetValue.Zero) }) {
                        pointer.consume()
                    }
                }
            }
        } while (pressed.any { it.measured })
    }
}
