/*
 * Runs a decay fling from the starting velocity and returns the velocity left when the fling ends
 * or is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Fling animation job
 */
class FlingAnimationJob(
    private val initialVelocity: Float,
    private val scope: or0,
    private val decay: db4
) {

    suspend operator fun invoke(): Float {
        // Magnitudes of 1 or less skip the animation, and so does NaN because the comparison is
        // then false; for example -0.5 returns -0.5 unchanged.
        if (!(abs(initialVelocity) > 1f)) return initialVelocity

        val velocityState = f24()
        velocityState.U = initialVelocity

        val animatable = f24()
        val target = nu.b(0f, initialVelocity, 28)

        try {
            val spec = scope.a
            val body = a3(animatable, decay, velocityState, scope)
            c81.f(target, spec, false, body)
        } catch (e: CancellationException) {
            // On cancellation the remaining velocity is taken from the animation state
            velocityState.U = (target.a() as Number).toFloat()
        }

        return velocityState.U
    }
}
