/*
 * A suspending scope tied to a pointer-handling node, which is also the continuation that resumes
 * the waiting caller. On completion it removes itself from the node's dispatcher, then resumes the
 * caller. A block waits through awaitFrame, which records the requested pass and stores the
 * continuation. runWithDelay starts a timer that fails that stored continuation with a timeout
 * exception. All density and size conversions go to the node.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class TimeoutScope<R>(
    val coroutineScope: PointerHandlerNode,
    val resumeCont: CancellableContinuation<R>
) : DensityConverter, Continuation<R> {
    /**
     * Set by awaitFrame. The timer in runWithDelay resumes this continuation with an exception, so
     * a timeout only interrupts a block that is suspended in awaitFrame.
     */
    var continuation: CancellableContinuation<Any?>? = null

    var pass: Timeline = Timeline.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        // The removal is done under the node's lock, and the caller is resumed only after the lock
        // is released.
        synchronized(coroutineScope.lock) {
            coroutineScope.dispatcher.remove(this)
        }
        resumeCont.resumeWith(result)
    }

    suspend fun <T> runWithDelay(delayMillis: Long, block: suspend TimeoutScope<R>.() -> T): T {
        if (delayMillis <= 0L) {
            continuation?.resumeWithException(TimeoutExceededException(delayMillis))
        }
        // The timer runs in the node's own scope, not in the caller's.
        val job = coroutineScope.scope.launch {
            delay(delayMillis)
            continuation?.resumeWithException(TimeoutExceededException(delayMillis))
        }
        try {
            return block()
        } finally {
            // The timer is cancelled in finally, so it stops whether the block returns or throws.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun <T> runWithDelayOrNull(delayMillis: Long, block: suspend TimeoutScope<R>.() -> T): T? {
        return try {
            runWithDelay(delayMillis, block)
        } catch (e: TimeoutExceededException) {
            null
        }
    }

    override fun textScale(): Float = coroutineScope.textScale()

    /**
     * Multiplies by the node's pixel ratio: 2 at a ratio of 3 gives 6.
     */
    override fun toPx(value: Float): Float = coroutineScope.pixelRatio() * value

    override fun toTextUnit(value: Float): Long = coroutineScope.toTextUnit(value)

    override fun sizeToDp(size: Long): Long = coroutineScope.sizeToDp(size)

    override fun textUnitToPx(value: Long): Float = coroutineScope.textUnitToPx(value)

    override fun roundToPx(value: Float): Int = coroutineScope.roundToPx(value)

    override fun pixelRatio(): Float = coroutineScope.pixelRatio()

    override fun sizeToPx(size: Long): Long = coroutineScope.sizeToPx(size)

    override fun textUnitToDp(value: Long): Float = coroutineScope.textUnitToDp(value)

    override fun pxToTextUnit(value: Float): Long = coroutineScope.pxToTextUnit(value)

    override fun toDpFromInt(value: Int): Float = coroutineScope.toDpFromInt(value)

    override fun pxToDp(value: Float): Float = coroutineScope.pxToDp(value)

    suspend fun awaitFrame(nextPass: Timeline): Any? =
        suspendCancellableCoroutine { newCont ->
            this.pass = nextPass
            this.continuation = newCont
        }

    // Half of the amount by which the minimum target size exceeds the node size, per axis, packed as two floats.
    fun touchPadding(): Long {
        val minSize = coroutineScope.sizeToPx(ownerNode(coroutineScope).sizeInfo.size)
        val size = coroutineScope.size
        // The minimum size packs float bits in each half, while the node size packs integers, so
        // only the minimum is read with fromBits. For example, a minimum width of 48 and a node
        // width of 40 give (48 - 40) / 2 = 4, and a wider node gives 0.
        val x = max(0f, Float.fromBits((minSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val y = max(0f, Float.fromBits((minSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun sizeInfo(): SizeInfo = ownerNode(coroutineScope).sizeInfo
}
