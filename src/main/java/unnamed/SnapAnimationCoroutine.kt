/*
 * Rounds the target page away from zero. When animation is enabled, it hands animatable a decay
 * spec, possibly a modified copy.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

private suspend fun snapAnimation(
    targetPage: Float,
    animatable: xv5,
    animationEnabled: Boolean,
    density: Long,
    decayAnimationSpec: su4
) {
    var target = targetPage
    // Round away from zero so that fractional amounts are fully applied
    if (!target.isNaN() && !target.isInfinite()) {
        // For example, 1.2 becomes 2 and -1.2 becomes -2. NaN and infinities keep their value.
        target = if (target > 0f) ceil(target) else floor(target)
    }
    val initialValue = animatable.x

    val targetAdjustedHeight = pa1.L(initialValue, target)
    if (animationEnabled) {
        // A copy is made via su4.b with c + 1 only when all three conditions hold.
        val spec = if (
            e06.d(density) &&
            !(decayAnimationSpec.c - decayAnimationSpec.a > 0f) &&
            !(abs(target - targetAdjustedHeight) < 1f)
        ) {
            su4.b(decayAnimationSpec, 0f, decayAnimationSpec.c + 1f, 11)
        } else {
            decayAnimationSpec
        }
        animatable.s.g.a(spec)
    }
}
