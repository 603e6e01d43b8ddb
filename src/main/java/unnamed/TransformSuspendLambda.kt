/*
 * Passes an AnimatedValueJob built from both values, the transform, the bounds and the scale to
 * h9.y.
 */
package unnamed

class TransformSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val transform: Transform,
    private val bounds: PlaybackSession,
    private val scale: Float
) {
    suspend fun invokeSuspend() {
        h9.y(AnimatedValueJob(first, second, transform, bounds, scale))
    }
}
