/*
 * Picks a policy, timer and optional step callback by index for RetryPolicy.retry; any index other
 * than 0 or 1 falls through to the fallback policy and fallback timer.
 */
package unnamed

// Animates one of the controller's two policies towards the given value;
// index 1 additionally reports each step back to the controller.
internal class ProgressUpdateCoroutine(
    private val index: Int,
    private val controller: AlphaProvider,
    private val value: Float,
) {
    suspend operator fun invoke() {
        when (index) {
            0 -> RetryPolicy.retry(controller.retryPolicy, value, controller.timer, null)
            1 -> RetryPolicy.retry(controller.retryPolicy, value, controller.timer, AlphaStep(controller, 4))
            else -> RetryPolicy.retry(controller.fallbackPolicy, value, controller.fallbackTimer, null)
        }
    }

}
