/*
 * Turns mouse-wheel style scroll events into drag events and, once a drag stops, into a fling.
 * onScrollEvent sums each event's scroll deltas, scales them by platform scroll factors and queues
 * a DragEvent on velocityChannel only if the list can move that way. onDragStopped drains that
 * channel into two per-axis velocity trackers and runs the scroll through runScroll. It then hands
 * a packed velocity to onFling. The companion's helpers read the same channel and update the
 * Holder and LongRef objects that onDragStopped creates, so those objects are the state the scroll
 * block and the helpers share.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.math.min

class FlingBehavior(
    val density: VariantHolder,
    playerState: PlayerState,
    val viewConfigHolder: CameraBackendConfig,
    scrollConfig: ScrollConfig,
    measurable: Measurable,
    val scrollState: ScrollStateHolder
) : ScrollGestureNode(playerState, scrollConfig, measurable) {

    /**
     * Filled by onScrollEvent and drained by onDragStopped and awaitDragWithin; the capacity is
     * Int.MAX_VALUE.
     */
    val velocityChannel: ObserverHandle = ChannelFactory.create(Int.MAX_VALUE)
    var pointerState: JobHandle? = null

    override fun onScrollEvent(event: Clock): Boolean {
        val measurable = densityProvider as Measurable
        val viewConfig = viewConfigHolder.viewConfiguration as ViewConfiguration
        // Above API 26 the factors come from ViewConfiguration; otherwise both axes use 64f
        // converted through measurable.toPixels.
        val defaultMaxFling = if (Build.VERSION.SDK_INT > 26) ReceiverCompat.verticalScrollFactor(viewConfig) else measurable.toPixels(64f)
        val defaultMaxFlingOffPlatten = if (Build.VERSION.SDK_INT > 26) ReceiverCompat.horizontalScrollFactor(viewConfig) else measurable.toPixels(64f)

        // Negating flips direction: a y delta of 1 with a factor of 64 becomes an offset of -64.
        val fXy = -defaultMaxFling
        val fRx = -defaultMaxFlingOffPlatten

        // All pointer changes in one event are summed as packed pairs, so simultaneous deltas add
        // together.
        var vectorSpeeds = FloatBits(0L)
        for (change in event.changes) {
            vectorSpeeds = FloatBits(FloatBits.add(vectorSpeeds.packed, change.scrollDelta))
        }

        // The packed value holds x in the high 32 bits and y in the low 32 bits.
        val currentVelocityX = Float.fromBits((vectorSpeeds.packed shr 32).toInt())
        val currentVelocityY = Float.fromBits((vectorSpeeds.packed and 0xffffffffL).toInt())

        val adjustedVelocityX = currentVelocityX * fRx
        val adjustedVelocityY = currentVelocityY * fXy

        val newVelocityVector = (adjustedVelocityX.toRawBits().toLong() shl 32) or
            (adjustedVelocityY.toRawBits().toLong() and 0xffffffffL)
        // The low 32 bits of the result are read back as the single-axis amount whose sign decides
        // the direction check below.
        val xyLargerValue = density.pickLargerMagnitude(newVelocityVector)
        val xLowerValue = VariantHolder.lowBitsToFloat(xyLargerValue)

        val canFling = with(scrollState) {
            val direction = state.toScrollDelta(xLowerValue)
            // A zero amount never queues anything and falls through to fallbackResult.
            if (direction < 0) state.controller.canScrollBackward() else if (direction > 0) state.controller.canScrollForward() else false
        }

        return if (canFling) {
            val velocity = CollectionUtils.firstOf(event.changes) as PointerChange
            val velocityCoroutineScope = DragEvent(newVelocityVector, velocity.uptimeMillis)
            // The event is consumed only if the offer did not return FailedResult; the first
            // change supplies the timestamp.
            velocityChannel.offer(velocityCoroutineScope) !is FailedResult
        } else {
            fallbackResult
        }
    }

    /**
     * Feeds the stop event and any queued events into the trackers before scrolling, then computes
     * the fling velocity afterwards.
     */
    suspend fun onDragStopped(event: DragEvent, flingThreshold: Float, maxSpeed: Float) {
        val trackers = velocityTracker as AxisTrackers
        // Kept in a Holder so the block run by runScroll and awaitDragWithin can replace the
        // event.
        val latestEvent = Holder()
        latestEvent.value = event
        val time = event.timeMillis
        val offset = event.offset
        val xOffset = trackers.xTracker as AxisVelocityTracker
        val localYSticky = trackers.yTracker as AxisVelocityTracker
        xOffset.addPoint(Float.fromBits((offset shr 32).toInt()), time)
        localYSticky.addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)

        // Events queued since the stop are merged into one with plus and recorded as a single
        // tracker point.
        val pending = collectLatestOffset(velocityChannel)
        if (pending != null) {
            val pendingTime = pending.timeMillis
            val pendingOffset = pending.offset
            xOffset.addPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            localYSticky.addPoint(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            latestEvent.value = (latestEvent.value as DragEvent).plus(pending)
        }

        val targetOffset = LongRef()
        targetOffset.value = density.pickLargerMagnitude((latestEvent.value as DragEvent).offset)

        // When the chosen offset is judged near half by density, there is nothing to scroll and no
        // fling is started.
        if (density.isNearHalf(targetOffset.value)) {
            return
        }

        val springHolder = Holder()
        springHolder.value = density.getDefaultSpring()

        // The holders, thresholds and this behavior go into one block, so its updates reach
        // targetOffset and latestEvent.
        runScroll(ak3(
            this,
            springHolder,
            targetOffset,
            latestEvent,
            flingThreshold,
            maxSpeed,
            null
        ))

        // Float.MAX_VALUE is passed as the limit, so the tracked velocities are not capped.
        val defaultStartFling = VelocityMath.pack(xOffset.velocity(Float.MAX_VALUE), localYSticky.velocity(Float.MAX_VALUE))
        var xyZeroPair = defaultStartFling

        // Zero tracked velocity means no movement was recorded, so a velocity is built from the
        // offset instead.
        if (xyZeroPair == 0L) {
            // Example: an absolute low value of 500 gives 5, or maxSpeed if that is smaller.
            val speed = min(density.absLowFloat(targetOffset.value) / 100f, maxSpeed)
            // That speed is combined with the offset's sign and then with 1000 through
            // scaleLowBits.
            val xyZeroLongs = density.scaleLowBits(1000f, density.scaleLowBits(speed, density.signumLowBits(targetOffset.value)))
            val xZeroPair = VariantHolder.lowBitsToFloat(xyZeroLongs)
            // A zero result stays 0L; otherwise orientationProvider chooses whether the value goes
            // on the y or x axis.
            xyZeroPair = if (xZeroPair == 0f) {
                0L
            } else if ((density.orientationProvider as () -> Any?)() as Boolean) {
                VelocityMath.pack(0.0f, xZeroPair)
            } else {
                VelocityMath.pack(xZeroPair, 0.0f)
            }
        }

        (onFling as suspend (PackedVelocity) -> Any?)(PackedVelocity(xyZeroPair))
    }

    companion object {
        @JvmStatic
        suspend fun awaitDragWithin(
            behavior: FlingBehavior,
            event: Holder,
            offset: LongRef,
            spring: Holder,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false at once without waiting.
            if (timeoutMillis < 0) {
                return false
            }

            val t = Logger.toDuration(timeoutMillis, TimeScale.MILLISECONDS)
            // Waits at most the timeout for the next queued event; a null result means none
            // arrived in time.
            val localYSticky = ComposerUtils.withTimeout(DelayUtils.durationToNanos(t), j4(behavior, null, 14.toByte())) as DragEvent?

            if (localYSticky != null) {
                val time = localYSticky.timeMillis
                val nextOffset = localYSticky.offset
                event.value = DragEvent(nextOffset, time)
                // The shared holders are overwritten so the caller's loop sees the newest event,
                // offset and spring.
                offset.value = behavior.density.pickLargerMagnitude(nextOffset)
                spring.value = behavior.density.getDefaultSpring()

                val trackers = behavior.velocityTracker as AxisTrackers
                (trackers.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((nextOffset shr 32).toInt()), time)
                (trackers.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((nextOffset and 0xffffffffL).toInt()), time)

                // Returns true only if the new offset is not near half, so a caller keeps dragging
                // only while movement remains.
                return !behavior.density.isNearHalf(offset.value)
            }
            return false
        }

        @JvmStatic
        fun collectLatestOffset(p: ObserverHandle): DragEvent? {
            val source = xj3(p, 0.toByte())
            var result: DragEvent? = null
            // Folds every queued event with plus; it returns null when the channel holds nothing.
            val directExpression = AppLog.iterate(vx3(source, null))
            while (directExpression.hasNext()) {
                val yj = directExpression.next() as DragEvent
                result = if (result != null) result.plus(yj) else yj
            }
            return result
        }
    }
}
