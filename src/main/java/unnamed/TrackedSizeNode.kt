/*
 * Serves as both a Coil size resolver and a Compose layout modifier. measure records each incoming
 * constraint set. size() suspends while the recorded constraints are zero and resumes once a later
 * measurement supplies non-zero ones. It then converts the maximum bounds into a Coil Size.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TrackedSizeNode : SizeResolver, LayoutModifier {
    /**
     * Starts at zero, so size() called before the first measurement suspends.
     */
    var constraints = Constraints.fixed(0, 0)

    var waiters = ArrayList<Continuation<Unit>>()

    // Waits until non-zero constraints are known, then maps the max bounds to a size.
    override suspend fun size(): Size {
        if (constraints.isZero) {
            var continuation: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    waiters.add(it)
                }
            } finally {
                // Runs on cancellation too; after a normal resume the list has already been
                // swapped, so this removal finds nothing.
                waiters.remove(continuation)
            }
        }
        val current = constraints
        val maxWidth = current.maxWidth
        // For example, a max width of 300 gives Dimension(300), while an unbounded width gives
        // Undefined.
        val width = if (maxWidth != Constraints.Infinity) Dimension(maxWidth) else Dimension.Undefined
        val maxHeight = current.maxHeight
        val height = if (maxHeight != Constraints.Infinity) Dimension(maxHeight) else Dimension.Undefined
        return Size(width, height)
    }

    // Stores the latest constraints and resumes pending callers once they are non-zero.
    fun updateConstraints(constraints: Constraints) {
        this.constraints = constraints
        if (!constraints.isZero) {
            // The list is swapped before resuming, so a waiter added during a resume goes into the
            // fresh list rather than the one being iterated.
            val pending = waiters
            if (pending.isNotEmpty()) {
                waiters = ArrayList()
                for (waiter in pending) {
                    waiter.resume(Unit)
                }
            }
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Constraints are recorded before measuring; the child gets them unchanged and is placed
        // at the origin at its own size.
        updateConstraints(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
