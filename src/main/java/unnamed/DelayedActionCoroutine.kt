/*
 * Thin suspend wrappers: one hands a delay to the scope's delayer, and one animates toward a
 * packed target offset.
 */
package unnamed

internal suspend fun DelayedActionCoroutine(
    scope: ScopedCoroutine,
    delayMillis: Long,
) {
    scope.delayer.update(delayMillis)
}

internal suspend fun AnimatedMoveCoroutine(
    animator: OffsetAnimator,
    target: Long,
) {
    OffsetAnimator.animate(animator, PackedOffset(target), MotionSpecs.defaultSpec, null, 12)
}
