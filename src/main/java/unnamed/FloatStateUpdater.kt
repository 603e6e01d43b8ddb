/*
 * Drives a RetryPolicy value toward a threshold, and runs a bit-level float transform through an
 * action stored in a scope's config.
 */
package unnamed

public class FloatStateUpdater(
    private val policy: RetryPolicy,
    private val threshold: Float
) {

    /**
     * Moves the value to the threshold, choosing the direction from the current value.
     */
    public suspend fun update() {
        // Equal values go DOWN, because only a strictly lower current value picks UP.
        val direction: ChangeDirection = if (policy.currentValue() < threshold)
            ChangeDirectionValues.UP
        else
            ChangeDirectionValues.DOWN
        policy.update(threshold, direction)

    }

    public companion object {
        /**
         * Passes the value, packed into the low 32 bits, to the action stored in the
         * target's config and returns the low 32 bits of its result as a float.
         */
        public suspend fun applyOffset(scope: ScopeHolder, value: Float): Float {
            val config = scope.target.config
            // A missing action throws instead of falling back to a default.
            val transformFn = config.properties.get(ContextKeyRegistry.offsetAction)
                as (suspend (FloatBits) -> FloatBits)?
                ?: throw Exceptions.create("Required value was null.")
            // Looked up but not used
            val range = config.lookup(PropertyKeyRegistry.rangeKey)
            // The mask stops sign extension. For example, -1.0f has raw bits 0xBF800000, toLong
            // gives 0xFFFFFFFFBF800000, and the mask leaves 0x00000000BF800000.
            val param0Wrapped = FloatBits(value.toRawBits().toLong() and 4294967295L)
            val resultWrapper = transformFn(param0Wrapped)
            // Only the low 32 bits of the packed result become the returned float.
            return Float.fromBits(resultWrapper.packed.toInt())
        }
    }
}
