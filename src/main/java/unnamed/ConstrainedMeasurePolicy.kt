/*
 * Lets a suspending caller wait for usable constraints while layout feeds them in. measure stores
 * each incoming value through setConstraints, which resumes every waiter parked in pending once
 * isConstrained returns false. awaitMeasure then turns the stored maximum width and height into
 * SizeBounds.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ConstrainedMeasurePolicy : MeasurePolicy2, CoroutineErrors {
    @JvmField
    var constraints = 0L
    /**
     * Holds the continuations of suspended awaitMeasure calls; setConstraints replaces this list
     * rather than clearing it.
     */
    var pending: ArrayList<CancellableContinuation<Unit>> = ArrayList<CancellableContinuation<Unit>>()

    override suspend fun awaitMeasure(): SizeBounds {
        // Waits until setConstraints receives constraints that are no longer constrained.
        if (MusicComposeUtils.isConstrained(constraints)) {
            var waiter: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    waiter = cont
                    pending.add(cont)
                }
            } finally {
                // Runs on both resume and cancellation; after a resume the waiter sits only in the
                // detached list, so this removal does nothing, while a cancelled waiter is taken
                // out here so it is never resumed later.
                val list = pending
                list.remove(waiter)
            }
        }
        // The check above runs once, so after a resume this reads whatever value setConstraints
        // last stored.
        val c = constraints
        val maxW = MusicComposeUtils.maxWidth(c)
        // Int.MAX_VALUE as the maximum means no limit, e.g. maxWidth 300 gives FixedBound(300)
        // while Int.MAX_VALUE gives Unbounded.
        val width: SizeBound = if (maxW != Int.MAX_VALUE) {
            FixedBound.validate(maxW)
            FixedBound(maxW)
        } else {
            Unbounded
        }
        val maxH = MusicComposeUtils.maxHeight(c)
        val height: SizeBound = if (maxH != Int.MAX_VALUE) {
            FixedBound.validate(maxH)
            FixedBound(maxH)
        } else {
            Unbounded
        }
        return SizeBounds(width, height)
    }

    fun setConstraints(value: Long) {
        constraints = value
        if (!MusicComposeUtils.isConstrained(value)) {
            val list = pending
            if (!list.isEmpty()) {
                // Swapping in a fresh list before resuming resumes each waiter once, and removals
                // from awaitMeasure's finally block hit the new list instead of the one being
                // iterated.
                pending = ArrayList<CancellableContinuation<Unit>>()
                val size = list.size
                var i = 0
                while (i < size) {
                    val c = list[i]
                    i++
                    c.resume(Unit)
                }
            }
        }
    }

    override fun measure(
        scope: MeasureScope,
        measurable: IntrinsicMeasurable,
        value: Long,
    ): MeasureResult {
        setConstraints(value)
        val placeable = measurable.measure(value)
        val w = placeable.width
        val h = placeable.height
        return scope.layout(w, h, emptyMap()) { placeable.placeAt(0, 0) }
    }
}
