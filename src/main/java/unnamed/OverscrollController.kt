/*
 * Drives stretch-style edge effects for a scrollable area from drag and fling input. The pull
 * methods turn a pixel delta into a fraction of the view size, pull one edge effect with it and
 * report the pixels taken. animateVelocity lets stretched edges absorb fling velocity first, runs
 * the caller's fling, then turns any leftover velocity into an absorb and releases the edges.
 * viewSize, set by updateSize, is read by all of these, and writing redrawTrigger asks for a
 * redraw.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import kotlin.math.roundToInt

/**
 * color goes through colorToArgb once, when the edge effects are built; drawPadding reaches the
 * draw modifier only below SDK 31.
 */
class OverscrollController(
    context: Context,
    val owner: DensityProvider,
    color: Long,
    drawPadding: OverscrollPadding,
) {
    /**
     * Reset to false after every fling's leftover velocity has been handled.
     */
    var absorbed: Boolean = false

    // Packed pair of NaN floats: no position known yet
    var size: Long = 9205357640488583168L
    val edgeEffects = EdgeEffects(context, colorToArgb(color))
    /**
     * neverEqualPolicy makes every write of Unit count as a change, so each invalidate call
     * notifies readers.
     */
    val redrawTrigger = mutableStateOf(Unit, neverEqualPolicy())
    val enabled: Boolean = true

    /**
     * Container size packed as two floats, width in the high 32 bits and height in the low 32; it
     * stays 0 until updateSize runs.
     */
    var viewSize: Long = 0L

    var pendingSize: Long = -1L
    val flingEngine: OverscrollModifier

    init {
        val pointerInput = PointerInputElement(null, null, null, OverscrollPointerHandler(this, 0))
        flingEngine = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectDrawModifier(pointerInput, this, edgeEffects)
        } else {
            EdgeEffectDrawModifier(pointerInput, this, edgeEffects, drawPadding)
        }
    }

    /**
     * Calls onRelease on every edge effect that exists and requests a single redraw if any of them
     * is still animating. The || keeps an earlier true from being overwritten by a later finished
     * effect.
     */
    fun release() {
        var needsInvalidation = false
        edgeEffects.left?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished
        }
        edgeEffects.top?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        edgeEffects.right?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        edgeEffects.bottom?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        if (needsInvalidation) invalidate()
    }

    /**
     * While isSizeEmpty reports the view size as empty, the fling goes straight to performFling
     * with no edge handling. The leftover velocity is newVelocity minus what performFling returns.
     */
    suspend fun animateVelocity(
        velocity: PackedVelocity,
        performFling: suspend (PackedVelocity) -> PackedVelocity
    ) {
        if (isSizeEmpty(viewSize)) {
            performFling(velocity)
            return
        }
        // Stretched edges consume part of the fling before it reaches the content
        val remainingX = when {
            // The x axis uses the right and bottom effects and the width from the high half of
            // viewSize. In the bottom case the velocity is negated going in and the result negated
            // coming out, so for x = 500 absorbFling receives -500.
            EdgeEffects.isStretched(edgeEffects.right) && velocity.x < 0f ->
                absorbFling(edgeEffects.getOrCreateRight(), velocity.x, Float.fromBits((viewSize shr 32).toInt()), owner)
            EdgeEffects.isStretched(edgeEffects.bottom) && velocity.x > 0f ->
                -absorbFling(edgeEffects.getOrCreateBottom(), -velocity.x, Float.fromBits((viewSize shr 32).toInt()), owner)
            else -> 0f
        }
        val remainingY = when {
            EdgeEffects.isStretched(edgeEffects.left) && velocity.y < 0f ->
                absorbFling(edgeEffects.getOrCreateLeft(), velocity.y, Float.fromBits((viewSize and 0xffffffffL).toInt()), owner)
            EdgeEffects.isStretched(edgeEffects.top) && velocity.y > 0f ->
                -absorbFling(edgeEffects.getOrCreateTop(), -velocity.y, Float.fromBits((viewSize and 0xffffffffL).toInt()), owner)
            else -> 0f
        }
        // A packedValue of 0 means no edge absorbed any velocity, so no redraw is requested.
        val consumed = velocityOf(remainingX, remainingY)
        if (consumed.packedValue != 0L) invalidate()
        val newVelocity = velocity - consumed
        val leftover = newVelocity - performFling(newVelocity)
        absorbed = false
        // The sign of the leftover x picks the effect. For leftover.x = -120.4, roundToInt gives
        // -120, which is negated to an absorb velocity of 120 on the bottom effect.
        if (leftover.x > 0f) {
            val effect = edgeEffects.getOrCreateRight()
            val absorbVelocity = leftover.x.roundToInt()
            // Below SDK 31, an absorb is started only on an effect that has finished.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        } else if (leftover.x < 0f) {
            val effect = edgeEffects.getOrCreateBottom()
            val absorbVelocity = -(leftover.x.roundToInt())
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        }
        if (leftover.y > 0f) {
            val effect = edgeEffects.getOrCreateLeft()
            val absorbVelocity = leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        } else if (leftover.y < 0f) {
            val effect = edgeEffects.getOrCreateTop()
            val absorbVelocity = -(leftover.y.roundToInt())
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        }
        // Releasing afterwards lets pulled edges recover and requests a redraw if any of them is
        // still animating.
        release()
    }

    // Position relative to the view size, packed as two floats; falls back to the center
    val offsetRatio: Long
        get() {
            var position = size
            // Masking clears both sign bits, so a size equal to the initial value with either sign
            // falls back to the center of viewSize. The center gives a ratio of 0.5 on both axes.
            if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
                position = sizeCenter(viewSize)
            }
            val ratioX = Float.fromBits((position shr 32).toInt()) / Float.fromBits((viewSize shr 32).toInt())
            val ratioY = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((viewSize and 0xffffffffL).toInt())
            // Packed like viewSize, with the x ratio high and the y ratio low.
            return (ratioY.toRawBits().toLong() and 0xffffffffL) or (ratioX.toRawBits().toLong() shl 32)
        }

    fun invalidate() {
        // enabled is always true here, so every call writes the trigger.
        if (enabled) redrawTrigger.value = Unit
    }

    /**
     * Below SDK 31 every distance counts as 0, so the result is false there.
     */
    fun hasActiveEdge(): Boolean =
        (edgeEffects.left?.let { if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f } ?: 0f) != 0f ||
                (edgeEffects.top?.let { if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f } ?: 0f) != 0f ||
                (edgeEffects.right?.let { if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f } ?: 0f) != 0f ||
                (edgeEffects.bottom?.let { if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f } ?: 0f) != 0f

    /**
     * Reads the y delta from the low half, divides it by the height and pulls the top effect with
     * the negated fraction, at displacement 1 - ratioX. With height 1000 and a delta of -50, the
     * pull is 0.05. If the effect takes all of it, consumed is -50.
     */
    fun pullLeftEdge(scrollAvailable: Long): Float {
        val ratioX = Float.fromBits((offsetRatio shr 32).toInt())
        val deltaBits = (scrollAvailable and 0xffffffffL).toInt()
        val pull = Float.fromBits(deltaBits) / Float.fromBits((viewSize and 0xffffffffL).toInt())
        val effect = edgeEffects.getOrCreateTop()
        var delta = -pull
        val displacement = 1f - ratioX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            delta = EdgeEffectApi31.onPullDistance(effect, delta, displacement)
        } else {
            effect.onPull(delta, displacement)
        }
        val consumed = Float.fromBits((viewSize and 0xffffffffL).toInt()) * -delta
        // Below SDK 31 the distance counts as 0, and delta is still -pull, so consumed equals the
        // full input delta. While an effect still holds a distance, the whole delta is reported as
        // taken.
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Same steps as pullLeftEdge, but it reads the x delta from the high half, divides by the
     * width and pulls the right effect without negation, at displacement 1 - ratioY.
     */
    fun pullTopEdge(scrollAvailable: Long): Float {
        val ratioY = Float.fromBits((offsetRatio and 0xffffffffL).toInt())
        val deltaBits = (scrollAvailable shr 32).toInt()
        var delta = Float.fromBits(deltaBits) / Float.fromBits((viewSize shr 32).toInt())
        val effect = edgeEffects.getOrCreateRight()
        val displacement = 1f - ratioY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            delta = EdgeEffectApi31.onPullDistance(effect, delta, displacement)
        } else {
            effect.onPull(delta, displacement)
        }
        val consumed = Float.fromBits((viewSize shr 32).toInt()) * delta
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Reads the x delta, divides by the width and pulls the bottom effect with the negated
     * fraction, at displacement ratioY. Multiplying by -delta restores the sign of the input.
     */
    fun pullRightEdge(scrollAvailable: Long): Float {
        val ratioY = Float.fromBits((offsetRatio and 0xffffffffL).toInt())
        val deltaBits = (scrollAvailable shr 32).toInt()
        val pull = Float.fromBits(deltaBits) / Float.fromBits((viewSize shr 32).toInt())
        val effect = edgeEffects.getOrCreateBottom()
        var delta = -pull
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            delta = EdgeEffectApi31.onPullDistance(effect, delta, ratioY)
        } else {
            effect.onPull(delta, ratioY)
        }
        val consumed = Float.fromBits((viewSize shr 32).toInt()) * -delta
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Reads the y delta, divides by the height and pulls the left effect with the unnegated
     * fraction, at displacement ratioX.
     */
    fun pullBottomEdge(scrollAvailable: Long): Float {
        val ratioX = Float.fromBits((offsetRatio shr 32).toInt())
        val deltaBits = (scrollAvailable and 0xffffffffL).toInt()
        var delta = Float.fromBits(deltaBits) / Float.fromBits((viewSize and 0xffffffffL).toInt())
        val effect = edgeEffects.getOrCreateLeft()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            delta = EdgeEffectApi31.onPullDistance(effect, delta, ratioX)
        } else {
            effect.onPull(delta, ratioX)
        }
        val consumed = Float.fromBits((viewSize and 0xffffffffL).toInt()) * delta
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Sizes are compared through sizeEquals before viewSize is overwritten, so both checks see the
     * old value.
     */
    fun updateSize(sizeValue: Long) {
        val oldWasZero = sizeEquals(viewSize, 0L)
        val sameSize = sizeEquals(sizeValue, viewSize)
        viewSize = sizeValue
        if (!sameSize) {
            // Rounded to whole pixels and packed as two ints
            val width = Float.fromBits((sizeValue shr 32).toInt()).roundToInt()
            val intSize = (Float.fromBits((sizeValue and 0xffffffffL).toInt()).roundToInt().toLong() and 0xffffffffL) or
                    (width.toLong() shl 32)
            edgeEffects.containerSize = intSize
            // The left and top effects get (width, height), while the right and bottom effects get
            // (height, width).
            edgeEffects.left?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            edgeEffects.top?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            edgeEffects.right?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            edgeEffects.bottom?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            edgeEffects.leftSecondary?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            edgeEffects.topSecondary?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            edgeEffects.rightSecondary?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            edgeEffects.bottomSecondary?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
        }
        // Release only when the size actually changed from a nonzero one, so the first layout from
        // 0 does not release the edges.
        if (!oldWasZero && !sameSize) release()
    }
}
