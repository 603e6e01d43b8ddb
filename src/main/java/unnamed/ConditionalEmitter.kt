/*
 * A collector that stops at the first value the predicate accepts, storing it in the holder and
 * then throwing EarlyExit tagged with itself.
 */
package unnamed

class ConditionalEmitter<T>(private val block: suspend (T) -> Boolean,
                            private val holder: Holder<T>,
                            private val mode: Byte
) : ValueCollector<T> {
    // Every mode tests the value the same way
    override suspend fun emit(value: T) {
        if (block(value)) {
            holder.value = value
            throw EarlyExit(this)
        }
    }
}
