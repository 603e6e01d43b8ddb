/*
 * Runs one suspending float animation toward targetValue, where variant picks the animator and
 * spec: 0 uses the primary pair, 1 uses the primary pair and passes a ScopeCallback built from the
 * same state as the block argument, and any other value uses the secondary pair.
 */
package unnamed

class FloatAnimateSuspendAction(
    private val state: ScopeHolder,
    private val targetValue: Float,
    private val variant: Byte
) {
    suspend operator fun invoke() {
        when (variant) {
            0.toByte() -> {
                val animator = state.primaryAnimator
                val spec = state.primarySpec
                animator.animateTo(targetValue, spec)
            }
            1.toByte() -> {
                val animator = state.primaryAnimator
                val spec = state.primarySpec
                val callback = ScopeCallback(state, 4)
                animator.animateTo(targetValue, spec, block = callback)
            }
            else -> {
                val animator = state.secondaryAnimator
                val spec = state.secondarySpec
                animator.animateTo(targetValue, spec)
            }
        }
    }
}
