/*
 * Applies modifier to the holder's current value and the given argument, and emits the result
 * unless it is null. Variant 0 also skips when the argument is not a ResultValue2.
 */
package unnamed

internal suspend fun emitLatest(
    value: Byte,
    flow: ValueHolder,
    time: Any?,
    modifier: suspend (Any?, Any?) -> ResultValue2?,
) {
    when (value.toInt()) {
        0 -> {
            if (time !is ResultValue2) return
            val current = flow.value
            val next = modifier.invoke(current, time) ?: return
            flow.emit(next)
        }
        else -> {
            val current = flow.value
            val next = modifier.invoke(current, time) ?: return
            flow.emit(next)
        }
    }
}
