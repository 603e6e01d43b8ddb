package unnamed

/** Animates from zero to [targetValue] with [spec], handing every frame to the given scroll receiver. */
class AnimationCallback(
    private val targetValue: Float,
    private val spec: MotionSpec,
    private val previousValue: FloatHolder,
) {
    /**
     * Always starts from zero. previousValue is handed to every frame block, not used as the
     * start.
     */
    suspend operator fun invoke(scope: ScrollReceiver) {
        animateFloat(
            initialValue = 0f,
            targetValue = targetValue,
            spec = spec,
            onFrame = AnimationFrameBlock(previousValue, scope, 5),
        )
    }
}
