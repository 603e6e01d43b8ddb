/*
 * Handles flings by running a FlingBlock under velocityHigherBound and reporting any leftover
 * velocity. performFling goes through settle, which calls runFling. approach settles an offset by
 * decay or by a target animation, depending on how far decay alone would carry the velocity.
 * Equality uses the three constructor values, comparing layoutSource by identity.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

class SpringAnimator(
    val layoutSource: LayoutSource,
    val flattenCallback: LayoutHierarchy,
    val forwardWeightsFlattened: SettleSpec,
) : Animator {

    val velocityHigherBound: MotionScale = DefaultMotionScale

    override suspend fun performFling(scope: FlingScope, initialVelocity: Float): Float =
        settle(scope, initialVelocity, {})

    suspend fun runFling(
        scope: OffsetScope,
        initialVelocity: Float,
        onRemaining: (Float) -> Unit,
    ): SettleResult {
        val result = withContext(
            velocityHigherBound,
            FlingBlock(this, initialVelocity, onRemaining, scope, null),
        )
        // Once the block finishes, callers are told that no offset remains.
        onRemaining(0f)
        return result
    }

    // Leftover velocity is only reported when the fling left some offset unconsumed
    suspend fun settle(
        scope: OffsetScope,
        initialVelocity: Float,
        onRemaining: (Float) -> Unit,
    ): Float {
        val result = runFling(scope, initialVelocity, onRemaining)
        // With remainingOffset 0, this returns 0 even if the state still has velocity.
        return if (result.remainingOffset != 0f) result.state.velocity else 0f
    }

    suspend fun approach(
        scope: OffsetScope,
        offset: Float,
        velocity: Float,
        listener: OffsetListener,
    ): SettleState {
        // A zero offset or zero velocity gives an idle state without animating.
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return idleState(offset, velocity)
        }
        val decay = flattenCallback
        // Decay on its own if it travels far enough, otherwise animate towards the target
        val animation = if (
            abs(DecayCalculator(decay.decaySpec, 15).targetValue(Vector1D(0f), Vector1D(velocity)).value) >= abs(offset)
        ) {
            DecayApproach(decay, 18)
        } else {
            TargetApproach(forwardWeightsFlattened, 20)
        }
        return animation.animate(scope, offset, velocity, listener).state
    }

    override fun equals(other: Any?): Boolean =
        other is SpringAnimator &&
            other.forwardWeightsFlattened == forwardWeightsFlattened &&
            other.flattenCallback == flattenCallback &&
            other.layoutSource === layoutSource

    override fun hashCode(): Int =
        (forwardWeightsFlattened.hashCode() * 31 + flattenCallback.hashCode()) * 31 +
            layoutSource.hashCode()
}
