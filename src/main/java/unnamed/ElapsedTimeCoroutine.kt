package unnamed

import androidx.compose.ui.unit.Velocity

/**
 * Runs a fling, letting the nested-scroll parent consume velocity before and after it,
 * and returns the velocity consumed in total.
 */
class ElapsedTimeCoroutine(private val s: hb4) {

    suspend fun measure(t: Velocity): Velocity {
        val preConsumed = s.f.dispatchPreFling(t)
        val remaining = t - preConsumed

        val left = s.a(remaining)

        val postConsumed = s.f.dispatchPostFling(remaining - left, left)

        // Example: t=100, preConsumed=20, left=30, postConsumed=10 gives 100-(30-10)=80 consumed.
        return t - (left - postConsumed)
    }
}
